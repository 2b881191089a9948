// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.notifier;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

/** The SDK's notification channels (Android 8+): silent, ring, vibrate, ring and vibrate (normal and high). */
class NotificationChannelHelper {
    private static final String SILENT = "nim_message_silent";
    private static final String RING = "nim_message_ring";
    private static final String VIBRATE = "nim_message_vibrate";
    private static final String RING_VIBRATE = "nim_message_ring_vibrate";
    private static final String RING_VIBRATE_HIGH = "nim_message_ring_vibrate_high";

    static void initChannels(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(channel(SILENT, "消息(静音)", NotificationManager.IMPORTANCE_LOW, false, false));
        manager.createNotificationChannel(channel(RING, "消息(响铃)", NotificationManager.IMPORTANCE_DEFAULT, true, false));
        manager.createNotificationChannel(channel(VIBRATE, "消息(振动)", NotificationManager.IMPORTANCE_DEFAULT, false, true));
        manager.createNotificationChannel(channel(RING_VIBRATE, "消息", NotificationManager.IMPORTANCE_DEFAULT, true, true));
        manager.createNotificationChannel(channel(RING_VIBRATE_HIGH, "重要消息", NotificationManager.IMPORTANCE_HIGH, true, true));
    }

    private static NotificationChannel channel(String id, String name, int importance, boolean ring, boolean vibrate) {
        NotificationChannel channel = new NotificationChannel(id, name, importance);
        if (!ring) {
            channel.setSound(null, null);
        }
        channel.enableVibration(vibrate);
        return channel;
    }

    /**
     * A channel the app set up for these flags; the app configures none, so this is null and the
     * notifier picks one of the SDK's channels.
     */
    static String getChannelId(Context context, boolean recover, boolean tooRecent, boolean ring, boolean vibrate) {
        return null;
    }

    static String getSilentChannel(Context context) {
        return SILENT;
    }

    static String getRingChannel(Context context) {
        return RING;
    }

    static String getVibrateChannel(Context context) {
        return VIBRATE;
    }

    static String getRingVibrateChannel(Context context) {
        return RING_VIBRATE;
    }

    static String getRingVibrateHighChannel(Context context) {
        return RING_VIBRATE_HIGH;
    }
}
