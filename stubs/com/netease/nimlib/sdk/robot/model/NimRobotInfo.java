// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.robot.model;

public class NimRobotInfo {
    private final String account;

    public NimRobotInfo(String account) {
        this.account = account;
    }

    public String getAccount() {
        return account;
    }
}
