// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit, never published): local only, reaches no server.
package com.netease.nim.uikit.business.session.viewholder;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.Map;

/** Which row holder shows which message: by attachment class (or a superclass), tips apart. */
public class MsgViewHolderFactory {
    private static final Map<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderBase>> viewHolders = new HashMap<>();
    private static Class<? extends MsgViewHolderBase> tipMsgViewHolder;

    public static void register(Class<? extends MsgAttachment> attach, Class<? extends MsgViewHolderBase> viewHolder) {
        viewHolders.put(attach, viewHolder);
    }

    public static void registerTipMsgViewHolder(Class<? extends MsgViewHolderBase> viewHolder) {
        tipMsgViewHolder = viewHolder;
    }

    public static Class<? extends MsgViewHolderBase> getViewHolderByType(IMMessage message) {
        if (message.getMsgType() == MsgTypeEnum.tip && tipMsgViewHolder != null) {
            return tipMsgViewHolder;
        }
        if (message.getAttachment() != null) {
            Class<?> clazz = message.getAttachment().getClass();
            while (clazz != null) {
                Class<? extends MsgViewHolderBase> holder = viewHolders.get(clazz);
                if (holder != null) {
                    return holder;
                }
                clazz = clazz.getSuperclass();
            }
        }
        // Any message with no registered holder falls back to the text holder in this stub, where
        // the NIM UIKit uses its holder for unknown messages.
        return MsgViewHolderText.class;
    }
}
