package js;

import org.json.JSONObject;

/** A JavaScript bridge callback: posts a JSON result back to the page. */
public interface JsCallback {
    void post(JSONObject result);
}
