// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.conversation.cache;

import com.netease.nimlib.friend.FriendEntity;
import com.netease.nimlib.ipc.ObserverNotifier;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.SessionInfo;
import com.netease.nimlib.superteam.SuperTeamImpl;
import com.netease.nimlib.v2.conversation.model.ConversationItem;
import com.netease.nimlib.v2.message.converter.MessageConverter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/** The V2 conversations of the logged-in account, kept in memory; changes go to the observers. */
public class ConversationCache {
    private static final ConversationCache instance = new ConversationCache();
    private final Map<String, V2NIMConversation> conversations = new LinkedHashMap<>();

    public static ConversationCache getInstance() {
        return instance;
    }

    public synchronized V2NIMConversation getConversation(String conversationId) {
        return conversations.get(conversationId);
    }

    private synchronized V2NIMConversation obtain(String targetId, V2NIMConversationType type, String name) {
        String id = V2NIMConversationIdUtil.conversationId(targetId, type);
        V2NIMConversation conversation = conversations.get(id);
        if (conversation == null) {
            conversation = new V2NIMConversation(id, type, name);
            conversations.put(id, conversation);
        }
        return conversation;
    }

    /** The conversation of a session that got a message (made when new). */
    public ConversationItem getConversation(SessionInfo session, IMMessageImpl lastMessage) {
        V2NIMConversationType type = MessageConverter.toConversationType(session.getSessionType());
        return new ConversationItem(obtain(session.getContactId(), type, session.getContactId()), lastMessage);
    }

    public synchronized void setMuted(String conversationId, boolean muted) {
        V2NIMConversation conversation = conversations.get(conversationId);
        if (conversation != null && conversation.isMute() != muted) {
            conversation.setMute(muted);
            notifyConversationChanged();
        }
    }

    /** The conversation of a friend shows the friend's alias (or the account without one). */
    public void completeDataByFriendNick(String account, String oldName, String alias, boolean notify) {
        V2NIMConversation conversation = getConversation(V2NIMConversationIdUtil.conversationId(account, V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P));
        String name = alias == null || alias.isEmpty() ? account : alias;
        if (conversation != null && !name.equals(oldName)) {
            conversation.setName(name);
            if (notify) {
                notifyConversationChanged();
            }
        }
    }

    public void completeDataByFriend(String oldAlias, FriendEntity friend, boolean notify) {
        completeDataByFriendNick(friend.getAccount(), oldAlias, friend.getAlias(), notify);
    }

    /** The conversation of a super team shows the team's name. */
    public void completeDataBySuperTeam(SuperTeamImpl team, boolean notify) {
        V2NIMConversation conversation = getConversation(V2NIMConversationIdUtil.conversationId(team.getId(), V2NIMConversationType.V2NIM_CONVERSATION_TYPE_SUPER_TEAM));
        if (conversation != null && team.getName() != null && !team.getName().equals(conversation.getName())) {
            conversation.setName(team.getName());
            if (notify) {
                notifyConversationChanged();
            }
        }
    }

    public void updateTeamConversation(SuperTeamImpl team, boolean notify) {
        completeDataBySuperTeam(team, notify);
    }

    /** Refreshes the conversations of the given super teams. */
    public void updateConversations(Collection<SuperTeamImpl> teams) {
        for (SuperTeamImpl team : new ArrayList<>(teams)) {
            completeDataBySuperTeam(team, false);
        }
        notifyConversationChanged();
    }

    public void notifyConversationChanged() {
        ObserverNotifier.notifyObservers("V2NIMConversationListener/onConversationChanged", new ArrayList<>(conversations.values()));
    }

    public void onLoginSyncCompleted() {
        ObserverNotifier.notifyObservers("V2NIMConversationListener/onSyncFinished", "login");
    }

    public void onCloudSyncCompleted() {
        ObserverNotifier.notifyObservers("V2NIMConversationListener/onSyncFinished", "cloud");
    }

    public void updateLastMessages() {
        notifyConversationChanged();
    }

    public void updateUnreadCounts() {
        notifyConversationChanged();
    }
}
