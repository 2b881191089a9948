// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.session;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SystemMessageStatus;
import com.netease.nimlib.sdk.msg.constant.SystemMessageType;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.netease.nimlib.sdk.v2.friend.enums.V2NIMFriendAddApplicationType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The SDK's message tables: system messages (friend requests) and the SDK's own message records.
 * The stand-in keeps them in memory; records of messages arrive only from a server, so none are
 * kept here (the app's messages live in MsgService's local store).
 */
public class MsgDBHelper {
    private static final List<SystemMessage> systemMessages = new ArrayList<>();
    private static final Map<String, RecentContactImpl> recents = new HashMap<>();

    public static synchronized List<SystemMessage> querySystemMessages(SystemMessageType type) {
        List<SystemMessage> result = new ArrayList<>();
        for (SystemMessage message : systemMessages) {
            if (message.getType() == type) {
                result.add(message);
            }
        }
        return result;
    }

    /** Newest first, of the types and states, from offset on, at most limit. */
    public static synchronized List<SystemMessage> querySystemMessage(List<SystemMessageType> types, List<SystemMessageStatus> statuses, int offset, int limit) {
        List<SystemMessage> matching = new ArrayList<>();
        for (int i = systemMessages.size() - 1; i >= 0; i--) {
            SystemMessage message = systemMessages.get(i);
            if (types.contains(message.getType()) && (statuses == null || statuses.contains(message.getStatus()))) {
                matching.add(message);
            }
        }
        int from = Math.min(Math.max(offset, 0), matching.size());
        int to = limit <= 0 ? matching.size() : Math.min(from + limit, matching.size());
        return new ArrayList<>(matching.subList(from, to));
    }

    /** How many accounts have an unread message of the type in the state (distinct by sender when set). */
    public static synchronized int querySystemMessagesDistinctCount(SystemMessageType type, SystemMessageStatus status, boolean distinct) {
        Set<String> senders = new HashSet<>();
        int count = 0;
        for (SystemMessage message : systemMessages) {
            if (message.getType() == type && message.getStatus() == status && message.isUnread()) {
                count++;
                senders.add(message.getFromAccount());
            }
        }
        return distinct ? senders.size() : count;
    }

    public static synchronized void clearSystemMessages(List<SystemMessageType> types) {
        Iterator<SystemMessage> it = systemMessages.iterator();
        while (it.hasNext()) {
            if (types.contains(it.next().getType())) {
                it.remove();
            }
        }
    }

    /** Drops the friend requests up to the time (the account's own view of them). */
    public static synchronized void clearAddFriendSystemMessages(long beforeTime, V2NIMFriendAddApplicationType type, String account) {
        Iterator<SystemMessage> it = systemMessages.iterator();
        while (it.hasNext()) {
            SystemMessage message = it.next();
            if (message.getType() == SystemMessageType.AddFriend && message.getTime() <= beforeTime) {
                it.remove();
            }
        }
    }

    public static synchronized void setAllSystemMessageRead(List<SystemMessageType> types) {
        for (SystemMessage message : systemMessages) {
            if (types.contains(message.getType())) {
                message.setUnread(false);
            }
        }
    }

    public static synchronized void deleteSystemMessage(SystemMessageType type, String fromAccount, long time) {
        Iterator<SystemMessage> it = systemMessages.iterator();
        while (it.hasNext()) {
            SystemMessage message = it.next();
            if (message.getType() == type && message.getTime() == time && fromAccount != null && fromAccount.equals(message.getFromAccount())) {
                it.remove();
            }
        }
    }

    public static synchronized void markSystemMessageRead(String fromAccount, SystemMessageType type, String selfAccount) {
        for (SystemMessage message : systemMessages) {
            if (message.getType() == type && fromAccount != null && fromAccount.equals(message.getFromAccount())) {
                message.setUnread(false);
            }
        }
    }

    public static List<IMMessageImpl> queryMsgListByUuidSafe(List<String> uuids, String account) {
        return new ArrayList<>();
    }

    public static List<IMMessageImpl> queryMsgListBySeqId(List<Long> seqIds, String account) {
        return new ArrayList<>();
    }

    public static long queryLastMessageIdSafe(String account) {
        return 0L;
    }

    public static long queryLastAllocatedMessageId(String account) {
        return 0L;
    }

    public static IMMessageImpl queryLatestSessionUpdateMessage(String sessionId, int sessionType) {
        return null;
    }

    public static IMMessageImpl queryMessageByUuid(String uuid) {
        return null;
    }

    public static synchronized RecentContactImpl queryRecentContact(String sessionId, SessionTypeEnum sessionType) {
        return recents.get(sessionType + "/" + sessionId);
    }

    public static synchronized void saveRecent(RecentContactImpl recent) {
        recents.put(recent.getSessionType() + "/" + recent.getContactId(), recent);
    }

    /** Pushed messages go to the local message store. */
    public static void saveMessages(List<IMMessageImpl> messages) {
        for (IMMessageImpl message : messages) {
            NIMClient.getService(MsgService.class).saveMessageToLocal(message, false);
        }
    }

    /** Saves the message's new state in the local store it lives in. */
    public static void updateMessage(IMMessageImpl message) {
        NIMClient.getService(MsgService.class).updateIMMessageStatus(message);
    }
}
