/*
 * Static fields hold the app's context, identifiers, version, channel, locale and legal-page URLs
 * for any class to read. deviceId and networkType both go through context, so calling either
 * before context is set throws a NullPointerException.
 */
package config;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import java.util.HashMap;

import app.net.model.CredentialStore;

/**
 * The app's identity and context, filled once by App.onCreate and read everywhere.
 */
public final class AppContextHolder {
    public static Application application;
    public static Context context;
    public static String appId;
    public static String appName;
    public static String channel;
    public static String country;
    public static String language;
    public static String versionName;
    public static int versionCode;
    public static String packageName;
    public static String beianNumber;
    public static String configFileName;
    public static String loginText;
    /** The signed-in user's uid and token. */
    public static CredentialStore session;
    /** Legal-page URLs by language, with a "default" entry. */
    public static final HashMap<String, String> userAgreementUrls = new HashMap<>();
    public static final HashMap<String, String> privacyPolicyUrls = new HashMap<>();
    public static final HashMap<String, String> memberAgreementUrls = new HashMap<>();

    /**
     * Reads the system's ANDROID_ID setting through the content resolver.
     */
    public static String deviceId() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** "wifi", "mobile" or "none". */
    public static String networkType() {
        // getActiveNetworkInfo returns null when there is no network, and the check below turns
        // that into "none", as it does a network that exists but is not connected.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "none";
        }
        // Any connected type other than Wi-Fi, such as Ethernet, is reported as "mobile".
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
    }
}
