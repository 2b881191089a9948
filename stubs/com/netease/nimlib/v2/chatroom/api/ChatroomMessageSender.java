// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.chatroom.api;

import com.netease.nimlib.biz.request.ImRequest;
import com.netease.nimlib.biz.response.ResponseMessage;
import com.netease.nimlib.biz.task.SendTask;
import com.netease.nimlib.sdk.v2.chatroom.model.V2NIMChatroomMessage;
import com.netease.nimlib.sdk.v2.chatroom.params.V2NIMSendChatroomMessageParams;
import com.netease.nimlib.v2.chatroom.RequestHandler;
import com.netease.nimlib.v2.chatroom.listener.ChatroomListenerRegistry;

/** Sends a room client's messages on its link; the room's listeners hear each one the room took. */
public class ChatroomMessageSender {
    private final RequestHandler handler;

    public ChatroomMessageSender(RequestHandler handler) {
        this.handler = handler;
    }

    public void sendMessage(String sessionId, final V2NIMChatroomMessage message, V2NIMSendChatroomMessageParams params) {
        final ImRequest request = new ImRequest(message, params);
        handler.addSendTask(new SendTask() {
            @Override
            public ImRequest getRequest() {
                return request;
            }

            @Override
            public void onResponse(ResponseMessage response) {
                if (response.isSuccess()) {
                    ChatroomListenerRegistry.notifySendMessage(handler.getClientId(), message);
                }
            }
        });
    }

    /** The message's attachment goes with the message itself: there is no upload apart to cancel. */
    public void cancelAttachmentUpload(String sessionId, V2NIMChatroomMessage message) {
    }
}
