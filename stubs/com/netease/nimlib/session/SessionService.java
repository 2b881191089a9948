// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.session;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.HashMap;
import java.util.Map;

/** The sessions of the logged-in account, made on their first message. */
public class SessionService {
    private static final SessionService instance = new SessionService();
    private final Map<String, SessionInfo> sessions = new HashMap<>();

    public static SessionService getInstance() {
        return instance;
    }

    /** The session with the contact (new the first time it is looked up). */
    public synchronized SessionInfo lookup(String contactId, SessionTypeEnum type, String senderId) {
        String key = type + "/" + contactId;
        SessionInfo session = sessions.get(key);
        if (session == null) {
            session = new SessionInfo(contactId, type, true);
            sessions.put(key, session);
        } else {
            session.setNew(false);
        }
        return session;
    }
}
