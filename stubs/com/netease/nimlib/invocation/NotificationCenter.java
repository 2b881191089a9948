// Stand-in for the NetEase IM SDK bundled with the Qiyu kit (its ysf extension), which no registry serves: only what the kit's code calls; it reaches no server.
package com.netease.nimlib.invocation;

import android.util.Log;

import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.RecentContact;

/** Hands SDK events to their observers; the stand-in has no observers for these events, so it logs them. */
public class NotificationCenter {

    public static void notifyCustomNotification(CustomNotification notification) {
        Log.i("NotificationCenter", "custom notification of " + notification.getSessionId() + ": " + notification.getContent());
    }

    public static void notifyRecentContact(RecentContact contact) {
        Log.i("NotificationCenter", "recent contact changed: " + contact.getContactId());
    }
}
