/* Stand-in for the Umeng common SDK (com.umeng.umsdk:common, not served here): UMConfigure's collection switches,
   preInit and init. It keeps what it is given in memory; nothing is sent. */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static boolean iccidCollection = true;
    public static boolean imeiCollection = true;
    public static boolean imsiCollection = true;
    public static String appKey;
    public static String channel;
    public static boolean preInitDone;
    public static boolean initDone;

    public static void enableIccidCollection(boolean enable) {
        iccidCollection = enable;
    }

    public static void enableImeiCollection(boolean enable) {
        imeiCollection = enable;
    }

    public static void enableImsiCollection(boolean enable) {
        imsiCollection = enable;
    }

    public static void preInit(Context context, String appKey, String channel) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
        preInitDone = true;
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
        initDone = true;
    }
}
