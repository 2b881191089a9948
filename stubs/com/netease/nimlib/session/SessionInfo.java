// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.session;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class SessionInfo {
    private String contactId;
    private SessionTypeEnum sessionType;
    private boolean newValue;

    public String getContactId() {
        return contactId;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public boolean isNew() {
        return newValue;
    }
}
