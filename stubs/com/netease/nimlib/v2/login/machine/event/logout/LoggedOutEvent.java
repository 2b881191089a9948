// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.login.machine.event.logout;

public class LoggedOutEvent {
    private Object response;
    private int duration;

    public Object getResponse() {
        return response;
    }

    public int getDuration() {
        return duration;
    }
}
