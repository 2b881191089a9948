// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.event;

import com.netease.nimlib.ipc.ObserverNotifier;
import com.netease.nimlib.v2.conversation.model.ConversationItem;

import java.util.List;

/** Conversation changes handed to the V2 conversation listeners. */
public class ConversationEvents {

    public static void onConversationChanged(ConversationItem conversation) {
        ObserverNotifier.notifyObservers("V2NIMConversationListener/onConversationCreated", conversation);
    }

    public static void onConversationsChanged(List<ConversationItem> conversations) {
        ObserverNotifier.notifyObservers("V2NIMConversationListener/onConversationChanged", conversations);
    }
}
