// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.session;

public class SessionInfo {
    private Object contactId;
    private Object sessionType;
    private boolean newValue;

    public Object getContactId() {
        return contactId;
    }

    public Object getSessionType() {
        return sessionType;
    }

    public boolean isNew() {
        return newValue;
    }
}
