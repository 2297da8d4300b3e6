/*
 * Holds the object-storage bucket, endpoint, domain and key prefix, built either empty or from
 * JSON.
 */
package app.net.model;

import org.json.JSONException;
import org.json.JSONObject;

import com.bumptech.glide.BaseModel;

public final class OssConfig
extends BaseModel {
    public String bucket;
    public String endpoint;
    public String keyPrefix;
    public String domain;

    /** Empty; the caller fills in the built-in bucket settings. */
    public OssConfig() {
    }

    /**
     * Every key, including the unstored "asset_domain", is required: getString throws
     * JSONException, which AppConfig turns into its RuntimeException.
     */
    public OssConfig(JSONObject json) throws JSONException {
        this.bucket = json.getString("bucket");
        this.endpoint = json.getString("endpoint");
        this.domain = json.getString("domain");
        json.getString("asset_domain");
        this.keyPrefix = json.getString("key_prefix");
    }
}
