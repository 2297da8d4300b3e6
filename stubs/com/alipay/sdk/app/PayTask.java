/* Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask (alipaysdk-android, not served here): Alipay's app can't
   be had, so every payment ends as the SDK reports a user cancel (resultStatus 6001). It never answers paid by itself:
   only test code may set answer, in the payment provider's place. */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public class PayTask {
    /** Set only by test code: order string -> resultStatus ("9000" paid); null answers cancelled. */
    public static Function<String, String> answer;

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", answer == null ? "6001" : answer.apply(orderInfo));
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
