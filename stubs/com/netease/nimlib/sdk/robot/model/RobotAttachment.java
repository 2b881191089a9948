// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.robot.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/** A robot message: sent by the robot itself or by a user to the robot. */
public class RobotAttachment implements MsgAttachment {
    private final boolean robotSend;
    private final String fromRobotAccount;

    public RobotAttachment(boolean robotSend, String fromRobotAccount) {
        this.robotSend = robotSend;
        this.fromRobotAccount = fromRobotAccount;
    }

    public boolean isRobotSend() {
        return robotSend;
    }

    public String getFromRobotAccount() {
        return fromRobotAccount;
    }

    @Override
    public String toJson(boolean send) {
        return "{\"robotSend\":" + robotSend + ",\"robotAccid\":\"" + fromRobotAccount + "\"}";
    }
}
