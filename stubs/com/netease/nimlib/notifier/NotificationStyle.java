// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.notifier;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.netease.nimlib.AccountHelper;
import com.netease.nimlib.ClientConfig;
import com.netease.nimlib.sdk.NimStrings;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.SessionAckInfo;
import com.netease.nimlib.v2.notifier.model.NotifierMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * How message notifications are grouped: the subclasses pick the notification id (one for all,
 * one per session, one per message). The pending messages are keyed by session.
 */
abstract class NotificationStyle {
    /** Extra of the tap intent: the pending messages (ArrayList of IMMessage). */
    static final String EXTRA_NOTIFY_CONTENT = "com.netease.nim.EXTRA.NOTIFY_CONTENT";

    protected final Context context;
    /** Ids handed out, with the session each shows, so they can be cancelled. */
    private final Map<Integer, String> shown = new HashMap<>();

    NotificationStyle(Context context) {
        this.context = context;
    }

    NimStrings getStrings() {
        return AccountHelper.getStrings();
    }

    protected abstract int makeNotificationId(NotifierMessage message);

    int getNotificationId(NotifierMessage message) {
        int id = makeNotificationId(message);
        shown.put(id, message.getSessionId());
        return id;
    }

    String getContentTitle(NotifierMessage message, int unreadCount, Map<String, NotifierMessage> messages, String title,
                           boolean titleOnlyShowAppName, boolean recovering) {
        return titleOnlyShowAppName ? appName() : title;
    }

    /** The message's text, its sender's name first outside P2P sessions. */
    CharSequence getContentText(NotifierMessage message, String senderName, Map<String, NotifierMessage> messages, boolean hideContent) {
        if (hideContent) {
            return getStrings().status_bar_hidden_message_content;
        }
        String text = TextUtils.isEmpty(message.getContent()) ? getStrings().status_bar_unsupported_message : message.getContent();
        return senderName == null || message.getConversationTypeV1() == SessionTypeEnum.P2P ? text : senderName + ": " + text;
    }

    String getCategory(IMMessage message) {
        return NotificationCompat.CATEGORY_MESSAGE;
    }

    void applyUnreadCount(Notification notification, int unreadCount) {
        notification.number = unreadCount;
    }

    /** Type 0 cancels every notification shown; type 2 those of the acked sessions. */
    void cancel(NotificationManager manager, NotificationTask task) {
        Iterator<Map.Entry<Integer, String>> it = shown.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Integer, String> entry = it.next();
            if (task.getType() == NotificationTask.TYPE_SESSION_ACK && !isAcked(entry.getValue(), task)) {
                continue;
            }
            manager.cancel(NotificationTag.MESSAGE.tag(), entry.getKey());
            it.remove();
        }
    }

    private boolean isAcked(String sessionId, NotificationTask task) {
        if (task.getAckInfos() == null) {
            return false;
        }
        for (SessionAckInfo info : task.getAckInfos()) {
            if (TextUtils.equals(info.getSessionId(), sessionId)) {
                return true;
            }
        }
        return false;
    }

    /** Opens the configured entrance (else the launcher screen) with the pending messages; null if neither exists. */
    PendingIntent createPendingIntent(Map<String, NotifierMessage> messages) {
        StatusBarNotificationConfig config = ClientConfig.getOptions().statusBarNotificationConfig;
        Intent intent;
        if (config != null && config.notificationEntrance != null) {
            intent = new Intent(context, config.notificationEntrance);
        } else {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (intent == null) {
                return null;
            }
        }
        intent.putExtra(EXTRA_NOTIFY_CONTENT, new ArrayList<IMMessage>(messages.values()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    protected String appName() {
        return context.getString(context.getApplicationInfo().labelRes);
    }
}
