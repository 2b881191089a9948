// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.conversation.dispatch;

import com.netease.nimlib.AccountHelper;
import com.netease.nimlib.ipc.ObserverNotifier;
import com.netease.nimlib.push.packet.RequestPacket;
import com.netease.nimlib.push.packet.property.FriendInfoPacket;
import com.netease.nimlib.session.IMMessageConverter;
import com.netease.nimlib.session.IMMessageImpl;

/** Received messages handed to the V2 message listeners. */
public class V2MessageDispatcher {

    public static void onPacket(RequestPacket request, FriendInfoPacket packet) {
        dispatch("V2NIMMessageListener/onReceiveMessages", packet);
    }

    public static void onNotificationPacket(RequestPacket request, FriendInfoPacket packet) {
        dispatch("V2NIMMessageListener/onReceiveNotification", packet);
    }

    private static void dispatch(String event, FriendInfoPacket packet) {
        IMMessageImpl message = IMMessageConverter.toIMMessage(packet, false, AccountHelper.getAccount());
        if (message != null) {
            ObserverNotifier.notifyObservers(event, message);
        }
    }
}
