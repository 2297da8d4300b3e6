package app.net.model;

import com.bumptech.glide.BaseModel;

import org.json.JSONArray;
import org.json.JSONObject;


public final class AppConfig
extends BaseModel {
    public final VersionInfo newVersion;
    public final OssConfig ossConfig;
    public final JSONObject configJson;

    /**
     * Reads production, new_version, osscfg and officecfg. Any missing or mistyped field becomes
     * the RuntimeException below, so construction either completes or throws.
     */
    public AppConfig(JSONObject jSONObject) {
        try {
            this.configJson = jSONObject;
            jSONObject.getInt("production");
            this.newVersion = new VersionInfo(jSONObject.getJSONObject("new_version"));
            JSONObject jSONObject2 = jSONObject.getJSONObject("osscfg");
            this.ossConfig = new OssConfig(jSONObject2);
            JSONArray jSONArray = jSONObject.getJSONArray("officecfg");
            // Entries 0 to 2 must be objects. With fewer than three, optJSONObject gives null, the
            // next optInt throws, and that surfaces as the RuntimeException.
            jSONObject2 = jSONArray.optJSONObject(0);
            jSONObject2.optInt("normal");
            boolean enabled = config.AppConfig.enabled;
            jSONObject2.optInt("max");
            jSONObject2 = jSONArray.optJSONObject(1);
            jSONObject2.optInt("normal");
            jSONObject2.optInt("max");
            jSONObject2 = jSONArray.optJSONObject(2);
            jSONObject2.optInt("normal");
            jSONObject2.optInt("max");
            return;
        }
        catch (Exception exception) {
            throw new RuntimeException("cfg\u52a0\u8f7d\u5931\u8d25");
        }
    }
}
