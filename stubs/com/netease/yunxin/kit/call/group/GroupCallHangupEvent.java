// Stand-in for the NetEase Yunxin kits (com.netease.yunxin, not served): local only, reaches no server.
package com.netease.yunxin.kit.call.group;

/** A group call ended, with the reason. */
public class GroupCallHangupEvent {
    public final String callId;
    public String reason;

    public GroupCallHangupEvent(String callId) {
        this.callId = callId;
    }

    @Override
    public String toString() {
        return "GroupCallHangupEvent{callId='" + callId + "', reason=" + reason + "}";
    }
}
