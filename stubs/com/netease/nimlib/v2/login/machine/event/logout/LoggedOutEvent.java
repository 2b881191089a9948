// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.login.machine.event.logout;

import com.netease.nimlib.biz.response.ResponseMessage;
import com.netease.nimlib.v2.login.machine.event.LoginEvent;

/** The login's answer refused it; duration is how long the login took (ms). */
public class LoggedOutEvent extends LoginEvent {
    private final ResponseMessage response;
    private final long duration;

    public LoggedOutEvent(ResponseMessage response, long duration) {
        this.response = response;
        this.duration = duration;
    }

    public ResponseMessage getResponse() {
        return response;
    }

    public long getDuration() {
        return duration;
    }
}
