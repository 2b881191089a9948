/*
 * Adds a fixed set of client headers to every outgoing OkHttp request, passes the rebuilt request
 * down the chain and returns its response unchanged. The values come from the session manager,
 * device helper and app config. They are read again on each request, so a new session id, route or
 * pending list takes effect from the next call.
 */
package com.minevan.base;

import android.text.TextUtils;

import com.minevan.base.app.AppConfig;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.DeviceUtils;
import com.minevan.base.util.JsonUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {

    /**
     * Header names that intercept sends.
     */
    public static final String HEADER_SESSION_ID = "sessionId";
    public static final String HEADER_OS_TYPE = "osType";
    public static final String HEADER_APP_ID = "appid";
    public static final String HEADER_APP_PACKAGE = "appPackage";
    public static final String HEADER_DEVICE_ID = "deviceId";
    public static final String HEADER_APP_VERSION = "appVersion";
    public static final String HEADER_BRAND = "brand";
    public static final String HEADER_API_VERSION = "apiVersion";
    public static final String HEADER_OS_VERSION = "osVersion";
    public static final String HEADER_APP_CHANNEL = "AppChannel";
    public static final String HEADER_CURRENT_ACY = "currentAcyName";
    public static final String HEADER_VOUCHER_LIST = "vourcherList";


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // addHeader appends rather than replaces, so a request that already carries one of these
        // names ends up with two values. A null or empty session id becomes an empty string,
        // because OkHttp rejects a null header value. The pending list is serialised to JSON text.
        Response response = chain.proceed(request.newBuilder()
                .addHeader("content-type", "application/json;charset:utf-8")
                .addHeader(HEADER_OS_TYPE, "android")
                .addHeader(HEADER_APP_ID, "app")
                .addHeader(HEADER_APP_PACKAGE, "com.ixtevo.mobile.app")
                .addHeader(HEADER_SESSION_ID, TextUtils.isEmpty(UserSessionManager.getInstance().getSessionId()) ? "" : UserSessionManager.getInstance().getSessionId())
                .addHeader(HEADER_DEVICE_ID, DeviceUtils.getDeviceId())
                .addHeader(HEADER_APP_VERSION, AppConfig.getVersionName())
                .addHeader(HEADER_BRAND, AppConfig.getBrand())
                .addHeader(HEADER_API_VERSION, "1.0")
                .addHeader(HEADER_OS_VERSION, AppConfig.getOsVersion())
                .addHeader(HEADER_APP_CHANNEL, AppConfig.getSource())
                .addHeader(HEADER_CURRENT_ACY, AppConfig.getRouteUrl())
                .addHeader(HEADER_VOUCHER_LIST, JsonUtils.getGson().toJson(AppConfig.getPendingList()))
                .build());
        return response;
    }

}
