// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk;

import com.netease.nimlib.ClientConfig;

import android.content.Context;

import com.netease.nimlib.SdkConfig;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.util.HashMap;
import java.util.Map;

/** Entry point: keeps the options and hands out one instance of each local service. */
public class NIMClient {
    private static final Map<Class<?>, Object> services = new HashMap<>();
    private static Context context;
    private static SDKOptions options;
    private static boolean notificationOn = true;

    public static void config(Context context, LoginInfo info, SDKOptions options) {
        NIMClient.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        NIMClient.options = options != null ? options : new SDKOptions();
        ClientConfig.init(NIMClient.context, NIMClient.options);
        SdkConfig.setStorageRoot(NIMClient.options.sdkStorageRootPath != null ? NIMClient.options.sdkStorageRootPath
                : NIMClient.context.getFilesDir().getAbsolutePath() + "/nim");
        if (info != null) {
            getService(AuthService.class).login(info);
        }
    }

    public static void init(Context context, LoginInfo info, SDKOptions options) {
        config(context, info, options);
    }

    public static void initV2(Context context, SDKOptions options) {
        ClientConfig.setV2(true);
        config(context, null, options);
    }

    public static void initSDK() {
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T getService(Class<T> clazz) {
        Object service = services.get(clazz);
        if (service == null) {
            try {
                service = clazz.getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                throw new IllegalArgumentException("no service " + clazz.getName(), e);
            }
            services.put(clazz, service);
        }
        return (T) service;
    }

    /**
     * A fixed string; the SDK gives its own version.
     */
    public static String getSDKVersion() {
        return "10.0.0-local";
    }

    /**
     * Only stores the flag; the SDK switches message notifications in the status bar with it.
     */
    public static void toggleNotification(boolean on) {
        notificationOn = on;
    }

    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        if (options != null) {
            options.statusBarNotificationConfig = config;
        }
    }
}
