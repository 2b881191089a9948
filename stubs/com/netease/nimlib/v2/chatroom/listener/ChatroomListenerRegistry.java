// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.chatroom.listener;

import com.netease.nimlib.callback.CallbackPoster;
import com.netease.nimlib.invocation.ResultSink;
import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.chatroom.V2NIMChatroomListener;
import com.netease.nimlib.sdk.v2.chatroom.enums.V2NIMChatroomStatus;
import com.netease.nimlib.sdk.v2.chatroom.model.V2NIMChatroomMessage;
import com.netease.nimlib.v2.chatroom.model.ChatroomKickedInfoImpl;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** The listeners of each room client; they are told on the main thread. */
public class ChatroomListenerRegistry {
    private static final Map<Integer, List<V2NIMChatroomListener>> listeners = new ConcurrentHashMap<>();

    private interface Notice {
        void tell(V2NIMChatroomListener listener);
    }

    public static void addListener(int clientId, V2NIMChatroomListener listener) {
        List<V2NIMChatroomListener> list = listeners.get(clientId);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            listeners.put(clientId, list);
        }
        if (!list.contains(listener)) {
            list.add(listener);
        }
    }

    public static void removeListener(int clientId, V2NIMChatroomListener listener) {
        List<V2NIMChatroomListener> list = listeners.get(clientId);
        if (list != null) {
            list.remove(listener);
        }
    }

    private static void notify(int clientId, final Notice notice) {
        final List<V2NIMChatroomListener> list = listeners.get(clientId);
        if (list == null) {
            return;
        }
        CallbackPoster.post(new Runnable() {
            @Override
            public void run() {
                for (V2NIMChatroomListener listener : list) {
                    notice.tell(listener);
                }
            }
        });
    }

    public static void notifyStatus(int clientId, V2NIMChatroomStatus status, V2NIMError error) {
        notify(clientId, listener -> listener.onChatroomStatus(status, error));
    }

    public static void notifyEntered(int clientId) {
        notify(clientId, V2NIMChatroomListener::onChatroomEntered);
    }

    public static void notifyExited(int clientId, V2NIMError error) {
        notify(clientId, listener -> listener.onChatroomExited(error));
    }

    public static void notifyKicked(int clientId, ChatroomKickedInfoImpl kickedInfo) {
        notify(clientId, listener -> listener.onChatroomKicked(kickedInfo));
    }

    public static void notifyMemberKicked(int clientId, String accountId) {
        notify(clientId, listener -> listener.onMemberKicked(accountId));
    }

    public static void notifySendMessage(int clientId, V2NIMChatroomMessage message) {
        notify(clientId, listener -> listener.onSendMessage(message));
    }

    /** Runs a caller's callback (of the call answered through the sink) on the main thread. */
    public static void post(Runnable callback, ResultSink sink) {
        CallbackPoster.post(callback);
    }
}
