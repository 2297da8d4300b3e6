/* Stand-in for the Umeng analytics SDK (com.umeng.umsdk:asms/common, not served here): MobclickAgent.onEvent.
   Events are kept in memory and logged; nothing is sent. */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class MobclickAgent {
    /** Each recorded event as "id" or "id|label", oldest first. */
    public static final List<String> events = new ArrayList<>();

    public static void onEvent(Context context, String eventId) {
        record(eventId);
    }

    public static void onEvent(Context context, String eventId, String label) {
        record(eventId + "|" + label);
    }

    private static synchronized void record(String event) {
        events.add(event);
        Log.i("MobclickAgent", "onEvent " + event);
    }
}
