// Stand-in for the NetEase Yunxin kits (com.netease.yunxin, not served): local only, reaches no server.
package com.netease.yunxin.kit.call.group;

import java.util.List;

/** Told when a group call's members change and when the call is hung up. */
public interface NEGroupCallActionObserver {
    void onMemberChanged(String callId, List<GroupCallMember> userList);

    void onGroupCallHangup(GroupCallHangupEvent hangupEvent);
}
