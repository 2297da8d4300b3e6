/*
 * Turns JSON into the app's beans. parseResult throws on any missing key, while parseQuery fills
 * gaps with defaults.
 */
package json;

import app.bean.JobResultData;
import app.bean.JobResultDataBean;
import app.bean.QueryDataBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Reads a job's result file ({"data":{"images":[{"image":url},…]}}) and a task's query_data
 * ({"text","resolution","style","ext":[…]}) into the app's beans.
 */
public final class JsonParser {

    public static JobResultDataBean parseResult(String json) {
        try {
            // A missing data, images or image key throws JSONException, rethrown unchecked as
            // IllegalArgumentException, so callers never get a partial list.
            JSONArray images = new JSONObject(json).getJSONObject("data").getJSONArray("images");
            ArrayList<String> urls = new ArrayList<>();
            for (int i = 0; i < images.length(); i++) {
                urls.add(images.getJSONObject(i).getString("image"));
            }
            return new JobResultDataBean(new JobResultData(urls));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static QueryDataBean parseQuery(JSONObject queryData) {
        ArrayList<String> ext = new ArrayList<>();
        JSONArray array = queryData.optJSONArray("ext");
        // A missing or non-array ext gives an empty list, and optString turns a non-string entry
        // into its text, so 5 becomes "5".
        for (int i = 0; array != null && i < array.length(); i++) {
            ext.add(array.optString(i));
        }
        // Missing text, resolution or style keys become empty strings.
        return new QueryDataBean(queryData.optString("text"), queryData.optString("resolution"),
                queryData.optString("style"), ext);
    }
}
