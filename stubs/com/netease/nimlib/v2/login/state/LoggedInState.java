// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.login.state;

public class LoggedInState<T> {
    private Object response;
    private boolean fromUser;
    private boolean retry;
    private int duration;

    public Object getResponse() {
        return response;
    }

    public boolean isFromUser() {
        return fromUser;
    }

    public boolean isRetry() {
        return retry;
    }

    public int getDuration() {
        return duration;
    }
}
