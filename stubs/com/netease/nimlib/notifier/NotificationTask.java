// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.notifier;

import com.netease.nimlib.sdk.msg.model.SessionAckInfo;

import java.util.List;

/** What to cancel: type 0 every message notification, type 2 those of the acked sessions. */
class NotificationTask {
    static final int TYPE_CANCEL_ALL = 0;
    static final int TYPE_SESSION_ACK = 2;

    private final int type;
    private List<SessionAckInfo> ackInfos;

    NotificationTask(int type) {
        this.type = type;
    }

    int getType() {
        return type;
    }

    List<SessionAckInfo> getAckInfos() {
        return ackInfos;
    }

    void setAckInfos(List<SessionAckInfo> ackInfos) {
        this.ackInfos = ackInfos;
    }
}
