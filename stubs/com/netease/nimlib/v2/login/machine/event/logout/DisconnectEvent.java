// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.login.machine.event.logout;

import com.netease.nimlib.v2.login.machine.event.LoginEvent;
import com.netease.nimlib.v2.login.machine.state.LoggedOutState;

/** The link dropped; duration is how long it was up (ms). */
public class DisconnectEvent extends LoginEvent {
    private final LoggedOutState.DisconnectReason reason;
    private final long duration;

    public DisconnectEvent(LoggedOutState.DisconnectReason reason, long duration) {
        this.reason = reason;
        this.duration = duration;
    }

    public LoggedOutState.DisconnectReason getReason() {
        return reason;
    }

    public long getDuration() {
        return duration;
    }
}
