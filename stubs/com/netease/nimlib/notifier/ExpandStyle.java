// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.notifier;

import android.content.Context;

import com.netease.nimlib.v2.notifier.model.NotifierMessage;

/** One notification per message. */
class ExpandStyle extends NotificationStyle {

    ExpandStyle(Context context) {
        super(context);
    }

    @Override
    protected int makeNotificationId(NotifierMessage message) {
        return message.getUuid().hashCode();
    }
}
