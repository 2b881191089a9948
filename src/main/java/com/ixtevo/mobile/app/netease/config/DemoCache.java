/*
 * Static holder for the app Context and the current account that the config classes share, plus a
 * factory for the default notification config.
 */
package com.ixtevo.mobile.app.netease.config;

import android.content.Context;

import com.ixtevo.mobile.app.R;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/**
 * 云信全局缓存：应用上下文、当前云信账号、默认通知栏配置
 */
public class DemoCache {

    private static Context context;

    private static String account;

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        // Stores the application context when one exists, so the static field does not keep an
        // Activity. Preferences and UserPreferences read this context, so setContext must run
        // before them.
        DemoCache.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void setAccount(String account) {
        DemoCache.account = account;
    }

    /**
     * 默认通知栏配置：响铃、振动、呼吸灯，显示消息详情
     */
    public static StatusBarNotificationConfig getNotificationConfig() {
        StatusBarNotificationConfig config = new StatusBarNotificationConfig();
        config.notificationSmallIconId = R.mipmap.ic_launcher;
        config.ring = true;
        config.vibrate = true;
        config.hideContent = false;
        return config;
    }
}
