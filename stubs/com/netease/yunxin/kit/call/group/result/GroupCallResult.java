// Stand-in for the NetEase Yunxin kits (com.netease.yunxin, not served): local only, reaches no server.
package com.netease.yunxin.kit.call.group.result;

/** The answer to starting a group call: its id, the caller's RTC uid, when it started. */
public class GroupCallResult {
    public String callId;
    public long callerUid;
    public long startTimestamp;
}
