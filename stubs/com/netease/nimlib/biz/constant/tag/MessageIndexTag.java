// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.biz.constant.tag;

/** Property tags of a roaming-sync answer. */
public enum MessageIndexTag {
    id(1),
    msgTime(2);

    private final int value;

    MessageIndexTag(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
