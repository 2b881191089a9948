// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.plugin.interact;

import com.netease.nimlib.biz.task.SendTask;

/** What the chat-room plugin offers the SDK: the account of a room client and sending through it. */
public interface IV2ChatRoomInteract {
    String getAccountByRoomClientId(int roomClientId);

    void addSendTask(int roomClientId, SendTask task);
}
