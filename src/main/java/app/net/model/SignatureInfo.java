/*
 * Extracts the "signature" string from a JSON reply; if it is missing, the error is logged and
 * signature stays null.
 */
package app.net.model;

import org.json.JSONObject;

import com.bumptech.glide.BaseModel;
import utils.AppUtils;

public final class SignatureInfo
extends BaseModel {
    public String signature;

    public SignatureInfo(JSONObject json) {
        try {
            this.signature = json.getString("signature");
            return;
        }
        catch (Exception exception) {
            AppUtils.logException(exception);
            return;
        }
    }
}
