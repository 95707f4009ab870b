// Stand-in for the Alipay SDK (com.alipay.sdk), a payment SDK this app does not link: only the members this app calls. It never pays.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Pays an order through Alipay. No Alipay is reachable here, so every payment ends as cancelled
 * by the user (result status 6001) and nothing is paid.
 */
public class PayTask {
    private static final String RESULT_CANCELLED = "6001";

    public PayTask(Activity activity) {
    }

    /** Answers at once with the cancelled result: resultStatus, memo and an empty result. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", RESULT_CANCELLED);
        result.put("memo", "cancelled");
        result.put("result", "");
        return result;
    }
}
