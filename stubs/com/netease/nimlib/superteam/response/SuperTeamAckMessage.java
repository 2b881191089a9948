// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.superteam.response;

import com.netease.nimlib.biz.response.ResponseMessage;

/** The answer to a super-team read ack: the server's ack time. */
public class SuperTeamAckMessage extends ResponseMessage {
    private Long ackTime;

    public Long getAckTime() {
        return ackTime;
    }
}
