// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.chatroom.api;

import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageCustomAttachment;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;

/** The attachment of a room message as sent: a text message has none, others keep it raw. */
public class AttachmentFactory {

    public static V2NIMMessageAttachment create(String chatroomId, V2NIMMessageType messageType, int subType, String attachment) {
        if (attachment == null || messageType == V2NIMMessageType.V2NIM_MESSAGE_TYPE_TEXT) {
            return null;
        }
        return new V2NIMMessageCustomAttachment(attachment);
    }
}
