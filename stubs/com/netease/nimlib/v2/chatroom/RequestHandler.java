// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.chatroom;

import com.netease.nimlib.biz.task.SendTask;
import com.netease.nimlib.chatroom.response.EnterRoomResponse;

/** A room link's owner: takes the requests to send and hears the room's answers. */
public interface RequestHandler {
    boolean addSendTask(SendTask task);

    int getClientId();

    String getRoomId();

    void onEnterResponse(EnterRoomResponse response);
}
