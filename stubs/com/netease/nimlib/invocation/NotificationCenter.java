// Stand-in for the NetEase IM SDK bundled with the Qiyu kit (its ysf extension), which no registry serves: only what the kit's code calls; it reaches no server.
package com.netease.nimlib.invocation;

import android.util.Log;

import com.netease.nimlib.sdk.msg.model.CustomNotification;

/** Hands SDK events to their observers; the stand-in has no custom-notification observers, so it logs them. */
public class NotificationCenter {

    public static void notifyCustomNotification(CustomNotification notification) {
        Log.i("NotificationCenter", "custom notification of " + notification.getSessionId() + ": " + notification.getContent());
    }
}
