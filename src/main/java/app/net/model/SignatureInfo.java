package app.net.model;

import org.json.JSONObject;

import com.bumptech.glide.c_2;
import utils.AppUtils;

public final class SignatureInfo
extends c_2 {
    public String signature;

    /**
     * A missing or non-string "signature" is logged and leaves signature null instead of throwing.
     */
    public SignatureInfo(JSONObject jSONObject) {
        try {
            this.signature = jSONObject.getString("signature");
            return;
        }
        catch (Exception exception) {
            AppUtils.logException(exception);
            return;
        }
    }
}
