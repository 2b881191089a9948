// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.session;

public class SessionInfo {
    private String contactId;
    private int sessionType;
    private boolean newValue;

    public String getContactId() {
        return contactId;
    }

    public int getSessionType() {
        return sessionType;
    }

    public boolean isNew() {
        return newValue;
    }
}
