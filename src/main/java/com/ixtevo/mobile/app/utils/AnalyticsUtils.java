/*
 * Sends Umeng analytics events through MobclickAgent. Both payment reporters copy the same four
 * order fields into a map and differ only in the event name they log. reportEvent sends a named
 * event with at most one caller pair plus the current user's identity label from the session.
 */
package com.ixtevo.mobile.app.utils;

import android.content.Context;
import android.text.TextUtils;

import com.ixtevo.mobile.app.ui.me.bean.WinCreateOrderBean;
import com.minevan.base.session.UserSessionManager;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsUtils {

    public static void reportFinishPayment(Context context, WinCreateOrderBean orderBean) {
        Map params = new HashMap<>();
        // A null order logs no event at all, not even one with empty parameters.
        if (orderBean != null) {
            params.put("userid", orderBean.getUserId());
            params.put("orderid", orderBean.getOrderId());
            params.put("item", orderBean.getProductCode());
            params.put("amount", orderBean.getTransAmt());
            MobclickAgent.onEvent(context, "__finish_payment", params);
        }
    }

    public static void reportSubmitPayment(Context context, WinCreateOrderBean orderBean) {
        Map params = new HashMap<>();
        if (orderBean != null) {
            params.put("userid", orderBean.getUserId());
            params.put("orderid", orderBean.getOrderId());
            params.put("item", orderBean.getProductCode());
            params.put("amount", orderBean.getTransAmt());
            MobclickAgent.onEvent(context, "__submit_payment", params);
        }
    }

    public static void reportEvent(Context context, String eventName, String key, String value) {
        HashMap<String, String> params = new HashMap<>();
        // A null or empty key skips the caller pair, so the event then carries only the identity
        // entry.
        if (!TextUtils.isEmpty(key)) params.put(key, value);
        // This is put after the caller pair, so a caller key named identity is replaced by the
        // session label.
        params.put("identity", UserSessionManager.getInstance().getUserTypeLabel());
        MobclickAgent.onEvent(context, eventName, params);
    }
}
