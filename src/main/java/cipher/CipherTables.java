package cipher;

import android.webkit.WebView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * The substitution table of the API protocol, shared by the app and the local server: a payload is
 * Base64 text whose characters are swapped {@code plainChars[j] -> cipherChars[j]} on the way out
 * (the OSSUploadSign {@code e} parameter) and {@code cipherChars[j] -> plainChars[j]} on the way in
 * ({@code encypt} responses); other characters ('=') pass unchanged. Also the small helpers the
 * same callers use.
 */
public final class CipherTables {
    public static final char[] plainChars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();
    public static final char[] cipherChars = "JFM3Lxr6HDi8Uh4PcpmAeRbfaCQNIo1kXBwWdl2gvnY0E5VK7G+zuyZqTS/sj9tO".toCharArray();
    /** The encoding direction under the names SessionManager uses. */
    public static final char[] from = plainChars;
    public static final char[] to = cipherChars;
    public static final char[] chars = plainChars;

    /** A date (milliseconds since the epoch) as the app shows it, e.g. 2024-05-01. */
    public static String formatTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(millis));
    }

    public static String formatDate(long millis) {
        return formatTime(millis);
    }

    /** The URL for the device's language, else the "default" one; null if neither is there. */
    public static String resolveUrl(Map<String, String> urls) {
        String url = urls.get(Locale.getDefault().getLanguage());
        return url != null ? url : urls.get("default");
    }

    /** The local time zone's offset from UTC in seconds, added to epoch seconds to count local days. */
    public static long offset() {
        return TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000L;
    }

    /**
     * Called on each in-app WebView after it starts loading. Nothing in the app tells what more it
     * set up, so it adds nothing to the settings the callers already made.
     */
    public static void prepare(WebView webView) {
    }

    public static void apply(WebView webView) {
        prepare(webView);
    }

    public static void configureWebView(WebView webView) {
        prepare(webView);
    }
}
