/*
 * Stand-in for the app's outside services, for local runs and tests: the app's backend API
 * (https://api.example/service_<app>/... and .../app3_<app>/...), the static file host (FAQ files
 * http_res/kf/...), the Aliyun OSS bucket (uploads and the public files) and the painting service's
 * result files and images. A plain JDK HttpServer with in-memory state. The app reaches it through the
 * JVM proxy properties (http.proxyHost/http.proxyPort), which start() sets; it routes absolute-form
 * requests on the path, for any host. For https, start() also sets https.proxyHost/https.proxyPort to a
 * small front end that answers CONNECT and pipes the connection to a JDK HttpsServer with the same
 * handler, whose certificate for api.example and res.example the JDK's keytool makes on the first start
 * (target/localserver.p12); the JVM trusts it through javax.net.ssl.trustStore, also set by start().
 * The painting can't be had: a job's image is a solid colour computed from the prompt, at the requested size.
 */
package server;

import cipher.CipherTables;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Serves every route from one handler, handle, which runs each request under the class lock and
 * dispatches on the path. Backend API calls go through api, which checks the MD5 request signature
 * and the login before the per-route code; FAQ, upload, result and image paths are answered
 * directly. All state lives in static collections that start rebuilds empty, so each start begins
 * a fresh session, and tests read or steer it through the public static knobs and query methods. A
 * job's status is computed from its age against jobDelayMillis on every read. An upload is
 * accepted only with an Authorization value that OSSUploadSign handed out earlier, so signing must
 * come before the PUT.
 */
public final class LocalServer {
    /** Version code offered in Cfg3 new_version; above the app's versionCode (1) the app offers an update. */
    public static int newVersionCode = 1;
    /** Answer in the "encypt" form (data = Base64 text mapped through CipherTables). */
    public static boolean encrypt;
    /** How long a submitted job stays pending before JobList reports it done. */
    public static long jobDelayMillis = 2000;
    /** Test knob: the next submitted job fails (JobList reports status 9 once its time is up). */
    public static boolean failNextJob;
    /** Test knob: JobList answers HTTP 500 while set. */
    public static boolean jobListDown;
    /** The parameters of every JobList request, in order. */
    public static final List<Map<String, String>> jobListQueries = new CopyOnWriteArrayList<>();
    /** The hosts (Host header) of the requests that came over TLS. */
    public static final Set<String> tlsHosts = ConcurrentHashMap.newKeySet();
    /** Public base URL of the OSS bucket (Cfg3 osscfg.domain); results, images and uploads are served under it. */
    public static final String FILES = "http://sampleapp.oss.example/";
    /**
     * Key id and HMAC-SHA1 secret that OSSUploadSign signs with; the id becomes part of each "OSS
     * <id>:<signature>" value it returns.
     */
    static final String OSS_KEY_ID = "LTAIlocal", OSS_SECRET = "local-oss-secret";
    /**
     * Group 1 is the route after the per-app prefix: "/service_abc/user/GetUInfo" gives
     * "/user/GetUInfo". The prefix ends at the first slash after service_ or app3_.
     */
    static final Pattern API = Pattern.compile("/(?:service_|app3_)[^/]*(/.*)");
    /**
     * Question and answer pairs; an entry's index is both its id in the hot list and the number in
     * its "<i>.txt" answer file.
     */
    static final String[][] FAQ = {
        {"如何生成一幅画？", "在创作页输入画面描述，选择风格和尺寸，点击生成，稍等片刻即可看到作品。"},
        {"生成失败怎么办？", "请检查网络后重试；描述中请不要包含敏感词。"},
        {"会员有什么权益？", "会员不限次数生成，生成后无需等待即可查看作品。"},
        {"如何删除作品？", "在“我的作品”中打开作品，点击删除即可。"}};
    /**
     * Each row is size, style and description; config lists them as sample pictures, and start
     * registers row i as image "pic<i>", drawn from the description at the row's size.
     */
    static final String[][] PICS = {
        {"1024*1024", "二次元", "樱花树下的少女，长发随风飘动"},
        {"768*1024", "水彩画", "雨后的江南小镇，青石板路"},
        {"1024*768", "赛博朋克", "霓虹灯下的未来城市夜景"},
        {"1024*1024", "油画", "金色麦田上的日落"}};

    /**
     * Password of the PKCS12 key store, used both to open it here and as the trust store password
     * handed to the JVM.
     */
    static final String STORE_PASS = "localtls";
    /**
     * Non-null only while the server runs; stop uses it as its running flag.
     */
    static HttpServer http;
    static HttpsServer https;
    static ServerSocket tlsProxy;
    static ExecutorService pool;
    static final Random random = new Random();
    /**
     * Keyed by uid; uids start at 10001 and go up by one per new account.
     */
    static Map<Integer, User> users;
    static Map<String, String> smsCodes;
    /**
     * A LinkedHashMap, so iteration follows submission order; jobList and lastJob rely on that
     * order.
     */
    static Map<Integer, Job> jobs;
    static Map<String, Order> orders;
    static Map<String, byte[]> files;
    /**
     * Image name to {text, "W*H" size}; the /img/<name>.png route draws the PNG from these on
     * every request.
     */
    static Map<String, String[]> images;
    /**
     * Every Authorization value OSSUploadSign has handed out; an upload must carry one of them.
     */
    static Set<String> signatures;
    public static List<String> feedbacks;
    public static List<String> adUploads;
    static int nextUid, nextJob;
    static String lastOrderNo;

    /**
     * An account; phone and wxunionid are "" when unbound, and vipStart/vipEnd are in seconds.
     */
    static final class User {
        int uid;
        String token = "", phone = "", wxunionid = "";
        long created = now();
        JSONObject memberSku;
        long vipStart, vipEnd;
    }

    /**
     * A painting job; created is in milliseconds and is what status() measures the delay from.
     */
    static final class Job {
        int id, uid, jobtype;
        boolean failed;
        JSONObject query;
        long created;
    }

    static final class Order {
        String no;
        int uid;
        JSONObject sku;
        boolean paid;
    }

    /** Starts on an ephemeral port. */
    public static int start() throws IOException {
        return start(0);
    }

    /** Starts with empty state and points the JVM's http and https proxies at the server and its trust store at the
     *  server's certificate; returns the (http) port. */
    public static synchronized int start(int port) throws IOException {
        // Stopping first lets start be called again on a running server; all state below is
        // rebuilt empty, so nothing carries over between runs.
        stop();
        System.setProperty("java.awt.headless", "true");
        users = new HashMap<>();
        smsCodes = new HashMap<>();
        jobs = new LinkedHashMap<>();
        orders = new HashMap<>();
        files = new HashMap<>();
        images = new HashMap<>();
        signatures = new HashSet<>();
        feedbacks = new ArrayList<>();
        adUploads = new ArrayList<>();
        nextUid = 10001;
        nextJob = 50001;
        lastOrderNo = null;
        jobListQueries.clear();
        tlsHosts.clear();
        for (int i = 0; i < PICS.length; i++) {
            // Registers the sample pictures under "pic0".."pic3" so the URLs config hands out
            // resolve.
            images.put("pic" + i, new String[] {PICS[i][2], PICS[i][0]});
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // One daemon pool runs the HTTP and HTTPS exchanges, the proxy's accept loop and both
        // directions of every tunnel; daemon threads keep the server from holding the JVM open.
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "LocalServer");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", LocalServer::handle);
        http.start();
        // With port 0 the OS picks the port, so the actual one is read back for the proxy
        // properties and the return value.
        port = http.getAddress().getPort();
        File store = keyStore();
        try {
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(KeyStore.getInstance(store, STORE_PASS.toCharArray()), STORE_PASS.toCharArray());
            SSLContext tls = tlsContext();
            tls.init(keys.getKeyManagers(), null, null);
            // The HTTPS server always takes an ephemeral port; it is reached only through the
            // CONNECT proxy, never directly.
            https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(tls));
        } catch (Exception e) {
            throw new IOException(e);
        }
        https.setExecutor(pool);
        https.createContext("/", LocalServer::handle);
        https.start();
        ServerSocket proxy = tlsProxy = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        int tlsPort = https.getAddress().getPort();
        // Accepts until stop closes the socket; accept then throws and the loop ends on the
        // isClosed check.
        pool.execute(() -> {
            while (!proxy.isClosed()) {
                try {
                    Socket client = proxy.accept();
                    pool.execute(() -> tunnel(client, tlsPort));
                } catch (Exception e) {
                    // closed by stop()
                }
            }
        });
        // From here the JVM sends plain http to this server as its proxy, and https through the
        // CONNECT front end to the TLS server.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(proxy.getLocalPort()));
        System.setProperty("javax.net.ssl.trustStore", store.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", STORE_PASS);
        return port;
    }

    /** The server's key and self-signed certificate for api.example and res.example, made by the JDK's keytool on the
     *  first start and kept in target/, so HTTPS clients made earlier in the JVM go on trusting it. */
    static File keyStore() throws IOException {
        // Resolved against the working directory, so runs from the same directory share one store.
        File store = new File("target", "localserver.p12").getAbsoluteFile();
        if (!store.exists()) {
            store.getParentFile().mkdirs();
            // keytool writes to a file named by this process's id and the result is moved into
            // place, so a start in another JVM never reads a half-written store.
            File made = new File(store.getParentFile(), "localserver-" + ProcessHandle.current().pid() + ".p12");
            try {
                Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                        "-keystore", made.getPath(), "-storepass", STORE_PASS, "-alias", "server", "-keyalg", "RSA",
                        "-keysize", "2048", "-validity", "3650", "-dname", "CN=api.example",
                        "-ext", "SAN=dns:api.example,dns:res.example").redirectErrorStream(true).start();
                // Reading all output before waitFor keeps keytool from blocking on a full pipe;
                // the text goes into the error message when it fails.
                String output = new String(keytool.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
                if (keytool.waitFor() != 0) {
                    throw new IOException("keytool: " + output);
                }
                // If another start moved its store in first, this throws
                // FileAlreadyExistsException and the existing store is used.
                Files.move(made.toPath(), store.toPath());
            } catch (InterruptedException e) {
                throw new IOException(e);
            } catch (FileAlreadyExistsException e) {
                // made at the same time by another start
            } finally {
                // Deletes the temporary file when keytool or the move failed; after a successful
                // move the file is already gone and this does nothing.
                made.delete();
            }
        }
        return store;
    }

    /** Conscrypt's TLS where it is on the class path (Robolectric puts it first among the JVM's providers, which the
     *  JDK's own TLS then fails to start with), else the JDK's. */
    static SSLContext tlsContext() throws Exception {
        // Loaded by reflection so the class still runs where Conscrypt is absent; any reflective
        // failure falls back to the JDK provider.
        try {
            return SSLContext.getInstance("TLS", (Provider) Class.forName("org.conscrypt.OpenSSLProvider").getConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            return SSLContext.getInstance("TLS");
        }
    }

    /** The https proxy: answers the client's CONNECT (for any host), then pipes the connection to the TLS server. */
    static void tunnel(Socket client, int tlsPort) {
        // Both sockets are closed when this returns, whichever way it ends.
        try (client; Socket server = new Socket(InetAddress.getByName("127.0.0.1"), tlsPort)) {
            InputStream in = client.getInputStream();
            String head = "";
            // Reads one byte at a time up to the blank line ending the request head, so none of
            // the TLS handshake that follows is consumed into a buffer and lost.
            while (!head.endsWith("\r\n\r\n")) {
                int b = in.read();
                if (b < 0) {
                    return;
                }
                head += (char) b;
            }
            // A request that is not CONNECT gets no answer and its connection is closed.
            if (head.startsWith("CONNECT ")) {
                client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                // One direction runs on a pool thread, the other on this one; when either pipe
                // ends it closes both sockets, which ends the other.
                pool.execute(() -> pipe(client, server));
                pipe(server, client);
            }
        } catch (Exception e) {
            // the client or the server went away
        }
    }

    /** Copies one side's bytes to the other until either side closes, then closes both. */
    static void pipe(Socket from, Socket to) {
        try (from; to) {
            from.getInputStream().transferTo(to.getOutputStream());
        } catch (IOException e) {
            // the other direction closed them
        }
    }

    public static synchronized void stop() {
        if (http != null) {
            http.stop(0);
            // https and tlsProxy are always set together with http in start, so the http check
            // covers them.
            https.stop(0);
            try {
                tlsProxy.close();
            } catch (IOException e) {
                // already closed
            }
            // shutdownNow interrupts tunnels and any exchange still running.
            pool.shutdownNow();
            http = null;
            // Clearing the proxy and trust store properties sends later connections in the JVM
            // straight to their hosts again.
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
            System.clearProperty("https.proxyHost");
            System.clearProperty("https.proxyPort");
            System.clearProperty("javax.net.ssl.trustStore");
            System.clearProperty("javax.net.ssl.trustStorePassword");
        }
    }

    public static void main(String[] args) throws IOException {
        // Without an argument it listens on 8080; the https proxy and trust store are printed
        // since the JVM's own clients cannot be told them from here.
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("LocalServer on 127.0.0.1:" + port + " (use it as http proxy; https proxy 127.0.0.1:"
                + tlsProxy.getLocalPort() + ", trust store " + System.getProperty("javax.net.ssl.trustStore") + ")");
    }

    /** The SMS code last handed out for a phone, as the phone would receive it; null once used. */
    public static synchronized String smsCode(String phone) {
        // GetSMSCode stores the code and a successful phone login removes it, so this is null
        // before a request and after use.
        return smsCodes.get(phone);
    }

    /** Ends a user's session on the server, as signing in on another phone would: the token the app holds no longer holds. */
    public static synchronized void endSession(int uid) {
        // Replacing the token makes every later signed request from the old session fail the
        // signature check with 403.
        users.get(uid).token = md5(uid + "_" + random.nextLong());
    }

    /** Whether the server still holds an account. */
    public static synchronized boolean hasUser(int uid) {
        return users.containsKey(uid);
    }

    /** Whether the job is still kept (not deleted). */
    public static synchronized boolean hasJob(int id) {
        return jobs.containsKey(id);
    }

    /** The order PrePay made last (null if none). */
    public static synchronized String lastOrderNo() {
        return lastOrderNo;
    }

    /** Whether an order is paid (only markPaid, the payment provider's notice, pays one). */
    public static synchronized boolean isPaid(String orderNo) {
        return orders.get(orderNo).paid;
    }

    /** Marks an order paid, as the payment provider's notice would: its user becomes a member for the SKU's days
     *  (lifetime: ten years, as the app reads the expiry as an int of seconds). */
    public static synchronized void markPaid(String orderNo) {
        // Works on orders from PrePay; the lookup is by the order number it returned.
        Order order = orders.get(orderNo);
        User user = users.get(order.uid);
        // A second notice for the same order does nothing, so membership is never extended twice
        // for one payment.
        if (order.paid || user == null) {
            return;
        }
        order.paid = true;
        // Seconds, the unit vipStart and vipEnd are kept in.
        long start = now() / 1000;
        int days = order.sku.optInt("ownday");
        user.vipStart = start;
        // a lifetime end the app's 32-bit expiry field holds (the app shows more than five years as lifetime)
        user.vipEnd = days == 0 ? Integer.MAX_VALUE : Math.max(user.vipEnd, start) + days * 86400L;
        user.memberSku = order.sku;
    }

    static long now() {
        return System.currentTimeMillis();
    }

    static void handle(HttpExchange ex) throws IOException {
        try {
            if (ex instanceof HttpsExchange) {
                // "null" is recorded when a TLS request carries no Host header.
                tlsHosts.add(String.valueOf(ex.getRequestHeaders().getFirst("Host")));
            }
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            // The body is read before taking the lock so a slow upload does not hold up other
            // requests.
            byte[] body = ex.getRequestBody().readAllBytes();
            // Every route reads or changes the shared maps, so each request is handled entirely
            // under the class lock, one at a time.
            synchronized (LocalServer.class) {
                Matcher m = API.matcher(path);
                if (m.matches()) {
                    Map<String, String> params = query(ex.getRequestURI().getRawQuery());
                    String type = ex.getRequestHeaders().getFirst("Content-Type");
                    if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                        // Form fields are added after the URL query, so a field named in both
                        // takes the body's value.
                        params.putAll(query(new String(body, StandardCharsets.UTF_8)));
                    }
                    // Recorded before api runs, so a request is logged even while jobListDown
                    // answers 500 or the signature check fails.
                    if (m.group(1).equals("/jobtask/JobList")) {
                        jobListQueries.add(params);
                        if (jobListDown) {
                            send(ex, 500, "text/plain", "server error");
                            return;
                        }
                    }
                    JSONObject answer = api(m.group(1), params);
                    if (answer == null) {
                        // api returns null for an unknown route; the 404 still uses the code/msg
                        // envelope.
                        send(ex, 404, "application/json", envelope(404, "not found", null));
                    } else {
                        send(ex, 200, "application/json", answer);
                    }
                } else if (path.startsWith("/http_res/kf/")) {
                    faq(ex, path.substring("/http_res/kf/".length()));
                } else if (method.equals("PUT") || method.equals("POST")) {
                    // String.valueOf turns a missing header into "null", which is never among the
                    // stored "OSS ..." values, so an unsigned upload gets 403.
                    if (!signatures.contains(String.valueOf(ex.getRequestHeaders().getFirst("Authorization")))) {
                        send(ex, 403, "text/plain", "SignatureDoesNotMatch");
                        return;
                    }
                    files.put(path, body);
                    send(ex, 200, "text/plain", "");
                } else if (path.matches("/results/\\d+\\.json")) {
                    // Stripping every non-digit from "/results/50001.json" leaves the job id
                    // 50001.
                    Job job = jobs.get(Integer.valueOf(path.replaceAll("\\D", "")));
                    // The result file exists only once the job is done and not failed (status 10),
                    // as a real result would appear only then.
                    if (job == null || status(job) != 10) {
                        send(ex, 404, "text/plain", "not found");
                        return;
                    }
                    JSONArray list = new JSONArray().put(new JSONObject().put("image", FILES + "img/job" + job.id + ".png"));
                    send(ex, 200, "application/json", new JSONObject().put("data", new JSONObject().put("imgUrls", list).put("images", list)));
                } else if (path.matches("/img/\\w+\\.png") && images.containsKey(path.substring(5, path.length() - 4))) {
                    String[] image = images.get(path.substring(5, path.length() - 4));
                    ex.getResponseHeaders().set("Content-Type", "image/png");
                    byte[] png = png(image[0], image[1]);
                    ex.sendResponseHeaders(200, png.length);
                    ex.getResponseBody().write(png);
                } else if (files.containsKey(path)) {
                    byte[] data = files.get(path);
                    ex.sendResponseHeaders(200, data.length);
                    ex.getResponseBody().write(data);
                } else {
                    send(ex, 404, "text/plain", "not found");
                }
            }
        } catch (Exception e) {
            // Any failure while handling, including a bad number or JSON in the parameters,
            // becomes a 500 whose body is the exception text.
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e));
        } finally {
            // Closing ends the exchange in every case, also after the early returns above.
            ex.close();
        }
    }

    static JSONObject api(String route, Map<String, String> p) throws Exception {
        // The route list is checked before the signature, so an unknown route gets 404 even when
        // unsigned.
        if (!route.matches("/pub/Cfg3|/jobtask/(SubmitJob|JobList|RmJob)|/user/(GetSMSCode|PhoneLogin|PhoneBindLogin|WXLogin|WXBindLogin"
                + "|GetUInfo|BindPhone|BindWeixin|CancelAccount|ListSku2|PrePay|Feedback|AdUpload|OSSUploadSign)")) {
            return null;
        }
        if (route.equals("/user/OSSUploadSign")) {
            // OSSUploadSign carries all its parameters, u, t and x included, inside the encoded
            // "e" value, which replaces the plain parameter map.
            p = signedContent(p.get("e"));
        }
        User user = null;
        String u = p.get("u");
        // Without u the request is checked against this fixed token; with u the token of that
        // account is used, and an unknown or malformed uid leaves none, which fails.
        String token = "1008614";
        if (u != null) {
            user = u.matches("\\d{1,9}") ? users.get(Integer.valueOf(u)) : null;
            token = user == null ? null : user.token;
        }
        // x must be the hex MD5 of "<u>_<token>_<t>_SIGN_SALT", with u "0" when absent: u=10001,
        // token "abc", t=5 means md5("10001_abc_5_SIGN_SALT").
        if (token == null || !md5((u == null ? "0" : u) + "_" + token + "_" + p.get("t") + "_SIGN_SALT").equals(p.get("x"))) {
            return envelope(403, "登录已失效，请重新登录", null);
        }
        // These routes may be called signed with the fixed token; every other route needs a known
        // user.
        boolean loginNeeded = !route.matches("/pub/Cfg3|/user/(GetSMSCode|PhoneLogin|WXLogin|ListSku2|Feedback|AdUpload|OSSUploadSign)");
        if (loginNeeded && user == null) {
            return envelope(401, "请先登录", null);
        }
        switch (route) {
            case "/pub/Cfg3":
                return envelope(0, "", config());
            case "/user/GetSMSCode": {
                String phone = p.get("phone");
                if (phone == null || !phone.matches("1\\d{10}")) {
                    return envelope(1, "", null);
                }
                // Four digits, zero-padded: 42 becomes "0042". The code is also returned as vcode.
                String code = String.format("%04d", random.nextInt(10000));
                smsCodes.put(phone, code);
                return envelope(0, "", new JSONObject().put("vcode", code));
            }
            case "/user/PhoneLogin":
            case "/user/PhoneBindLogin":
            case "/user/BindPhone": {
                String phone = p.get("phone");
                if (phone == null || p.get("vcode") == null || !p.get("vcode").equals(smsCodes.get(phone))) {
                    return envelope(1, "验证码或手机号错误", null);
                }
                // A code can be used once.
                smsCodes.remove(phone);
                return login(route, user, "phone", phone, p);
            }
            case "/user/WXLogin":
            case "/user/WXBindLogin":
            case "/user/BindWeixin": {
                String code = p.get("code");
                if (code == null || code.isEmpty()) {
                    return envelope(1, "微信授权失败", null);
                }
                // The same WeChat code always maps to the same id, "wxu_" plus the first 16 hex
                // digits of its MD5, so logging in again with it reaches the same account.
                return login(route, user, "wx", "wxu_" + md5(code).substring(0, 16), p);
            }
            case "/user/GetUInfo":
                return envelope(0, "", userJson(user));
            case "/user/CancelAccount": {
                int uid = user.uid;
                users.remove(uid);
                // The account's jobs go with it; its orders stay in the orders map.
                jobs.values().removeIf(job -> job.uid == uid);
                return envelope(0, "", new JSONObject());
            }
            case "/jobtask/SubmitJob": {
                JSONArray params = new JSONArray(p.get("jobparams"));
                // The last element of the jobparams array is the query; it must have non-blank
                // text.
                JSONObject query = params.optJSONObject(params.length() - 1);
                if (query == null || query.optString("text").trim().isEmpty()) {
                    return envelope(1, "请输入画面描述", null);
                }
                Job job = new Job();
                job.id = nextJob++;
                job.uid = user.uid;
                // Jobs default to type 13, the jobtype config advertises.
                job.jobtype = p.get("jobtype") == null ? 13 : Integer.parseInt(p.get("jobtype"));
                job.query = query;
                job.created = now();
                // failNextJob is consumed here, so only one job fails per setting.
                job.failed = failNextJob;
                failNextJob = false;
                jobs.put(job.id, job);
                // Registers the job's image under "job<id>", drawn from the prompt at the
                // requested resolution.
                images.put("job" + job.id, new String[] {query.optString("text"), query.optString("resolution")});
                return envelope(0, "", job.id);
            }
            case "/jobtask/JobList":
                return envelope(0, "", jobList(user, p));
            case "/jobtask/RmJob": {
                Job job = jobs.get(Integer.valueOf(p.get("jobid")));
                if (job == null || job.uid != user.uid) {
                    return envelope(1, "作品不存在", null);
                }
                jobs.remove(job.id);
                return envelope(0, "", new JSONObject());
            }
            case "/user/ListSku2": {
                JSONArray list = new JSONArray();
                // Both the list and each id are wrapped in commas so 19 does not match inside 196:
                // ",196,195," contains ",196," but not ",19,".
                String wanted = "," + p.getOrDefault("skuids", "196,195,194") + ",";
                for (JSONObject sku : skus()) {
                    if (wanted.contains("," + sku.getInt("id") + ",")) {
                        list.put(sku);
                    }
                }
                return envelope(0, "", new JSONObject().put("list", list));
            }
            case "/user/PrePay":
                return prePay(user, p);
            case "/user/Feedback":
                if (p.getOrDefault("content", "").trim().isEmpty()) {
                    return envelope(1, "请填写反馈内容", null);
                }
                feedbacks.add(p.get("type") + "|" + p.get("contact") + "|" + p.get("content"));
                return envelope(0, "", new JSONObject());
            case "/user/AdUpload":
                adUploads.add(p.get("oaid") + "|" + p.get("action") + "|" + p.get("type"));
                return envelope(0, "", new JSONObject());
            case "/user/OSSUploadSign": {
                Mac mac = Mac.getInstance("HmacSHA1");
                mac.init(new SecretKeySpec(OSS_SECRET.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
                // The Authorization value for the upload: HMAC-SHA1 of the signed content,
                // Base64-encoded, after "OSS <key id>:".
                String signature = "OSS " + OSS_KEY_ID + ":" + Base64.getEncoder().encodeToString(
                        mac.doFinal(p.getOrDefault("signcontent", "").getBytes(StandardCharsets.UTF_8)));
                // Remembered so the upload route can accept this exact value later.
                signatures.add(signature);
                return envelope(0, "", new JSONObject().put("signature", signature));
            }
        }
        return null;
    }

    /** Phone or WeChat sign-in (new account if unknown), bind-login (binds to the current account, or hands over the owner's), or bind. */
    static JSONObject login(String route, User current, String field, String value, Map<String, String> p) throws Exception {
        // When several accounts hold the value, the last one iterated wins.
        User owner = null;
        for (User each : users.values()) {
            if (value.equals(field.equals("phone") ? each.phone : each.wxunionid)) {
                owner = each;
            }
        }
        // Only BindPhone and BindWeixin contain "/Bind"; in PhoneBindLogin and WXBindLogin the
        // slash is not directly before Bind.
        if (route.contains("/Bind")) {
            if (owner != null && owner != current) {
                return envelope(1, field.equals("phone") ? "该手机号码已注册过" : "该微信已绑定其他账号", null);
            }
            bind(current, field, value);
            return envelope(0, "", new JSONObject());
        }
        // Plain PhoneLogin or WXLogin: the value's owner is signed in, created on first use, with
        // a fresh token.
        if (!route.contains("BindLogin")) {
            if (owner == null) {
                owner = new User();
                owner.uid = nextUid++;
                bind(owner, field, value);
                users.put(owner.uid, owner);
            }
            owner.token = md5(owner.uid + "_" + random.nextLong());
            return envelope(0, "", new JSONObject().put("uid", owner.uid).put("token", owner.token).put("islogin", true));
        }
        // Bind-login moves the value onto the current account when nobody else holds it, or when
        // resetoldaccount is "100" (taking it off the old owner); the current account keeps its
        // token, so "" is returned.
        if (owner == null || owner == current || "100".equals(p.get("resetoldaccount"))) {
            if (owner != null) {
                bind(owner, field, "");
            }
            bind(current, field, value);
            return envelope(0, "", new JSONObject().put("uid", current.uid).put("token", "").put("islogin", true));
        }
        // Otherwise the app is switched to the owner's account with a new token.
        owner.token = md5(owner.uid + "_" + random.nextLong());
        return envelope(0, "", new JSONObject().put("uid", owner.uid).put("token", owner.token).put("islogin", true));
    }

    static void bind(User user, String field, String value) {
        if (field.equals("phone")) {
            user.phone = value;
        } else {
            user.wxunionid = value;
        }
    }

    static JSONObject userJson(User user) throws Exception {
        // Registers a head image for the user, a 200*200 colour drawn from the uid, so headurl
        // resolves.
        images.put("head" + user.uid, new String[] {String.valueOf(user.uid), "200*200"});
        JSONObject json = new JSONObject().put("id", user.uid).put("nickname", "用户" + user.uid).put("headurl", FILES + "img/head" + user.uid + ".png")
                .put("phone", user.phone).put("wxunionid", user.wxunionid).put("visitor", 0).put("olduser", 0).put("isrich", 0)
                .put("rateus", 0).put("createtime", user.created / 1000).put("region", 0).put("editor", "6");
        // Membership is reported only while its end lies ahead; a lapsed one reads as
        // vipexpiretime 0 with no memberinfo.
        if (user.memberSku != null && user.vipEnd > now() / 1000) {
            json.put("vipexpiretime", user.vipEnd);
            json.put("memberinfo", new JSONObject().put("starttime", user.vipStart).put("endtime", user.vipEnd).put("skuinfo", user.memberSku));
        } else {
            json.put("vipexpiretime", 0);
        }
        return json;
    }

    static boolean done(Job job) {
        return now() - job.created >= jobDelayMillis;
    }

    /** 1 waiting, 9 failed, 10 done. */
    static int status(Job job) {
        // A failed job still reads as waiting until its delay has passed.
        return !done(job) ? 1 : job.failed ? 9 : 10;
    }

    static JSONArray jobList(User user, Map<String, String> p) throws Exception {
        List<Job> mine = new ArrayList<>();
        for (Job job : jobs.values()) {
            // An id parameter selects that job alone, ignoring status and jobtype; otherwise
            // status must match when given, and jobtype is a comma list ("13,14" matches 13)
            // defaulting to the job's own type.
            boolean wanted = p.containsKey("id") ? p.get("id").equals(String.valueOf(job.id))
                    : (!p.containsKey("status") || p.get("status").equals(String.valueOf(status(job))))
                    && ("," + p.getOrDefault("jobtype", job.jobtype + "") + ",").contains("," + job.jobtype + ",");
            if (job.uid == user.uid && wanted) {
                // Inserting at the front turns submission order into newest first.
                mine.add(0, job);
            }
        }
        int size = Integer.parseInt(p.getOrDefault("psize", "10"));
        // Pages count from 1: pindex 2 with psize 10 starts at index 10; pindex 0 or less is
        // clamped to the first page.
        int from = Math.max(0, (Integer.parseInt(p.getOrDefault("pindex", "1")) - 1) * size);
        JSONArray list = new JSONArray();
        for (int i = from; i < Math.min(mine.size(), from + size); i++) {
            Job job = mine.get(i);
            int status = status(job);
            boolean done = status == 10;
            // Completion time is reported as the moment the delay ran out, in seconds; 0 while not
            // done.
            long finished = done ? (job.created + jobDelayMillis) / 1000 : 0;
            JSONObject task = new JSONObject().put("id", job.id).put("status", status).put("task_type", 0).put("ftime", finished)
                    .put("result_url", done ? FILES + "results/" + job.id + ".json" : "").put("query_data", job.query.toString());
            list.put(new JSONObject().put("id", job.id).put("title", "").put("jobtype", job.jobtype).put("status", status)
                    .put("ctime", job.created / 1000).put("ftime", finished).put("tasks", new JSONArray().put(task)));
        }
        return list;
    }

    static JSONObject prePay(User user, Map<String, String> p) throws Exception {
        JSONObject sku = null;
        for (JSONObject each : skus()) {
            // Matches the skuid parameter against each SKU id as text; an unknown id leaves sku
            // null.
            if (String.valueOf(each.getInt("id")).equals(p.get("skuid"))) {
                sku = each;
            }
        }
        String type = p.get("type");
        if (sku == null || !("alipayapp".equals(type) || "wxapp".equals(type))) {
            return envelope(1, "商品或支付方式无效", null);
        }
        Order order = new Order();
        // "LO", the current milliseconds and the count of orders so far, so two orders in the same
        // millisecond still differ.
        order.no = "LO" + now() + (orders.size() + 1);
        order.uid = user.uid;
        order.sku = sku;
        orders.put(order.no, order);
        lastOrderNo = order.no;
        // A price parameter overrides the SKU's realprice in the Alipay order string.
        String price = p.getOrDefault("price", String.valueOf(sku.getDouble("realprice")));
        if (type.equals("alipayapp")) {
            String info = "app_id=local&out_trade_no=" + order.no + "&total_amount=" + price + "&subject=" + sku.getString("title");
            // The Alipay answer is one order string whose sign is the MD5 of the part before it.
            return envelope(0, "", info + "&sign=" + md5(info));
        }
        String nonce = md5(order.no).substring(0, 16);
        String stamp = String.valueOf(now() / 1000);
        // WeChat gets a JSON of pay parameters, with prepayid the order number and an upper-case
        // MD5 sign of order number, nonce and timestamp.
        return envelope(0, "", new JSONObject().put("appid", "wxlocal").put("partnerid", "1000001").put("prepayid", order.no)
                .put("package", "Sign=WXPay").put("noncestr", nonce).put("timestamp", stamp)
                .put("sign", md5(order.no + nonce + stamp).toUpperCase()).put("signType", "MD5"));
    }

    /** realprice is what a plan costs, as price: the app shows it as 原价 (the lifetime plan's plus 100) and divides it into a daily price. */
    static List<JSONObject> skus() throws Exception {
        List<JSONObject> list = new ArrayList<>();
        // An ownday of 0 marks the lifetime plan; markPaid turns it into the largest expiry an int
        // holds.
        list.add(sku(196, 0, "永久会员", 0, 198, 198));
        list.add(sku(195, 2, "年卡", 365, 168, 168));
        list.add(sku(194, 1, "月卡", 30, 36, 36));
        return list;
    }

    static JSONObject sku(int id, int type, String title, int days, double price, double realPrice) throws Exception {
        return new JSONObject().put("id", id).put("type", type).put("title", title).put("ownday", days).put("price", price)
                .put("realprice", realPrice).put("coupon", 0).put("points", 0).put("punit", "元");
    }

    static JSONObject config() throws Exception {
        JSONArray office = new JSONArray();
        // Three entries, each with both limits at 0.
        for (int i = 0; i < 3; i++) {
            office.put(new JSONObject().put("normal", 0).put("max", 0));
        }
        JSONArray pics = new JSONArray();
        for (int i = 0; i < PICS.length; i++) {
            // Each sample picture is given as size, style, image URL and description.
            pics.put(new JSONArray().put(PICS[i][0]).put(PICS[i][1]).put(FILES + "img/pic" + i + ".png").put(PICS[i][2]));
        }
        JSONObject painter = new JSONObject().put("type", "baidu")
                .put("resolution", new JSONArray().put("768*1024").put("1024*1024").put("1024*768")).put("input", 90).put("pics", pics)
                .put("keywords", new JSONArray().put("月光下奔跑的白狐").put("漂浮在云端的城堡").put("海边的灯塔与星空").put("森林里发光的蘑菇"))
                .put("freetimes", 2).put("jobtype", 13);
        return new JSONObject().put("production", 1).put("is_sh", false)
                .put("new_version", new JSONObject().put("android", new JSONArray().put(newVersionCode).put("1.0." + newVersionCode).put("修复已知问题，提升绘画速度")))
                .put("osscfg", new JSONObject().put("bucket", "sampleapp").put("endpoint", "http://oss.example").put("domain", FILES)
                        .put("asset_domain", FILES).put("key_prefix", "sampleapp"))
                .put("officecfg", office).put("aipainter", painter);
    }

    static void faq(HttpExchange ex, String name) throws Exception {
        // "<i>.txt" answers question i; any other name gets the hot list of all titles.
        if (name.matches("\\d+\\.txt")) {
            int i = Integer.parseInt(name.substring(0, name.length() - 4));
            if (i < FAQ.length) {
                send(ex, 200, "text/plain", FAQ[i][1]);
            } else {
                send(ex, 404, "text/plain", "not found");
            }
            return;
        }
        JSONArray hot = new JSONArray();
        for (int i = 0; i < FAQ.length; i++) {
            hot.put(new JSONObject().put("id", i).put("title", FAQ[i][0]));
        }
        send(ex, 200, "application/json", new JSONObject().put("hot", hot));
    }

    /** The OSSUploadSign "e" parameter: characters mapped back through CipherTables, then Base64 of the JSON params. */
    static Map<String, String> signedContent(String e) throws Exception {
        Map<String, String> params = new HashMap<>();
        if (e == null) {
            return params;
        }
        // Each character found in CipherTables.to is replaced by the one at the same index in
        // CipherTables.from; characters not listed are kept.
        char[] chars = e.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            for (int j = 0; j < CipherTables.to.length; j++) {
                if (chars[i] == CipherTables.to[j]) {
                    chars[i] = CipherTables.from[j];
                    break;
                }
            }
        }
        // The mapped text is Base64 of a JSON object whose values become the parameters.
        JSONObject json = new JSONObject(new String(Base64.getDecoder().decode(new String(chars)), StandardCharsets.UTF_8));
        for (String key : json.keySet()) {
            params.put(key, json.getString(key));
        }
        return params;
    }

    static JSONObject envelope(int code, String msg, Object data) throws Exception {
        JSONObject json = new JSONObject().put("code", code).put("msg", msg);
        // With no data the envelope has no data key at all, encrypted or not.
        if (data == null) {
            return json;
        }
        if (!encrypt) {
            return json.put("data", data);
        }
        // Base64 of the data's JSON text, then each character found in plainChars is swapped for
        // the one at the same index in cipherChars; characters not listed stay as they are.
        char[] chars = Base64.getEncoder().encodeToString(data.toString().getBytes(StandardCharsets.UTF_8)).toCharArray();
        for (int i = 0; i < chars.length; i++) {
            for (int j = 0; j < CipherTables.plainChars.length; j++) {
                if (chars[i] == CipherTables.plainChars[j]) {
                    chars[i] = CipherTables.cipherChars[j];
                    break;
                }
            }
        }
        return json.put("encypt", 1).put("data", new String(chars));
    }

    static Map<String, String> query(String raw) throws Exception {
        Map<String, String> params = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                // A pair with no '=' or an empty name is skipped; a repeated name keeps its last
                // value.
                if (eq > 0) {
                    params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return params;
    }

    /** A solid-colour PNG from the text's hash, at the "W*H" size (1024*1024 if unreadable). */
    static byte[] png(String text, String size) throws IOException {
        int w = 1024, h = 1024;
        // "768*1024" gives 768 wide and 1024 high; a null or malformed size leaves 1024*1024.
        if (size != null && size.matches("\\d{1,4}\\*\\d{1,4}")) {
            w = Integer.parseInt(size.substring(0, size.indexOf('*')));
            h = Integer.parseInt(size.substring(size.indexOf('*') + 1));
        }
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        // The low 24 bits of the text's hash are the RGB colour, so the same text always gives the
        // same colour.
        g.setColor(new Color(text.hashCode() & 0xFFFFFF));
        g.fillRect(0, 0, w, h);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // %032x pads with leading zeros, so the hex is always 32 characters even when the
            // digest starts with zero bytes.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static void send(HttpExchange ex, int status, String type, Object body) throws IOException {
        byte[] bytes = String.valueOf(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        // The length is the byte count of the UTF-8 text, so the Chinese messages are sent whole.
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    /** The jobparams entry of the job SubmitJob took last, with its "id" (null if none). */
    public static synchronized JSONObject lastJob() throws Exception {
        // Iterates the LinkedHashMap to its end, which is the most recently submitted job still
        // kept.
        Job last = null;
        for (Job job : jobs.values()) {
            last = job;
        }
        // A copy of the query is returned, so adding id leaves the stored query unchanged.
        return last == null ? null : new JSONObject(last.query.toString()).put("id", last.id);
    }
}
