// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.login.machine.event.logout;

import com.netease.nimlib.v2.login.machine.event.LoginEvent;

/** The server put the login out; data is its notice. */
public class KickedOutEvent extends LoginEvent {
    private final Object data;

    public KickedOutEvent(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }
}
