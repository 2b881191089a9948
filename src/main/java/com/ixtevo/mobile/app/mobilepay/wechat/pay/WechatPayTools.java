/*
 * Builds a WeChat PayReq from the server's signed order JSON and sends it through the WeChat open
 * SDK. The listener hears only whether the request left the app, never the payment outcome.
 */
package com.ixtevo.mobile.app.mobilepay.wechat.pay;

import android.content.Context;

import com.ixtevo.mobile.app.mobilepay.interfaces.OnSuccessAndErrorListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;

/**
 * Hands an order the server has signed to WeChat. The listener only learns whether WeChat took the
 * request; the payment result reaches WXPayEntryActivity.
 */
public class WechatPayTools {

    /**
     * @param appSign the server's signed order, JSON with partnerid, prepayid, noncestr,
     *                timestamp, package and sign
     */
    public static void doWXPay(Context context, String appId, String appSign, OnSuccessAndErrorListener listener) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        api.registerApp(appId);
        // This check runs after the app id is registered. If WeChat is not installed, the listener
        // gets an error and no request is built.
        if (!api.isWXAppInstalled()) {
            listener.onError("未安装微信");
            return;
        }
        PayReq req = new PayReq();
        try {
            // Missing keys become empty strings through optString, so only text that does not
            // parse as a JSON object reaches the catch.
            JSONObject json = new JSONObject(appSign);
            req.appId = appId;
            req.partnerId = json.optString("partnerid");
            req.prepayId = json.optString("prepayid");
            req.nonceStr = json.optString("noncestr");
            req.timeStamp = json.optString("timestamp");
            // An order with no package key falls back to "Sign=WXPay".
            req.packageValue = json.optString("package", "Sign=WXPay");
            req.sign = json.optString("sign");
        } catch (Exception e) {
            listener.onError("订单数据错误");
            return;
        }
        // A true return from sendReq only means WeChat accepted the request. onSuccess therefore
        // receives the prepay id, not a paid status.
        if (api.sendReq(req)) {
            listener.onSuccess(req.prepayId);
        } else {
            listener.onError("调起微信支付失败");
        }
    }
}
