/*
 * Compile-time constants only; the five id names all hold the same value.
 */
package com.ixtevo.mobile.app.config;

/**
 * Fixed app settings: the WeChat open platform app id (pay, share, login) and the customer
 * service chat page, to which the user id and contact details are appended.
 */
public class AppCache {

    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    public static final String WECHAT_APP_ID = WX_APP_ID;
    public static final String wxAppId = WX_APP_ID;
    public static final String wechatAppId = WX_APP_ID;
    public static final String appId = WX_APP_ID;

    /**
     * Ends with "visitorId=", so the first text appended becomes that parameter's value.
     */
    public static final String BASE_URL = "https://im.7x24cc.com/phone_webChat.html?accountId=YOUR_ACCOUNT_ID&chatId=YOUR_CHAT_ID&visitorId=";
}
