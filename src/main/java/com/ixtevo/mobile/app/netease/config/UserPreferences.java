/*
 * Stores notification settings in a per-package SharedPreferences file: an on/off toggle and a
 * StatusBarNotificationConfig flattened into four JSON fields. getStatusConfig and setStatusConfig
 * share one key and the same field names, so any field added to one must be added to the other.
 */
package com.ixtevo.mobile.app.netease.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.netease.nimlib.sdk.StatusBarNotificationConfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户的通知设置：消息提醒开关与通知栏配置（JSON 保存）
 */
public class UserPreferences {
    private static final String KEY_NOTIFICATION_TOGGLE = "KEY_NOTIFICATION_TOGGLE";
    private static final String KEY_STATUS_BAR_NOTIFICATION_CONFIG = "KEY_STATUS_BAR_NOTIFICATION_CONFIG";

    public static boolean getNotificationToggle() {
        // The toggle counts as on until a value is stored.
        return getSharedPreferences().getBoolean(KEY_NOTIFICATION_TOGGLE, true);
    }

    /**
     * 未保存过时返回 null
     */
    public static StatusBarNotificationConfig getStatusConfig() {
        String text = getSharedPreferences().getString(KEY_STATUS_BAR_NOTIFICATION_CONFIG, null);
        if (text == null) {
            return null;
        }
        // If any field is missing or has the wrong type, getBoolean or getInt throws. The whole
        // config then comes back null rather than partly filled.
        try {
            JSONObject json = new JSONObject(text);
            StatusBarNotificationConfig config = new StatusBarNotificationConfig();
            config.ring = json.getBoolean("ring");
            config.vibrate = json.getBoolean("vibrate");
            config.hideContent = json.getBoolean("hideContent");
            config.notificationSmallIconId = json.getInt("notificationSmallIconId");
            return config;
        } catch (JSONException e) {
            return null;
        }
    }

    public static void setStatusConfig(StatusBarNotificationConfig config) {
        JSONObject json = new JSONObject();
        // If a put fails, nothing is written and the previously stored config stays.
        try {
            json.put("ring", config.ring);
            json.put("vibrate", config.vibrate);
            json.put("hideContent", config.hideContent);
            json.put("notificationSmallIconId", config.notificationSmallIconId);
        } catch (JSONException e) {
            return;
        }
        getSharedPreferences().edit().putString(KEY_STATUS_BAR_NOTIFICATION_CONFIG, json.toString()).apply();
    }

    private static SharedPreferences getSharedPreferences() {
        // The file name is "Demo." plus the package name, a different file from the plain "Demo"
        // file that Preferences uses.
        return DemoCache.getContext().getSharedPreferences("Demo." + DemoCache.getContext().getPackageName(), Context.MODE_PRIVATE);
    }
}
