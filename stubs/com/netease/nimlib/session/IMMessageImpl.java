// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.session;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.v2.notifier.model.NotifierMessage;

/** The SDK's own message record behind IMMessage: subtype, source and the raw attachment. */
public class IMMessageImpl extends NotifierMessage {
    private int subtype;
    private int messageSource;

    public IMMessageImpl(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum msgType) {
        super(sessionId, sessionType, msgType, null);
    }

    /** The message type's number. */
    public int getMsgTypeInner() {
        return getMsgType().getValue();
    }

    public int getSubtype() {
        return subtype;
    }

    /** Where the message came from (0 sent here, 1 received online, ...). */
    public void setMessageSource(int messageSource) {
        this.messageSource = messageSource;
    }

    /** The attachment as JSON (the form for sending when send is set); null without one. */
    public String getAttachStr(boolean send) {
        return getAttachment() == null ? null : getAttachment().toJson(send);
    }
}
