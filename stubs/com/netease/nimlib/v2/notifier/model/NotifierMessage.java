// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.notifier.model;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/** A message as the status-bar notifier shows it: sender, session and time. */
public class NotifierMessage extends IMMessage {

    public NotifierMessage(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum msgType, String senderId) {
        super(sessionId, sessionType, msgType);
        setFromAccount(senderId);
    }

    public long getCreateTime() {
        return getTime();
    }

    public String getSenderId() {
        return getFromAccount();
    }

    /** The session type in the V1 API's terms. */
    public SessionTypeEnum getConversationTypeV1() {
        return getSessionType();
    }
}
