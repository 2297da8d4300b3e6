package app.net.model;

import org.json.JSONObject;

import com.bumptech.glide.c_2;
import utils.AppUtils;

public final class TimeRange
extends c_2 {
    /**
     * Only checks that starttime and endtime read as ints; neither is kept. Null input is ignored,
     * and a bad field is logged.
     */
    public TimeRange(JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        try {
            jSONObject.getInt("starttime");
            jSONObject.getInt("endtime");
            return;
        }
        catch (Exception exception) {
            AppUtils.logException(exception);
            return;
        }
    }
}
