// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.chatroom.response;

import com.netease.nimlib.biz.response.ResponseMessage;
import com.netease.nimlib.push.packet.RequestPacket;
import com.netease.nimlib.push.packet.property.Property;
import com.netease.nimlib.v2.chatroom.model.ChatroomEnterResultImpl;
import com.netease.nimlib.v2.chatroom.model.ChatroomInfoImpl;

/** The answer to entering a room: on success, the room entered. */
public class EnterRoomResponse extends ResponseMessage {
    private ChatroomEnterResultImpl enterResult;
    private Property property;

    public EnterRoomResponse() {
    }

    /** The answer for the room: a success enters it. */
    public EnterRoomResponse(ResponseMessage response, String roomId) {
        super(response.getPacket());
        if (response.isSuccess()) {
            enterResult = new ChatroomEnterResultImpl(new ChatroomInfoImpl(roomId));
        }
    }

    @Override
    public ChatroomEnterResultImpl getResult() {
        return enterResult;
    }

    public ChatroomEnterResultImpl getEnterResult() {
        return enterResult;
    }

    /** The room's properties as sent with the answer (none from the local room). */
    public Property getProperty() {
        return property;
    }

    public void setHeader(RequestPacket header) {
        setPacket(header);
    }
}
