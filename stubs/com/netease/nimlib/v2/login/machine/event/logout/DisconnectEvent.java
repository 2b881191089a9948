// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.login.machine.event.logout;

import com.netease.nimlib.v2.login.machine.state.LoggedOutState;

import com.netease.nimlib.v2.login.machine.state.LoggedOutState;

public class DisconnectEvent {
    private LoggedOutState.DisconnectReason reason;
    private int duration;

    public LoggedOutState.DisconnectReason getReason() {
        return reason;
    }

    public int getDuration() {
        return duration;
    }
}
