/*
 * Fans signalling events from the SDK out to every registered V2NIMSignallingListener, and does
 * nothing unless ClientConfig.isV2() is true. Each public dispatch method logs its input, drops
 * null or empty input, and posts the delivery to CallbackDispatcher, so listeners are not called
 * on the caller's stack. The private notify methods then loop over the listener list.
 */
package com.netease.nimlib.v2.c.notification;

import com.netease.nimlib.invoke.CallbackDispatcher;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.sdk.v2.avsignalling.V2NIMSignallingListener;
import com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingEvent;
import com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingRoomInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 音视频信令协议
 * 通知管理
 */
public class SignallingNotificationCenter {
    /**
     * Copy-on-write list, so a listener may add or remove listeners from inside a callback while
     * the running loop keeps iterating its old snapshot without a ConcurrentModificationException.
     * Adding the same listener twice stores it twice, and it is then called twice.
     */
    private static CopyOnWriteArrayList<V2NIMSignallingListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * Returns false without registering when V2 mode is off; otherwise returns the result of
     * List.add, which is always true.
     */
    public static boolean addListener(V2NIMSignallingListener listener) {
        if (!com.netease.nimlib.ClientConfig.isV2()) {
            return false;
        }
        return listeners.add(listener);
    }

    /**
     * Removes only the first matching entry; returns false if the listener was absent or V2 mode
     * is off.
     */
    public static boolean removeListener(V2NIMSignallingListener listener) {
        if (!com.netease.nimlib.ClientConfig.isV2()) {
            return false;
        }
        return listeners.remove(listener);
    }

    private static void notifyMultiClientEvent(V2NIMSignallingEvent event) {
        for (V2NIMSignallingListener listener : listeners) {
            listener.onMultiClientEvent(event);
        }
    }

    private static void notifyOnlineEvent(V2NIMSignallingEvent event) {
        for (V2NIMSignallingListener listener : listeners) {
            listener.onOnlineEvent(event);
        }
    }

    public static void dispatchOnlineEvent(V2NIMSignallingEvent event) {
        if (!com.netease.nimlib.ClientConfig.isV2()) {
            return;
        }
        NimLog.info("V2NIMSignallingNotificationCenter", "onOnlineEvent, event: " + event);
        if (event == null) {
            return;
        }
        CallbackDispatcher.post(() -> notifyOnlineEvent(event));
    }

    public static void dispatchMultiClientEvent(V2NIMSignallingEvent event) {
        if (!com.netease.nimlib.ClientConfig.isV2()) {
            return;
        }
        NimLog.info("V2NIMSignallingNotificationCenter", "onMultiClientEvent, event: " + event);
        if (event == null) {
            return;
        }
        CallbackDispatcher.post(() -> notifyMultiClientEvent(event));
    }

    private static void notifySyncRoomInfoList(List channelRooms) {
        for (V2NIMSignallingListener listener : listeners) {
            listener.onSyncRoomInfoList(channelRooms);
        }
    }

    private static void notifyOfflineEvent(List offlineEvents) {
        for (V2NIMSignallingListener listener : listeners) {
            listener.onOfflineEvent(offlineEvents);
        }
    }

    /**
     * A null or empty list posts nothing, so listeners never receive an empty offline batch; the
     * room-info list below is handled the same way.
     */
    public static void dispatchOfflineEvents(List<V2NIMSignallingEvent> events) {
        if (!com.netease.nimlib.ClientConfig.isV2()) {
            return;
        }
        NimLog.info("V2NIMSignallingNotificationCenter", "onOfflineEvent, events: " + events);
        if (events != null && !events.isEmpty()) {
            CallbackDispatcher.post(() -> notifyOfflineEvent(events));
        }
    }

    public static void dispatchSyncRoomInfoList(List<V2NIMSignallingRoomInfo> channelRooms) {
        if (!com.netease.nimlib.ClientConfig.isV2()) {
            return;
        }
        NimLog.info("V2NIMSignallingNotificationCenter", "onSyncRoomInfoList, channelRooms: " + channelRooms);
        if (channelRooms != null && !channelRooms.isEmpty()) {
            CallbackDispatcher.post(() -> notifySyncRoomInfoList(channelRooms));
        }
    }
}
