package utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import config.AppConfig;
import config.AppContextHolder;

/**
 * Manifest meta-data, version flags, logging and thread helpers.
 */
public final class AppUtils {
    /** The manifest meta-data key that names the distribution channel. */
    public static final String CHANNEL_KEY = "UMENG_CHANNEL";
    private static final String TAG = "AppUtils";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool();

    /** Holders App.onCreate creates at start (app.core.AppHolder). */
    public static Object cacheHolder;
    public static Object sessionHolder;
    public static Object prefHolder;
    /** Set from the stored LOG_ENABLE flag or the feedback debug command. */
    public static boolean logEnabled;
    /** The WeChat OpenSDK this build ships with. */
    public static final Class<?> wechat = WXAPIFactory.class;

    /** The manifest meta-data value for key, or "" when there is none. */
    public static String getMetaData(Context context, String key) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            Object value = metaData == null ? null : metaData.get(key);
            return value == null ? "" : value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            logException(e);
            return "";
        }
    }

    public static String getChannel(Context context) {
        return getMetaData(context, CHANNEL_KEY);
    }

    public static String getAppName() {
        return AppContextHolder.appName;
    }

    public static boolean isDebug() {
        return (AppContextHolder.context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isOverseas() {
        return !AppConfig.isDomestic;
    }

    public static boolean isDomesticVersion() {
        return AppConfig.isDomestic;
    }

    public static boolean isChineseLocale() {
        return AppContextHolder.language != null && AppContextHolder.language.startsWith("zh");
    }

    public static boolean isEnglish() {
        return AppContextHolder.language != null && AppContextHolder.language.startsWith("en");
    }

    /** The ICP number is a mainland-China filing: hidden abroad or when the build has none. */
    public static boolean shouldHideIcp() {
        return isOverseas() || TextUtils.isEmpty(AppContextHolder.beianNumber);
    }

    /** Overseas builds use the mail feedback form; domestic ones the customer-service centre. */
    public static boolean isFeedbackEnabled() {
        return isOverseas();
    }

    /** Overseas builds hide the WeChat/phone account rows and the photo source. */
    public static boolean isLimitedMode() {
        return isOverseas();
    }

    /** Nothing in the app sets these modes: the idea list shows style names, login is on, members come from the server. */
    public static boolean isShowDescription() {
        return false;
    }

    public static boolean isLoginEnabled() {
        return true;
    }

    public static boolean isLocalMode() {
        return false;
    }

    public static void track(Context context, String event) {
        MobclickAgent.onEvent(context, event);
    }

    public static void log(String message) {
        log(null, message);
    }

    public static void log(String tag, String format, Object... args) {
        if (logEnabled) {
            Log.d(tag == null ? TAG : tag, args.length == 0 ? format : String.format(format, args));
        }
    }

    public static void logError(Object error) {
        if (error instanceof Throwable) {
            logException((Throwable) error);
        } else {
            Log.e(TAG, String.valueOf(error));
        }
    }

    public static void logException(Throwable e) {
        Log.e(TAG, String.valueOf(e.getMessage()), e);
    }

    /** Runs r on the main thread. */
    public static void post(Runnable r) {
        MAIN.post(r);
    }

    public static void postDelayed(long delayMillis, Runnable r) {
        MAIN.postDelayed(r, delayMillis);
    }

    /** Runs r off the main thread. */
    public static void execute(Runnable r) {
        BACKGROUND.execute(r);
    }

    /** Runs r on the UI thread of owner (an Activity or a Fragment) while it is still shown. */
    public static void runOnUi(Object owner, Runnable r) {
        Activity activity = owner instanceof Fragment ? ((Fragment) owner).getActivity() : (Activity) owner;
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(r);
        }
    }
}
