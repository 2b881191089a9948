// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk;

public enum NotificationFoldStyle {
    /** One notification for all sessions. */
    ALL,
    /** One per message. */
    EXPAND,
    /** One per session. */
    CONTACT
}
