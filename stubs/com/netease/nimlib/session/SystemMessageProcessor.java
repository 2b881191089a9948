// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.session;

import com.netease.nimlib.sdk.friend.model.AddFriendNotify;
import com.netease.nimlib.sdk.msg.constant.SystemMessageType;
import com.netease.nimlib.sdk.msg.model.SystemMessage;

import org.json.JSONObject;

import java.util.List;

/** Reads the contents of system messages. */
public class SystemMessageProcessor {

    /**
     * Friend-request messages get their AddFriendNotify: content {"type": 1} is a direct add,
     * anything else a verify request.
     */
    public static void parseAttachments(List<SystemMessage> messages) {
        for (SystemMessage message : messages) {
            if (message.getType() != SystemMessageType.AddFriend || message.getAttachObject() != null) {
                continue;
            }
            int type = 0;
            try {
                type = new JSONObject(message.getContent()).optInt("type");
            } catch (Exception ignored) {
            }
            message.setAttachObject(new AddFriendNotify(message.getFromAccount(),
                    type == 1 ? AddFriendNotify.Event.RECV_ADD_FRIEND_DIRECT : AddFriendNotify.Event.RECV_ADD_FRIEND_VERIFY_REQUEST));
        }
    }
}
