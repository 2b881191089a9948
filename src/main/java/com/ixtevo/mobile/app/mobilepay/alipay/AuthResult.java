/*
 * Holds the status, result code and auth code from an authorization result. Each field stays null
 * when the map, the result string or the matching pair is missing.
 */
package com.ixtevo.mobile.app.mobilepay.alipay;

import android.text.TextUtils;

import java.util.Map;

/**
 * The map AuthTask.authV2 returns. Its result is a query string holding result_code and auth_code
 * (quoted when removeBrackets is false).
 */
public class AuthResult {
    private String resultStatus;
    private String resultCode;
    private String authCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (TextUtils.isEmpty(result)) {
            return;
        }
        // Each pair is split at its first '=', so a value may itself contain '='; a pair with no
        // '=' is skipped.
        for (String pair : result.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String value = pair.substring(eq + 1);
            // With removeBrackets, "\"200\"" becomes 200; the length check stops a lone quote
            // character, which both starts and ends with a quote, from reaching substring(1, 0),
            // which would throw.
            if (removeBrackets && value.startsWith("\"") && value.endsWith("\"") && value.length() > 1) {
                value = value.substring(1, value.length() - 1);
            }
            // Keys are matched by prefix including the '=', and a later pair with the same key
            // overwrites the earlier value.
            if (pair.startsWith("result_code=")) {
                resultCode = value;
            } else if (pair.startsWith("auth_code=")) {
                authCode = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
