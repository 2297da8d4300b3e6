/* Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask (alipaysdk-android, not served here): Alipay's app can't
   be had, so every payment ends as the SDK reports a user cancel (resultStatus 6001). It never answers paid. */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
