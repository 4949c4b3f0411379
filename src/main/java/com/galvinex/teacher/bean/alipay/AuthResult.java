package com.galvinex.teacher.bean.alipay;

import android.text.TextUtils;

import java.util.Map;

/**
 * Alipay's answer to an authorisation: {@code resultStatus}, and {@code result}, a query string whose
 * {@code result_code} says whether it was granted.
 */
public class AuthResult {
    private String resultStatus;
    private String resultCode;

    /**
     * @param removeBrackets whether the values in {@code result} are wrapped in quotes to drop
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (TextUtils.isEmpty(result)) {
            return;
        }
        for (String pair : result.split("&")) {
            if (pair.startsWith("result_code=")) {
                String value = pair.substring("result_code=".length());
                if (removeBrackets && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                    value = value.substring(1, value.length() - 1);
                }
                resultCode = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }
}
