// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.session.cache;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/** Sessions kept in memory for the current account. */
public class SessionCacheHelper {
    private static final SessionCacheHelper instance = new SessionCacheHelper();

    public static SessionCacheHelper getInstance() {
        return instance;
    }

    /** Drops the session's recent contact (the account left the team, or the team is gone). */
    public void removeSession(String sessionId, SessionTypeEnum sessionType) {
        NIMClient.getService(MsgService.class).deleteRecentContact(sessionId, sessionType);
    }
}
