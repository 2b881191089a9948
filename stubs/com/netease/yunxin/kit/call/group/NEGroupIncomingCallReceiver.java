// Stand-in for the NetEase Yunxin kits (com.netease.yunxin, not served): local only, reaches no server.
package com.netease.yunxin.kit.call.group;

/** Told when an invitation to a group call arrives. */
public interface NEGroupIncomingCallReceiver {
    void onReceiveGroupInvitation(NEGroupCallInfo info);
}
