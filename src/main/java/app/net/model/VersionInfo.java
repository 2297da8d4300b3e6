/*
 * Reads the "android" array by position as version code, name and download URL; errors print a
 * stack trace and leave defaults such as 0 and null.
 */
package app.net.model;

import org.json.JSONArray;
import org.json.JSONObject;

import com.bumptech.glide.BaseModel;

public final class VersionInfo
extends BaseModel {
    public String downloadUrl;
    public int versionCode;
    public String versionName;

    public VersionInfo(JSONObject json) {
        try {
            JSONArray android = json.getJSONArray("android");
            // For example, [12, "1.2", url] sets versionCode 12 and versionName "1.2".
            this.versionCode = android.getInt(0);
            this.versionName = android.getString(1);
            this.downloadUrl = android.getString(2);
            return;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
    }
}
