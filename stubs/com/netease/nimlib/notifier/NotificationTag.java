// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.notifier;

/** Tags of the SDK's notifications, so they never collide with the app's own ids. */
enum NotificationTag {
    MESSAGE("nim_message");

    private final String tag;

    NotificationTag(String tag) {
        this.tag = tag;
    }

    String tag() {
        return tag;
    }
}
