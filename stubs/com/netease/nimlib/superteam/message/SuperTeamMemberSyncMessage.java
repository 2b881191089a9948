// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.superteam.message;

import com.netease.nimlib.biz.response.ResponseMessage;

public class SuperTeamMemberSyncMessage extends ResponseMessage {
    private long timetag;
    private Object packets;

    public long getTimetag() {
        return timetag;
    }

    public Object getPackets() {
        return packets;
    }
}
