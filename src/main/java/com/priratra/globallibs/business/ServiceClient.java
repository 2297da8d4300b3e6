/*
 * Holds the process-wide ApiClient and sends the ad-conversion behaviour reports. getInstance
 * builds the singleton lazily and points http, api and requester at one ApiClient, so all three
 * names share a single client. uploadBehaviour checks a key built from the oaid and action before
 * each report, and it returns without sending when that check is true.
 */
package com.priratra.globallibs.business;

import android.os.Build;

import java.util.HashMap;

import config.AppContextHolder;
import app.api.ApiClient;
import app.listeners.ReportCallback;
import settings.BuildSettings;
import text.StringUtils;
import utils.AppUtils;

public final class ServiceClient {
    public static ServiceClient instance;

    public ApiClient http;
    /** http under the names some callers use. */
    public ApiClient api, requester;

    public static void checkFakeOaid() {
        // Only logs, and only when the device id is in BuildSettings.fakeDevices; it changes no
        // state.
        if (BuildSettings.fakeDevices.contains(AppContextHolder.deviceId())) {
            AppUtils.log(null, "getOAID fake");
            String manufacturer = Build.MANUFACTURER;
            if (manufacturer.equalsIgnoreCase("HUAWEI")) {
                AppUtils.log(null, "getHWOAID fake");
            }

            if (manufacturer.equalsIgnoreCase("HONOR")) {
                AppUtils.log(null, "getHONOROAID fake");
            }
        }
    }



    public static ServiceClient getInstance() {
        if (instance == null) {
            instance = new ServiceClient();
            instance.http = new ApiClient();
            instance.api = instance.requester = instance.http;
        }
        return instance;
    }


    public static void uploadPayComplete() {
        // The ad-conversion report of a payment (action 2), sent once per device.
        getInstance().uploadBehaviour(2, AppContextHolder.deviceId(), "pay");
    }

    public void uploadBehaviour(int action, String oaid, String type) {
        // For example, action 2 with oaid "abc" gives "uploadBehaviour_abc_2"; the key is stored
        // before the request goes out.
        String onceKey = "uploadBehaviour" + "_" + oaid + "_" + action;
        if (com.bumptech.glide.d_2.m(onceKey)) {
            AppUtils.log(null, StringUtils.concat("同oaid动作重复提交：", onceKey));
            return;
        }
        com.bumptech.glide.d_2.v(onceKey, "1");
        HashMap<String, Object> params = new HashMap<>();
        params.put("oaid", oaid);
        params.put("action", String.valueOf(action));
        params.put("type", type);
        // The action goes out as a string such as "2", and ReportCallback receives the same action
        // number.
        http.sendRequest(new ReportCallback(action, 1, this), "/user/AdUpload", params);
    }
}
