/*
 * Lazily creates one IWXAPI, built with the context from AppConfig and registered with
 * AppCache.WX_APP_ID inside the constructor, so no caller ever receives an unregistered handle.
 * getInstance is synchronized, so concurrent first calls still create and register only once.
 */
package com.ixtevo.mobile.app.mobilepay.wechat.pay;

import com.ixtevo.mobile.app.config.AppCache;
import com.minevan.base.app.AppConfig;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * One WeChat API handle for the app, registered with the app id on first use.
 */
public class WechatPay {

    private static WechatPay instance;

    private final IWXAPI wxApi;

    private WechatPay() {
        wxApi = WXAPIFactory.createWXAPI(AppConfig.getContext(), AppCache.WX_APP_ID);
        wxApi.registerApp(AppCache.WX_APP_ID);
    }

    public static synchronized WechatPay getInstance() {
        if (instance == null) {
            instance = new WechatPay();
        }
        return instance;
    }

    public IWXAPI getWXApi() {
        return wxApi;
    }
}
