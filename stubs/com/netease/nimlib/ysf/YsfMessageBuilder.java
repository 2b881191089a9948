// Stand-in for the NetEase IM SDK bundled with the Qiyu kit (its ysf extension), which no registry serves: only what the kit's code calls; it reaches no server.
package com.netease.nimlib.ysf;

import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.ysf.attach.attachment.YsfAttachment;

/** Builds the messages and notifications of Qiyu sessions from their attachments. */
public class YsfMessageBuilder {

    public static CustomNotification createCustomNotification(YsfAttachment attachment, String sessionId) {
        return new CustomNotification(sessionId, SessionTypeEnum.Ysf, attachment.toJson(true));
    }

    public static CustomNotification createCustomReceivedNotification(String sessionId, YsfAttachment attachment, long time) {
        return new CustomNotification(sessionId, SessionTypeEnum.Ysf, attachment.toJson(false));
    }

    /** A message the service sent to the customer (incoming, from the session's account). */
    public static IMMessage createCustomReceivedMessage(String sessionId, SessionTypeEnum sessionType, String msgId,
                                                        YsfAttachment attachment, long time) {
        IMMessage message = MessageBuilder.createCustomMessage(sessionId, sessionType, null, attachment);
        message.setDirect(MsgDirectionEnum.In);
        message.setFromAccount(sessionId);
        return message;
    }
}
