/*
 * Builds signed GET requests against a fixed base URL and turns their JSON replies into success or
 * failure callbacks. sendRequest, and its aliases post and request, first has addSignature write
 * shared fields and an MD5 signature into the caller's map. buildQuery then URL-encodes that map
 * into a query string, which is appended to baseUrl, appName and the path, and the request is
 * queued on HttpCall with a MultiTypeHolder wrapping the callback. handleResponse parses a reply,
 * lets handleForbidden react to code 403, and routes code 0 replies through unwrapData. unwrapData
 * may reverse a character substitution and Base64 encoding before parsing.
 */
package app.api;

import net.HttpCall;

import android.util.Base64;

import app.net.model.StatusResult;
import app.ui.MultiTypeHolder;

import text.StringUtils;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import config.AppContextHolder;

import utils.AppUtils;

import bus.LoginManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import listener.ResultCallback;

import cipher.CipherTables;

public final class ApiClient {
    /**
     * Prefix of every request URL; sendRequest appends appName, then the path, then "?" and the
     * query, with no separator added between them.
     */
    public static String baseUrl;
    public OkHttpClient httpClient;
    /**
     * Wall-clock millis of the last 403 broadcast; starting at 0 means the first 403 seen by an
     * instance always broadcasts.
     */
    public long lastForbiddenTime;

    static {
        baseUrl = "https://api.example/app3_";
    }

    public ApiClient() {
        this.lastForbiddenTime = 0L;
        
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(10L, TimeUnit.SECONDS);
        builder.readTimeout(60L, TimeUnit.SECONDS);
        this.httpClient = new OkHttpClient(builder);
    }

    /**
     * Parses the reply and dispatches on "code": only 0 reaches onSuccess. A missing or
     * non-integer "code" throws JSONException to the caller, and a missing "msg" becomes an empty
     * string in the StatusResult.
     */
    public static void handleResponse(ApiClient apiClient, String response, ResultCallback callback) throws JSONException {
        JSONObject jsonObj = new JSONObject(response);
        // A 403 is only logged here and does not return, so it still falls through to onFailure
        // with StatusResult(403, msg).
        if (apiClient.handleForbidden(jsonObj)) {
            AppUtils.log(null,"登陆失效");
        }
        int code = jsonObj.getInt("code");
        if (code == 0) {
            callback.onSuccess(unwrapData(jsonObj));
            return;
        }
        String errorMsg = jsonObj.optString("msg");
        callback.onFailure(new StatusResult(code, errorMsg));
    }

    /**
     * Mutates the caller's map in place, overwriting the fixed keys on every call, so a map reused
     * across requests gets a fresh timestamp and signature each time.
     */
    public static void addSignature(HashMap params) {
        final char[] plainChars = CipherTables.plainChars;
        // Seconds, not millis; the same string is both sent as "t" and mixed into the signature,
        // so the two always agree.
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000L);
        params.put("a", AppContextHolder.appName);
        params.put("c", AppContextHolder.channel);
        params.put("v", Integer.toString(AppContextHolder.versionCode));
        params.put("l", AppContextHolder.language);
        params.put("n", AppContextHolder.networkType());
        params.put("d", AppContextHolder.deviceId());
        params.put("t", timestamp);
        params.put("z", "2003");
        int userId = AppContextHolder.session.uid;
        String sessionToken;
        // Only a positive uid counts as logged in and adds "u"; otherwise the fixed token is
        // signed instead of the session token.
        if (userId > 0) {
            params.put("u", Integer.toString(userId));
            sessionToken = AppContextHolder.session.token;
        } else {
            sessionToken = "1008614";
        }
        // For uid 42, token "abc" and t "100" the signed text is "42_abc_100_SIGN_SALT".
        String signContent = userId + "_" + sessionToken + "_" + timestamp + "_SIGN_SALT";
        String signResult;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(signContent.getBytes());
            // BigInteger drops leading zero bytes, so a digest starting with 0x0a gives 31 hex
            // digits and the loop prepends one "0" to reach 32.
            String hex = new BigInteger(1, md.digest()).toString(16);
            StringBuilder sb = new StringBuilder(hex);
            int pad = 32 - sb.length();
            for (int i = 0; i < pad; ++i) {
                sb.insert(0, "0");
            }
            signResult = sb.toString();
        }
        catch (Exception e) {
            e.printStackTrace();
            // If hashing fails, "x" is still sent, as an empty string.
            signResult = "";
        }
        params.put("x", signResult);
    }

    /**
     * Produces "k1=v1&k2=v2&" in HashMap iteration order, so parameter order is unspecified and a
     * non-empty map always leaves a trailing "&"; an empty map gives "". Null values are logged
     * and sent as empty, and URLEncoder's form encoding turns spaces into "+".
     */
    public static String buildQuery(HashMap params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : (Set<Map.Entry<String, String>>) params.entrySet()) {
            if (entry.getValue() == null) {
                AppUtils.log(StringUtils.append(new StringBuilder(), entry.getKey(), " is null "));
            }
            String value = entry.getValue();
            if (value == null) {
                value = "";
            } else {
                try {
                    value = URLEncoder.encode(value, "utf-8");
                }
                catch (UnsupportedEncodingException e) {
                    // If encoding fails, the unencoded value is kept and still appended.
                    AppUtils.logException(e);
                }
            }
            StringUtils.append(sb, entry.getKey(), "=", value, "&");
        }
        return sb.toString();
    }

    /**
     * Form-encodes, then rewrites the result to percent-encoding with spaces as "%20" and ! ' ( )
     * ~ left literal; "a b!" becomes "a+b%21" and then "a%20b!". On an encoding failure the input
     * comes back unchanged.
     */
    public static String urlEncode(String input) {
        try {
            input = URLEncoder.encode(input, "UTF-8").replaceAll("\\+", "%20").replaceAll("\\%21", "!").replaceAll("\\%27", "'").replaceAll("\\%28", "(").replaceAll("\\%29", ")").replaceAll("\\%7E", "~");
        }
        catch (UnsupportedEncodingException e) {
        }
        return input;
    }

    /**
     * Returns true for every 403 but posts event 105 at most once per 10 s window; a 403 5 s after
     * a broadcast returns true silently, and one 12 s after it broadcasts again.
     */
    public final boolean handleForbidden(JSONObject json) {
        if (json.optInt("code") == 403) {
            long now = System.currentTimeMillis();
            if (now - this.lastForbiddenTime > 10000L) {
                this.lastForbiddenTime = now;
                LoginManager.getInstance().post(105);
            }
            return true;
        }
        return false;
    }

    /**
     * Always returns a JSONObject, never null. An object payload is returned as is, and anything
     * else is wrapped under a "data" key so callers have one type to read.
     */
    public static JSONObject unwrapData(JSONObject json) {
        JSONObject result = null;
        // Only the presence of the "encypt" key matters; its value is never read.
        if (json.has("encypt")) {
            String encrypted = json.optString("data");
            char[] plainChars = CipherTables.plainChars;
            char[] input = encrypted.toCharArray();
            char[] output = new char[input.length];
            // Each character found in cipherChars at index j becomes plainChars[j] (first match
            // wins); characters absent from the table pass through unchanged before Base64
            // decoding.
            for (int i = 0; i < input.length; ++i) {
                char c = input[i];
                for (int j = 0; j < CipherTables.cipherChars.length; ++j) {
                    if (c != CipherTables.cipherChars[j]) continue;
                    c = CipherTables.plainChars[j];
                    break;
                }
                output[i] = c;
            }
            String decoded = new String(output);
            byte[] decodedBytes = Base64.decode(decoded.getBytes(), Base64.NO_WRAP);
            String decryptedStr = new String(decodedBytes);
            if (AppUtils.isDebug()) {
                AppUtils.log(null,"decrpt:%s", decryptedStr);
            }
            if (com.bumptech.glide.d_2.s(decryptedStr)) {
                return new JSONObject();
            }
            // Falls back in order: object, then an array wrapped under "data", then the raw text
            // under "data".
            try {
                return new JSONObject(decryptedStr);
            }
            catch (JSONException e) {
                AppUtils.log(null,"not JSONObject");
                JSONObject wrapped = new JSONObject();
                try {
                    wrapped.put("data", new JSONArray(decryptedStr));
                }
                catch (JSONException e2) {
                    AppUtils.log(null,"not JSONArray");
                    try {
                        wrapped.put("data", decryptedStr);
                    }
                    catch (JSONException ex) {
                        AppUtils.logException(ex);
                    }
                }
                return wrapped;
            }
        }
        // Unencrypted replies: an object "data" is returned directly, and an array is wrapped
        // under "data"; other types leave result null.
        try {
            Object dataObj = json.get("data");
            if (dataObj instanceof JSONObject) {
                result = json.getJSONObject("data");
            } else if (dataObj instanceof JSONArray) {
                result = new JSONObject();
                result.put("data", (JSONArray) dataObj);
            }
        }
        catch (JSONException e3) {
            AppUtils.logException(e3);
        }
        // Here a string "data" is stored as text. When "data" is missing, both the get above and
        // this getString throw and are logged, so an empty object is returned.
        if (result == null) {
            result = new JSONObject();
            try {
                result.put("data", json.getString("data"));
            }
            catch (JSONException e4) {
                AppUtils.logException(e4);
            }
        }
        return result;
    }

    /**
     * Signs and encodes params before building the URL, so the signature lands in the query and
     * the full URL, signature included, is logged. The call is asynchronous; the callback is
     * reached only through the MultiTypeHolder.
     */
    public final void sendRequest(ResultCallback callback, String path, HashMap params) {
        addSignature(params);
        String query = buildQuery(params);
        String url = baseUrl + AppContextHolder.appName + path + "?" + query;
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        Request request = builder.build();
        AppUtils.log(null,url);
        HttpCall call = new HttpCall(httpClient, request, false);
        call.enqueue(new MultiTypeHolder(this, callback, 24));
    }

    /** sendRequest under the names some callers use. */
    public final void post(ResultCallback callback, String path, HashMap params) {
        sendRequest(callback, path, params);
    }

    public final void request(ResultCallback callback, String path, HashMap params) {
        sendRequest(callback, path, params);
    }
}
