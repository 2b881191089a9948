// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.conversation.cache;

import com.netease.nimlib.friend.FriendEntity;
import com.netease.nimlib.ipc.ObserverNotifier;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMLocalConversation;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;

import java.util.HashMap;
import java.util.Map;

/** The conversations kept only on this device. */
public class LocalConversationCache {
    private static final LocalConversationCache instance = new LocalConversationCache();
    private final Map<String, V2NIMLocalConversation> conversations = new HashMap<>();

    public static LocalConversationCache getInstance() {
        return instance;
    }

    public synchronized V2NIMLocalConversation getConversation(String conversationId) {
        return conversations.get(conversationId);
    }

    /** The conversation of a friend shows the friend's alias (or the account without one). */
    public void completeDataByFriendNick(String account, String oldName, String alias, boolean notify) {
        V2NIMLocalConversation conversation = getConversation(V2NIMConversationIdUtil.conversationId(account, V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P));
        String name = alias == null || alias.isEmpty() ? account : alias;
        if (conversation != null && !name.equals(oldName)) {
            conversation.setName(name);
            if (notify) {
                ObserverNotifier.notifyObservers("V2NIMLocalConversationListener/onConversationChanged", conversation);
            }
        }
    }

    public void completeDataByFriend(String oldAlias, FriendEntity friend, boolean notify) {
        completeDataByFriendNick(friend.getAccount(), oldAlias, friend.getAlias(), notify);
    }
}
