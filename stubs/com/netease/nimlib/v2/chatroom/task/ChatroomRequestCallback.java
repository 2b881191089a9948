// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.chatroom.task;

import com.netease.nimlib.biz.request.ImRequest;
import com.netease.nimlib.biz.response.ResponseMessage;
import com.netease.nimlib.biz.task.SendTask;
import com.netease.nimlib.chatroom.request.EnterChatroomRequest;
import com.netease.nimlib.chatroom.response.EnterRoomResponse;
import com.netease.nimlib.v2.chatroom.RequestHandler;

/**
 * A room request with its answer: the answer of an enter request goes to the room's owner, the
 * answer of a wrapped task to that task.
 */
public class ChatroomRequestCallback extends SendTask {
    protected final RequestHandler handler;
    private final ImRequest request;
    private final SendTask task;

    public ChatroomRequestCallback(RequestHandler handler, ImRequest request) {
        this.handler = handler;
        this.request = request;
        this.task = null;
    }

    public ChatroomRequestCallback(RequestHandler handler, SendTask task) {
        this.handler = handler;
        this.request = task.getRequest();
        this.task = task;
    }

    @Override
    public ImRequest getRequest() {
        return request;
    }

    @Override
    public int getTimeout() {
        return task != null ? task.getTimeout() : super.getTimeout();
    }

    @Override
    public void onResponse(ResponseMessage response) {
        if (task != null) {
            task.onResponse(response);
        } else if (request instanceof EnterChatroomRequest) {
            handler.onEnterResponse(new EnterRoomResponse(response, handler.getRoomId()));
        }
    }
}
