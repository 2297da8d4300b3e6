/*
 * Parses the top-level config JSON, keeping the raw object plus version and storage settings; any
 * failure while parsing aborts construction with a RuntimeException.
 */
package app.net.model;

import com.bumptech.glide.BaseModel;

import org.json.JSONArray;
import org.json.JSONObject;


public final class AppConfig
extends BaseModel {
    public final VersionInfo newVersion;
    public final OssConfig ossConfig;
    public final JSONObject configJson;

    public AppConfig(JSONObject json) {
        try {
            this.configJson = json;
            // Reads whose results are discarded still act as checks: a missing or non-int
            // "production" throws here.
            json.getInt("production");
            this.newVersion = new VersionInfo(json.getJSONObject("new_version"));
            this.ossConfig = new OssConfig(json.getJSONObject("osscfg"));
            JSONArray officeCfg = json.getJSONArray("officecfg");
            // officecfg needs at least three objects: optJSONObject returns null past the end, the
            // optInt call on that null then throws, and the catch below turns it into the
            // RuntimeException.
            JSONObject entry = officeCfg.optJSONObject(0);
            entry.optInt("normal");
            entry.optInt("max");
            entry = officeCfg.optJSONObject(1);
            entry.optInt("normal");
            entry.optInt("max");
            entry = officeCfg.optJSONObject(2);
            entry.optInt("normal");
            entry.optInt("max");
            return;
        }
        catch (Exception exception) {
            throw new RuntimeException("cfg\u52a0\u8f7d\u5931\u8d25");
        }
    }
}
