// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.message;

import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;

import java.io.Serializable;

/** A reference to a message: who sent it to whom, its ids, conversation and time. */
public interface V2NIMMessageRefer extends Serializable {
    String getSenderId();

    String getReceiverId();

    String getMessageClientId();

    String getMessageServerId();

    V2NIMConversationType getConversationType();

    long getCreateTime();
}
