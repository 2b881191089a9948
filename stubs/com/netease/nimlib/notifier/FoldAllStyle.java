// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.notifier;

import android.content.Context;

import com.netease.nimlib.v2.notifier.model.NotifierMessage;

import java.util.Map;

/** One notification for all sessions: with several, the app's name and a count of sessions and messages. */
class FoldAllStyle extends NotificationStyle {
    private static final int ID = 1000;

    FoldAllStyle(Context context) {
        super(context);
    }

    @Override
    protected int makeNotificationId(NotifierMessage message) {
        return ID;
    }

    @Override
    String getContentTitle(NotifierMessage message, int unreadCount, Map<String, NotifierMessage> messages, String title,
                           boolean titleOnlyShowAppName, boolean recovering) {
        return messages.size() > 1 ? appName() : super.getContentTitle(message, unreadCount, messages, title, titleOnlyShowAppName, recovering);
    }

    @Override
    CharSequence getContentText(NotifierMessage message, String senderName, Map<String, NotifierMessage> messages, boolean hideContent) {
        if (messages.size() > 1) {
            return String.format(getStrings().status_bar_multi_messages_incoming, messages.size());
        }
        return super.getContentText(message, senderName, messages, hideContent);
    }
}
