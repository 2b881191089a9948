/*
 * Copies resultStatus, result and memo out of the payment map so callers read fields instead of
 * map keys; a null map leaves all three null.
 */
package com.ixtevo.mobile.app.mobilepay.alipay;

import java.util.Map;

/**
 * The map PayTask.payV2 returns: resultStatus ("9000" paid), result and memo.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
