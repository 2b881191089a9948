/*
 * Records server audit results on locally stored messages and turns them into a send-failure hint
 * for the chat screen. updateMessageAudit writes trashWords and auditResult into the message's
 * local extension. When that message is the latest in its conversation, it also rewrites the
 * recent-contact entry as a custom audit attachment marked failed. getViolationHint later reads
 * the same auditResult key, so the key names used in both methods must stay in step.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.util;

import android.text.TextUtils;

import com.netease.nimlib.invocation.NotificationCenter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.ysf.YsfService;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.MsgDBHelper;
import com.netease.nimlib.session.RecentContactImpl;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.session.AuditInfo;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.session.RichTextAttach;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.session.TextAuditAttach;

import java.util.HashMap;
import java.util.Map;

public class MessageAuditUtil {

    /**
     * 更新消息审核状态
     * 输入参数结构具体见
     * {@link AuditInfo}
     *
     * @param auditInfo 消息审核信息
     */
    public static void updateMessageAudit(AuditInfo auditInfo) {
        // Null or invalid audit info is dropped without any change.
        if (null == auditInfo || !auditInfo.isValid()) {
            return;
        }

        IMMessageImpl message = MsgDBHelper.queryMessageByUuid(auditInfo.getUuid());
        // If no stored message has this uuid, nothing is updated.
        if (null == message) {
            return;
        }
        Map<String, Object> localExtension = message.getLocalExtension();
        // A message with no local extension gets a new map; otherwise its existing entries are
        // kept and only the two audit keys are overwritten.
        if (null == localExtension) {
            localExtension = new HashMap<>();
        }
        localExtension.put("trashWords", auditInfo.getTrashWords());
        localExtension.put("auditResult", auditInfo.getAuditResult());
        message.setLocalExtension(localExtension);
        NIMClient.getService(YsfService.class).updateMessage(message, true);

        RecentContactImpl recentContact = MsgDBHelper.queryRecentContact(message.getSessionId(), message.getSessionType());
        if (null != recentContact) {
            // The conversation-list preview changes only when this message is the conversation's
            // most recent one; a flagged older message leaves the recent entry as it is.
            if (TextUtils.equals(recentContact.getRecentMessageId(), message.getUuid())) {
                TextAuditAttach attach = new TextAuditAttach();
                // The preview content depends on the message kind: images get a fixed placeholder,
                // rich text stores its attachment JSON with type 1, and any other message uses its
                // plain content.
                if (message.getMsgType() == MsgTypeEnum.image) {
                    attach.setContent("[图片]");
                } else if (message.getAttachment() instanceof RichTextAttach) {
                    attach.setContent(((RichTextAttach) message.getAttachment()).toJson(false));
                    attach.setType(1);
                } else {
                    attach.setContent(message.getContent());
                }
                attach.setTrashWords(auditInfo.getTrashWords());
                attach.setAuditResult(auditInfo.getAuditResult());
                // The recent entry becomes a custom-type message that carries the audit attachment
                // JSON, and its status is set to fail so the list shows it as not sent.
                recentContact.setTypeOfMsg(MsgTypeEnum.custom.getValue());
                recentContact.setAttachStr(attach.toJson(false));
                recentContact.setMsgStatus(MsgStatusEnum.fail);
                MsgDBHelper.saveRecent(recentContact);
                // The entry is saved before observers are notified, so listeners that reload it
                // see the new state.
                NotificationCenter.notifyRecentContact(recentContact);
            }
        }
    }


    /**
     * 获取消息违规提示
     *
     * @param message 消息
     * @return 违规提示
     */
    public static String getViolationHint(IMMessage message) {
        // Only outgoing messages can get a hint; incoming ones return null.
        if (message.getDirect() != MsgDirectionEnum.Out) {
            return null;
        }
        // Text, image and rich-text messages are the kinds that updateMessageAudit gives preview
        // content for; any other kind returns null.
        if (message.getMsgType() != MsgTypeEnum.text && message.getMsgType() != MsgTypeEnum.image && !(message.getAttachment() instanceof RichTextAttach)) {
            return null;
        }
        Map<String, Object> localExtension = message.getLocalExtension();
        // Only an auditResult of 1 produces the hint; a missing extension, a missing key or any
        // other value returns null.
        if (null != localExtension && null != localExtension.get("auditResult")
                && (int) localExtension.get("auditResult") == 1) {
            return "消息包含违禁信息，发送失败";
        }
        return null;
    }
}
