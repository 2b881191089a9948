// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.session;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/** A session of the logged-in account: its contact, type and whether it was just made. */
public class SessionInfo {
    private final String contactId;
    private final SessionTypeEnum sessionType;
    private boolean newValue;

    public SessionInfo(String contactId, SessionTypeEnum sessionType, boolean isNew) {
        this.contactId = contactId;
        this.sessionType = sessionType;
        this.newValue = isNew;
    }

    public String getContactId() {
        return contactId;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public boolean isNew() {
        return newValue;
    }

    void setNew(boolean isNew) {
        this.newValue = isNew;
    }

    @Override
    public String toString() {
        return "SessionInfo{" + sessionType + " " + contactId + (newValue ? " new" : "") + "}";
    }
}
