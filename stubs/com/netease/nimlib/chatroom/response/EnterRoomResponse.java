// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.chatroom.response;

import com.netease.nimlib.push.packet.RequestPacket;

import com.netease.nimlib.push.packet.property.Property;
import com.netease.nimlib.v2.chatroom.model.ChatroomEnterResultImpl;

public class EnterRoomResponse {
    private Object result;
    private boolean success;
    private ChatroomEnterResultImpl enterResult;
    private Property property;
    private RequestPacket header;

    public Object getResult() {
        return result;
    }

    public boolean isSuccess() {
        return success;
    }

    public ChatroomEnterResultImpl getEnterResult() {
        return enterResult;
    }

    public Property getProperty() {
        return property;
    }

    public void setHeader(RequestPacket header) {
        this.header = header;
    }
}
