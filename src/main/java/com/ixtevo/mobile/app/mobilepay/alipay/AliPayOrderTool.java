/*
 * Turns order details into the parameter strings of an alipay.trade.app.pay request.
 * buildOrderParamMap fills one map. buildOrderParam and getSign both read that map: the first
 * gives URL-encoded pairs, the second an RSA signature over the sorted, unencoded pairs. The map
 * must not change between the two calls, or the signature no longer matches the parameters.
 */
package com.ixtevo.mobile.app.mobilepay.alipay;

import android.util.Base64;

import java.net.URLEncoder;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Builds and signs an alipay.trade.app.pay order on the device.
 */
public class AliPayOrderTool {

    /**
     * biz_content is JSON assembled by concatenation, so the arguments appear verbatim: money
     * "0.01" gives "total_amount":"0.01".
     */
    public static Map<String, String> buildOrderParamMap(String appId, boolean isRsa2, String outTradeNo, String name, String money, String detail) {
        Map<String, String> params = new HashMap<>();
        params.put("app_id", appId);
        params.put("biz_content", "{\"timeout_express\":\"30m\",\"product_code\":\"QUICK_MSECURITY_PAY\",\"total_amount\":\"" + money
                + "\",\"subject\":\"" + name + "\",\"body\":\"" + detail + "\",\"out_trade_no\":\"" + outTradeNo + "\"}");
        params.put("charset", "utf-8");
        params.put("method", "alipay.trade.app.pay");
        params.put("sign_type", isRsa2 ? "RSA2" : "RSA");
        // No time zone is set on the formatter, so the timestamp uses the device's default zone;
        // Locale.CHINA only governs formatting symbols.
        params.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        params.put("version", "1.0");
        return params;
    }

    /** key=value pairs, values URL-encoded, joined by &. */
    public static String buildOrderParam(Map<String, String> params) {
        // Pairs come out in HashMap iteration order, which is not sorted; only getSign sorts.
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(entry.getKey()).append('=').append(encode(entry.getValue()));
        }
        return sb.toString();
    }

    /**
     * "sign=" and the URL-encoded signature of the pairs sorted by key (values not encoded), made
     * with the PKCS8 private key: SHA256withRSA for RSA2, SHA1withRSA otherwise.
     */
    public static String getSign(Map<String, String> params, String rsaKey, boolean isRsa2) {
        List<String> keys = new ArrayList<>(params.keySet());
        // Sorting makes the signed text independent of map order; for the seven keys built above
        // it runs app_id, biz_content, charset, method, sign_type, timestamp, version.
        Collections.sort(keys);
        StringBuilder content = new StringBuilder();
        for (String key : keys) {
            if (content.length() > 0) {
                content.append('&');
            }
            content.append(key).append('=').append(params.get(key));
        }
        try {
            // rsaKey must be Base64 text of a PKCS8 key; a decoding or key error falls into the
            // catch below.
            PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(rsaKey, Base64.DEFAULT)));
            Signature signature = Signature.getInstance(isRsa2 ? "SHA256withRSA" : "SHA1withRSA");
            signature.initSign(key);
            signature.update(content.toString().getBytes("UTF-8"));
            // NO_WRAP keeps line breaks out of the Base64 text, and URL-encoding follows because
            // Base64 output can contain +, / and =.
            return "sign=" + encode(Base64.encodeToString(signature.sign(), Base64.NO_WRAP));
        } catch (Exception e) {
            // Any failure yields "sign=" with an empty value rather than an exception.
            return "sign=";
        }
    }

    /**
     * If encoding throws, the value is returned unencoded.
     */
    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (Exception e) {
            return value;
        }
    }
}
