/*
 * Checks whether the app may post notifications and opens the screen where the user can change
 * that. openNotificationSettings tries the per-app notification page first and falls back to the
 * app details page.
 */
package com.ixtevo.mobile.app.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

/**
 * Whether the user lets the app post notifications, and the settings page to allow it.
 */
public class NotificationUtils {

    public static boolean isNotificationEnabled(Context context) {
        // Reflects the app-level switch only, not single notification channels.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * The app's notification settings, or its app details page where that screen is missing.
     */
    public static void openNotificationSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // resolveActivity returns null when no activity handles the action, as on platforms older
        // than API 26, where this settings screen does not exist.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
