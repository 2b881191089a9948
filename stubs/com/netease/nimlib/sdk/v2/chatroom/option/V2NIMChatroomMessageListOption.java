// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.chatroom.option;

import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import java.util.List;

public class V2NIMChatroomMessageListOption {
    /**
     * No setters here, so isValid is false and the other getters give defaults.
     */
    private boolean valid;
    private List<V2NIMMessageType> messageTypes;
    private Object direction;
    private int limit;
    private long beginTime;

    public boolean isValid() {
        return valid;
    }

    public List<V2NIMMessageType> getMessageTypes() {
        return messageTypes;
    }

    public Object getDirection() {
        return direction;
    }

    public int getLimit() {
        return limit;
    }

    public long getBeginTime() {
        return beginTime;
    }
}
