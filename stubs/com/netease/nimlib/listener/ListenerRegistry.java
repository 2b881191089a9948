// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.listener;

import com.netease.nimlib.friend.FriendEntity;
import com.netease.nimlib.ipc.ObserverNotifier;
import com.netease.nimlib.sdk.friend.model.FriendChangedNotify;
import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMDataSyncState;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMDataSyncType;
import com.netease.nimlib.sdk.v2.friend.V2NIMFriendListener;
import com.netease.nimlib.sdk.v2.friend.enums.V2NIMFriendDeletionType;
import com.netease.nimlib.session.SessionInfo;
import com.netease.nimlib.v2.login.model.LoginClientChangeEvent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The SDK's listeners: friend listeners are called directly, other events go to the observers. */
public class ListenerRegistry {
    private static final List<V2NIMFriendListener> friendListeners = new CopyOnWriteArrayList<>();

    public static void addListener(V2NIMFriendListener listener) {
        if (listener != null && !friendListeners.contains(listener)) {
            friendListeners.add(listener);
        }
    }

    public static void removeListener(V2NIMFriendListener listener) {
        friendListeners.remove(listener);
    }

    public static void notifyFriendAdded(FriendEntity friend) {
        for (V2NIMFriendListener listener : friendListeners) {
            listener.onFriendAdded(friend.toFriend());
        }
    }

    public static void notifyFriendUpdated(FriendEntity friend) {
        for (V2NIMFriendListener listener : friendListeners) {
            listener.onFriendInfoChanged(friend.toFriend());
        }
    }

    public static void notifyFriendDeleted(String account, V2NIMFriendDeletionType type) {
        for (V2NIMFriendListener listener : friendListeners) {
            listener.onFriendDeleted(account, type);
        }
    }

    public static void notifyFriendChanged(FriendChangedNotify notify) {
        ObserverNotifier.notifyObservers("FriendServiceObserve/observeFriendChangedNotify", notify);
    }

    public static void notifyDataSyncState(V2NIMDataSyncType type, V2NIMDataSyncState state, V2NIMError error) {
        ObserverNotifier.notifyObservers("V2NIMLoginListener/onDataSync", type + " " + state + (error == null ? "" : " " + error));
    }

    public static void dispatch(LoginClientChangeEvent event) {
        ObserverNotifier.notifyObservers("V2NIMLoginListener/onLoginClientChanged", event);
    }

    public static void notifySession(SessionInfo session) {
        ObserverNotifier.notifyObservers("MsgServiceObserve/observeRecentContact", session);
    }
}
