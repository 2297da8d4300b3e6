/*
 * Drives the real ApiClient against a LocalServer started for each test and checks how the reply
 * envelope is handled. Success unwraps data, a non-zero code reaches onFailure with its code and
 * msg, and a 403 sends a rate-limited logout event. An HTTP error gives 10008, and the tests also
 * check the request signature and encrypted replies. setUp rebuilds the static app context each
 * time, send turns the asynchronous callback into a blocking call, and login stores a session for
 * the calls that need one.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.net.model.CredentialStore;
import app.net.model.StatusResult;

import bus.EventListener;
import bus.LoginManager;

import config.AppContextHolder;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import listener.ResultCallback;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.LocalServer;
import server.LocalServerRule;

/** The API envelope rules, through the real ApiClient against the local server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiClientTest {
    /** Per test (not a class rule), so the server runs in the test's sandbox and shares its LocalServer.encrypt. */
    @Rule
    public LocalServerRule server = new LocalServerRule();

    ApiClient api;

    @Before
    public void setUp() {
        // What App's static block and onCreate fill in.
        Application app = RuntimeEnvironment.getApplication();
        // Static, so every test sets it again before building a new client.
        ApiClient.baseUrl = "https://api.example/service_";
        AppContextHolder.application = app;
        AppContextHolder.context = app;
        AppContextHolder.appName = "AI画画";
        AppContextHolder.channel = "test";
        AppContextHolder.language = "zh_CN";
        AppContextHolder.versionCode = 1;
        // A fresh store for each test keeps a uid and token from an earlier test out of the
        // signature.
        AppContextHolder.session = new CredentialStore();
        // Replies are plain by default; only the encryption test turns encryption on.
        LocalServer.encrypt = false;
        api = new ApiClient();
    }

    /** Sends one request and waits for its answer: the success value, or the failure as a StatusResult. */
    Object send(String path, HashMap params, boolean success) throws InterruptedException {
        // The callback may run on another thread, so answers go through a blocking queue and the
        // test waits up to 10 seconds for the first one; with no answer the test fails instead of
        // hanging.
        BlockingQueue<Object[]> answers = new LinkedBlockingQueue<>();
        api.sendRequest(new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                answers.add(new Object[] {true, result});
            }

            @Override
            public void onFailure(Object error) {
                answers.add(new Object[] {false, error});
            }
        }, path, params);
        Object[] answer = answers.poll(10, TimeUnit.SECONDS);
        assertNotNull("no answer for " + path, answer);
        // Success versus failure is checked first, and the message names the path and the payload.
        assertEquals(path + " answered " + answer[1], success, answer[0]);
        return answer[1];
    }

    /**
     * Keys and values alternate; an odd count throws when the last key has no value.
     */
    static HashMap<String, Object> params(String... keysAndValues) {
        HashMap<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** Signs in by SMS code and stores the uid and token, as the login callbacks do. */
    void login() throws Exception {
        String vcode = ((JSONObject) send("/user/GetSMSCode", params("phone", "13800000000"), true)).getString("vcode");
        JSONObject info = (JSONObject) send("/user/PhoneLogin", params("phone", "13800000000", "vcode", vcode, "devicemodel", "robolectric"), true);
        // The stored uid and token are what addSignature later puts into u and x.
        AppContextHolder.session.update(info.getInt("uid"), info.getString("token"));
    }

    static String md5(String text) throws Exception {
        // %032x pads with leading zeros, so a digest that starts with zero bytes still gives 32
        // hex digits.
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes())));
    }

    @Test
    public void successUnwrapsObjectArrayAndScalarData() throws Exception {
        JSONObject config = (JSONObject) send("/pub/Cfg3", params("wb", ""), true);
        assertTrue(config.getJSONObject("aipainter").has("jobtype"));

        login();
        String jobparams = new JSONArray().put(new JSONObject().put("text", "一只猫").put("resolution", "1024*1024")).toString();
        JSONObject submitted = (JSONObject) send("/jobtask/SubmitJob", params("filename", "1", "jobtype", "13", "jobparams", jobparams), true);
        // The job id comes back as scalar data, readable both as an int and as the same digits in
        // a string.
        int jobId = submitted.getInt("data");
        assertEquals(String.valueOf(jobId), submitted.getString("data"));

        // The id filter on JobList must return exactly the submitted job.
        JSONArray jobs = ((JSONObject) send("/jobtask/JobList", params("id", String.valueOf(jobId)), true)).getJSONArray("data");
        assertEquals(1, jobs.length());
        assertEquals(jobId, jobs.getJSONObject(0).getInt("id"));
    }

    @Test
    public void nonZeroCodeReachesOnFailureWithCodeAndMsg() throws Exception {
        // An unknown phone and code pair gets code 1 and the server's message as a StatusResult.
        StatusResult error = (StatusResult) send("/user/PhoneLogin", params("phone", "13800000001", "vcode", "0000", "devicemodel", "x"), false);
        assertEquals(1, error.code);
        assertEquals("验证码或手机号错误", error.msg);
    }

    @Test
    public void forbiddenDispatchesLogoutEventOncePerTenSeconds() throws Exception {
        // An array, so the lambda can count into it.
        int[] logouts = {0};
        EventListener listener = event -> logouts[0]++;
        LoginManager.getInstance().register(105, listener);
        try {
            // The server does not know this uid and token, so every call below answers 403.
            AppContextHolder.session.update(99999, "stale");
            assertEquals(403, ((StatusResult) send("/user/GetUInfo", params(), false)).code);
            assertEquals(403, ((StatusResult) send("/user/GetUInfo", params(), false)).code);
            // The logout event reaches listeners through the main looper, so the looper is drained
            // before counting; two 403s within ten seconds give one event.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, logouts[0]);

            // Moving the last 403 time back by just over 10 000 ms opens the window again, so the
            // next 403 sends a second event.
            api.lastForbiddenTime -= 10_001;
            send("/user/GetUInfo", params(), false);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(2, logouts[0]);
        } finally {
            LoginManager.getInstance().unregister(105, listener);
        }
    }

    @Test
    public void httpErrorGives10008() throws Exception {
        // An unknown path fails at the HTTP level and is reported with code 10008, not a server
        // code.
        assertEquals(10008, ((StatusResult) send("/user/NoSuchEndpoint", params(), false)).code);
    }

    @Test
    public void signatureSendsUidOnlyWhenLoggedInAndMd5OfUidTokenTime() throws Exception {
        HashMap<String, Object> guest = params();
        // Without a login no u is added, z is 2003, and x hashes a fixed guest prefix with the
        // timestamp t and the salt suffix.
        ApiClient.addSignature(guest);
        assertFalse(guest.containsKey("u"));
        assertEquals("2003", guest.get("z"));
        assertEquals(md5("0_1008614_" + guest.get("t") + "_SIGN_SALT"), guest.get("x"));

        // After a login u carries the uid, and x hashes uid_token_t with the same suffix, for
        // example 42_tok_<t>_SIGN_SALT.
        AppContextHolder.session.update(42, "tok");
        HashMap<String, Object> user = params();
        ApiClient.addSignature(user);
        assertEquals("42", user.get("u"));
        assertEquals(md5("42_tok_" + user.get("t") + "_SIGN_SALT"), user.get("x"));
    }

    @Test
    public void encyptResponseDecodesThroughCipherTables() throws Exception {
        // The same calls must still yield the decoded JSON once the server encrypts its replies.
        LocalServer.encrypt = true;
        JSONObject config = (JSONObject) send("/pub/Cfg3", params("wb", ""), true);
        assertTrue(config.getJSONObject("aipainter").has("resolution"));
        String vcode = ((JSONObject) send("/user/GetSMSCode", params("phone", "13800000002"), true)).getString("vcode");
        assertTrue(vcode.matches("\\d{4}"));
    }
}
