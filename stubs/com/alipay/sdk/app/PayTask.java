/*
 * Stand-in for the Alipay SDK's PayTask (a payment service; the real one hands the order to the Alipay
 * app or its web page). Payment answers unpaid.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Pays an order through Alipay.
 */
public class PayTask {

    public PayTask(Activity activity) {
    }

    /**
     * Answers as Alipay does for an order that was not paid: resultStatus "4000", no result.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "no Alipay here: the order was not paid");
        return result;
    }
}
