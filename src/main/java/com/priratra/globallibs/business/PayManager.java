/*
 * Single shared instance that sends pre-pay requests to /user/PrePay and follows them with user
 * refreshes and membership checks. startPay pays by WeChat directly when the member has a WeChat
 * union id. Otherwise it starts a WeChat login, whose PayResultCallback later calls payWechat.
 * payAlipay and startPrePay post Alipay orders, and PayResultCallback handles the responses.
 * lastPrice keeps the latest request's price for checkPayStatus. retryCount is state shared
 * between refreshUser and checkPayStatus.
 */
package com.priratra.globallibs.business;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.motion.widget.a_2;

import com.priratra.globallibs.base.BaseFragmentDialog;

import java.util.HashMap;

import listener.ResultCallback;
import config.DebugFlags;
import app.net.model.UserInfo;
import utils.AppUtils;

public final class PayManager {
    public static PayManager instance;
    /**
     * Price string of the most recent payment request; checkPayStatus reads it to decide whether
     * to upload a pay-complete event.
     */
    public String lastPrice;
    /**
     * Compared against 3 in checkPayStatus to bound the delayed rechecks; refreshUser sets it back
     * to 1.
     */
    public int retryCount = 0;

    public static PayManager getInstance() {
        if (instance == null) {
            instance = new PayManager();
        }
        return instance;
    }

    public final void startPrePay(Activity activity, int type, String price, String skuid, BaseFragmentDialog dialog, ResultCallback callback) {
        // Built before the branch so that every request variant reports to one callback carrying
        // the activity, caller and optional dialog.
        PayResultCallback payCallback = new PayResultCallback(this, activity, callback, dialog);
        lastPrice = price;
        // Types 2 and 3 each add one extra flag to an otherwise identical Alipay request; any
        // other type sends only type, price and skuid.
        if (type == 2) {
            ServiceClient client = ServiceClient.getInstance();
            HashMap map = new HashMap<>();
            map.put("type", "alipayapp");
            map.put("price", price);
            map.put("skuid", skuid);
            map.put("alipay_gama", "1");
            client.api.post(payCallback, "/user/PrePay", map);
        } else if (type == 3) {
            ServiceClient client = ServiceClient.getInstance();
            HashMap map = new HashMap<>();
            map.put("type", "alipayapp");
            map.put("price", price);
            map.put("skuid", skuid);
            map.put("alipay_v2", "1");
            client.api.post(payCallback, "/user/PrePay", map);
        } else {
            ServiceClient client = ServiceClient.getInstance();
            HashMap map = new HashMap<>();
            map.put("type", "alipayapp");
            map.put("price", price);
            map.put("skuid", skuid);
            client.api.post(payCallback, "/user/PrePay", map);
        }
    }

    public final void checkPayStatus(ResultCallback callback) {
        boolean paid = SessionManager.getInstance().checkMember();
        // not a member yet: check again a second later, a limited number of times
        if (!paid && retryCount <= 3) {
            AppUtils.postDelayed(1000, new a_2(13, this, callback));
            return;
        }
        // Completion is uploaded only when paid and the truncated price is at least 5. For example
        // "5.99" becomes 5 and uploads, while "4.99" becomes 4 and does not. A non-numeric
        // lastPrice makes Double.valueOf throw.
        if (paid) {
            ServiceClient.getInstance();
            String price = lastPrice;
            AppUtils.log(null, "adUpload_PayComplete:" + price);
            if (price != null && Double.valueOf(price).intValue() >= 5) {
                ServiceClient.getInstance();
                ServiceClient.uploadPayComplete();
            }
        }
        // Reached when paid, or when still unpaid after retryCount exceeds 3, so the caller can
        // receive false.
        callback.onSuccess(paid);
    }

    public final void payWechat(String price, String skuid, ResultCallback callback) {
        lastPrice = price;
        ServiceClient client = ServiceClient.getInstance();
        // Uses mode 1 of WxPayCallback, while refreshUser uses mode 0.
        WxPayCallback wxPayCallback = new WxPayCallback(this, callback, 1);
        HashMap map = new HashMap<>();
        map.put("type", "wxapp");
        map.put("price", price);
        map.put("skuid", skuid);
        client.api.post(wxPayCallback, "/user/PrePay", map);
    }

    public final void payAlipay(Activity activity, String price, String skuid, ResultCallback callback) {
        AppConfig.getInstance();
        // When pay is enabled the login check is skipped. Otherwise a null session member fails
        // fast with a fixed message, and no request is sent.
        if (AppConfig.isPayEnabled()) {
            startPrePay(activity, 2, price, skuid, null, callback);
            return;
        }
        SessionManager session = SessionManager.getInstance();
        boolean debug = DebugFlags.enabled;
        if (session.member == null) {
            callback.onFailure("\u8bf7\u5148\u767b\u5f55");
        } else {
            startPrePay(activity, 2, price, skuid, null, callback);
        }
    }

    public final void refreshUser(ResultCallback callback) {
        // Resets the counter that checkPayStatus compares against 3 before the user info is
        // fetched.
        retryCount = 1;
        SessionManager.getInstance().fetchUserInfo(new WxPayCallback(this, callback, 0));
    }

    public final void startPay(Activity activity, String price, String skuid, ResultCallback callback) {
        UserInfo userInfo = SessionManager.getInstance().getMember();
        // A member with a non-empty WeChat union id pays directly. Otherwise the login callback
        // calls payWechat later with the same price and skuid.
        if (userInfo != null && !userInfo.wxUnionId.isEmpty()) {
            payWechat(price, skuid, callback);
            return;
        }
        AppConfig.getInstance().startWechatLogin((AppCompatActivity) activity, new PayResultCallback(this, price, skuid, callback));
    }
}
