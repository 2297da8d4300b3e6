package analytics;

import com.umeng.analytics.MobclickAgent;

import config.AppContextHolder;

/** Event tracking: each event goes to Umeng (MobclickAgent.onEvent). */
public final class Analytics {
    private Analytics() {
    }

    public static void logEvent(String event) {
        MobclickAgent.onEvent(AppContextHolder.context, event);
    }

    public static void logEvent(String event, String value) {
        MobclickAgent.onEvent(AppContextHolder.context, event, value);
    }

    /** A payment was started. */
    public static void trackPay() {
        logEvent("支付");
    }
}
