// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.session;

import com.netease.nimlib.push.packet.property.FriendInfoPacket;
import com.netease.nimlib.sdk.friend.model.AddFriendNotify;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SystemMessageType;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.netease.nimlib.session.cache.SessionCacheHelper;
import com.netease.nimlib.superteam.SuperTeamDBHelper;
import com.netease.nimlib.superteam.SuperTeamImpl;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Reads the contents of system messages. */
public class SystemMessageProcessor {

    /**
     * Friend-request messages get their AddFriendNotify: content {"type": 1} is a direct add,
     * anything else a verify request.
     */
    public static void parseAttachments(List<SystemMessage> messages) {
        for (SystemMessage message : messages) {
            if (message.getType() != SystemMessageType.AddFriend || message.getAttachObject() != null) {
                continue;
            }
            int type = 0;
            try {
                type = new JSONObject(message.getContent()).optInt("type");
            } catch (Exception ignored) {
            }
            message.setAttachObject(new AddFriendNotify(message.getFromAccount(),
                    type == 1 ? AddFriendNotify.Event.RECV_ADD_FRIEND_DIRECT : AddFriendNotify.Event.RECV_ADD_FRIEND_VERIFY_REQUEST));
        }
    }

    /** What process keeps of pushed messages, and what it drops. */
    public static class Result {
        public final List<IMMessageImpl> messages = new ArrayList<>();
        public final List<IMMessageImpl> removed = new ArrayList<>();

        public boolean isSessionChanged() {
            return !messages.isEmpty();
        }

        public boolean needsReport() {
            return !removed.isEmpty();
        }
    }

    /** The sessions of the messages, each once, in order. */
    public static List<String> collectSessionIds(List<IMMessageImpl> messages) {
        List<String> ids = new ArrayList<>();
        for (IMMessageImpl message : messages) {
            if (!ids.contains(message.getSessionId())) {
                ids.add(message.getSessionId());
            }
        }
        return ids;
    }

    /**
     * Drops the messages of super teams the account is no longer in (stored and left); their
     * notifications stay, as they may bring the account back.
     */
    public static Result process(List<IMMessageImpl> messages, List<String> sessions) {
        Result result = new Result();
        for (IMMessageImpl message : messages) {
            SuperTeamImpl team = sessions.contains(message.getSessionId()) ? SuperTeamDBHelper.querySuperTeam(message.getSessionId()) : null;
            if (team != null && !team.isMyTeam() && message.getMsgType() != MsgTypeEnum.notification) {
                result.removed.add(message);
            } else {
                result.messages.add(message);
            }
        }
        return result;
    }

    /** The packets' server-side marks (read receipts, sync times): none are kept without a server. */
    public static void processPackets(List<FriendInfoPacket> packets) {
    }

    /** The message becomes its session's latest in the recent contacts. */
    public static void updateSessionFromMessage(IMMessageImpl message) {
        RecentContactImpl recent = MsgDBHelper.queryRecentContact(message.getSessionId(), message.getSessionType());
        if (recent == null) {
            recent = new RecentContactImpl(message.getSessionId(), message.getSessionType());
        }
        recent.setTypeOfMsg(message.getMsgTypeInner());
        recent.setAttachStr(message.getAttachStr(false));
        recent.setMsgStatus(message.getStatus());
        MsgDBHelper.saveRecent(recent);
    }

    /** Drops the sessions of dropped messages. */
    public static void removeSessions(List<IMMessageImpl> removed) {
        for (IMMessageImpl message : removed) {
            SessionCacheHelper.getInstance().removeSession(message.getSessionId(), message.getSessionType());
        }
    }
}
