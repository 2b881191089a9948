// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.session;

import android.text.TextUtils;

import com.netease.nimlib.push.packet.property.FriendInfoPacket;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.ArrayList;

/** Super-team message packets as messages, and the session a batch of messages lands in. */
public class IMMessageConverter {
    private static final int TAG_FROM_ACCOUNT = 1;
    private static final int TAG_SESSION_ID = 6;
    private static final int TAG_MSG_TYPE = 8;
    private static final int TAG_BODY = 10;

    /** Null when the packet names no session. Sent by selfAccount: an outgoing message. */
    public static IMMessageImpl toIMMessage(FriendInfoPacket packet, boolean roaming, String selfAccount) {
        String sessionId = packet.getString(TAG_SESSION_ID);
        if (TextUtils.isEmpty(sessionId)) {
            return null;
        }
        MsgTypeEnum type = MsgTypeEnum.undef;
        for (MsgTypeEnum t : MsgTypeEnum.values()) {
            if (packet.has(TAG_MSG_TYPE) && t.getValue() == packet.getInt(TAG_MSG_TYPE)) {
                type = t;
            }
        }
        IMMessageImpl message = new IMMessageImpl(sessionId, SessionTypeEnum.SUPER_TEAM, type);
        message.setFromAccount(packet.getString(TAG_FROM_ACCOUNT));
        message.setContent(packet.getString(TAG_BODY));
        boolean out = selfAccount != null && selfAccount.equals(message.getFromAccount());
        message.setDirect(out ? MsgDirectionEnum.Out : MsgDirectionEnum.In);
        return message;
    }

    /** The session of the messages; new when they are all it holds. Null without messages or id. */
    public static SessionInfo toSessionInfo(ArrayList<IMMessageImpl> messages, String sessionId) {
        if (messages == null || messages.isEmpty() || sessionId == null) {
            return null;
        }
        SessionTypeEnum type = messages.get(0).getSessionType();
        int stored = NIMClient.getService(MsgService.class).queryMessages(sessionId, type).size();
        return new SessionInfo(sessionId, type, stored <= messages.size());
    }
}
