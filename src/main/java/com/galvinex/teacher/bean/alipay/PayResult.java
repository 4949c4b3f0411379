package com.galvinex.teacher.bean.alipay;

import java.util.Map;

/**
 * Alipay's answer to a payment: the map {@code PayTask.payV2} returns ({@code resultStatus},
 * {@code result}).
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

}
