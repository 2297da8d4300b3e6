/*
 * Checks that a JSON object has integer "starttime" and "endtime"; the values are discarded, a
 * failure is only logged, and null input is ignored.
 */
package app.net.model;

import org.json.JSONObject;

import com.bumptech.glide.BaseModel;
import utils.AppUtils;

public final class TimeRange
extends BaseModel {
    public TimeRange(JSONObject json) {
        if (json == null) {
            return;
        }
        try {
            json.getInt("starttime");
            json.getInt("endtime");
            return;
        }
        catch (Exception exception) {
            AppUtils.logException(exception);
            return;
        }
    }
}
