/*
 * Chooses the view holder class for a message and keeps the attachment-to-holder tables in static
 * maps shared by the whole process. Text messages, and tip or notification messages, resolve
 * first, through registerType overrides or built-in defaults. Other messages resolve by attachment
 * class: the custom table is tried before the built-in one, then the lookup climbs to a superclass
 * or a MsgAttachment interface until a match is found. Messages with no match get
 * DefaultMessageViewHolder. Registering a class again replaces its earlier entry, and the static
 * block seeds the built-in table with five attachment types.
 */
package com.qiyukf.unicorn.ysfkit.uikit.session.viewholder;

import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.ysfkit.unicorn.api.msg.custom.AttachmentContentProvider;
import com.qiyukf.unicorn.ysfkit.unicorn.api.msgview.renderer.CustomRenderer;

import java.util.HashMap;

public class MessageViewHolderRegistry {
    /**
     * Built-in table; for any class it is checked after customAttachmentHolders.
     */
    private static HashMap<Class<? extends MsgAttachment>, Class<? extends BaseMessageViewHolder>> attachmentHolders = new HashMap<>();

    private static HashMap<Class<? extends MsgAttachment>, Class<? extends BaseMessageViewHolder>> customAttachmentHolders = new HashMap<>();

    /**
     * getHolderClass reads only the text and tip keys of this map.
     */
    private static HashMap<MsgTypeEnum, Class<? extends BaseMessageViewHolder>> typeHolders = new HashMap<>();

    static {
        // 注册内置类型
        registerAttachment(ImageAttachment.class, PictureMessageViewHolder.class, false);
        registerAttachment(AudioAttachment.class, AudioMessageViewHolder.class, false);
        registerAttachment(NotificationAttachment.class, NotificationViewHolder.class, false);
        registerAttachment(FileAttachment.class, FileMessageViewHolder.class, false);
        registerAttachment(VideoAttachment.class, VideoMessageViewHolder.class, false);
    }

    public static void registerAttachment(Class<? extends MsgAttachment> clazz,
                                          Class<? extends BaseMessageViewHolder> holder, boolean isCustom) {
        // A custom entry wins over a built-in one for the same class because the custom table is
        // checked first.
        if (isCustom) {
            customAttachmentHolders.put(clazz, holder);
        } else {
            attachmentHolders.put(clazz, holder);
        }
    }

    public static Class<? extends BaseMessageViewHolder> getHolderClass(IMMessage message) {
        if (message.getMsgType() == MsgTypeEnum.text) {
            if (typeHolders.get(MsgTypeEnum.text) == null) {
                return TextMessageViewHolder.class;
            } else {
                return typeHolders.get(MsgTypeEnum.text);
            }
        }

        // Notification-type messages also use the tip holder and are looked up under the tip key.
        if (message.getMsgType() == MsgTypeEnum.tip || message.getMsgType() == MsgTypeEnum.notification) {
            if (typeHolders.get(MsgTypeEnum.tip) == null) {
                return TipMessageViewHolder.class;
            } else {
                return typeHolders.get(MsgTypeEnum.tip);
            }
        }

        Class<? extends MsgAttachment> clazz = null;
        if (message.getAttachment() != null) {
            clazz = message.getAttachment().getClass();
        }
        // 按附件类型、父类及接口依次查找
        Class<? extends BaseMessageViewHolder> find = null;
        // Each class level checks the custom table, then the built-in one, before climbing; a
        // subclass of ImageAttachment with no entry of its own resolves to
        // PictureMessageViewHolder on the second pass. A null attachment skips the loop.
        while (find == null && clazz != null) {
            find = customAttachmentHolders.get(clazz);
            if (find == null) {
                find = attachmentHolders.get(clazz);
            }
            if (find == null) {
                clazz = getParentAttachmentClass(clazz);
            }
        }

        return find != null ? find : DefaultMessageViewHolder.class;
    }

    public static void registerType(MsgTypeEnum type,
                                    Class<? extends BaseMessageViewHolder> holder) {
        typeHolders.put(type, holder);
    }

    @Deprecated
    public static void registerAttachment(Class<? extends MsgAttachment> clazz,
                                          Class<? extends BaseMessageViewHolder> holder) {
        registerAttachment(clazz, holder, false);
    }

    private static AttachmentContentProvider attachmentProvider;

    public static void setAttachmentProvider(AttachmentContentProvider provider) {
        attachmentProvider = provider;
    }

    public static CustomRenderer getCustomContent(IMMessage message) {
        // The provider is asked only for messages with an attachment; with no provider set or no
        // attachment, null is returned.
        if (message.getAttachment() != null && attachmentProvider != null) {
            return attachmentProvider.provide(message);
        }
        return null;
    }

    public static int getRegisteredAttachmentCount() {
        return 3 + attachmentHolders.size();
    }

    private static Class<? extends MsgAttachment> getParentAttachmentClass(
            Class<? extends MsgAttachment> attachment) {
        // The superclass is tried before interfaces, and only the first interface assignable to
        // MsgAttachment is returned, so the lookup follows a single branch. Null at the top of the
        // hierarchy ends the lookup loop.
        Class<?> parent = attachment.getSuperclass();
        if (parent != null && MsgAttachment.class.isAssignableFrom(parent)) {
            //noinspection unchecked
            return (Class<? extends MsgAttachment>) parent;
        }

        for (Class<?> i : attachment.getInterfaces()) {
            if (MsgAttachment.class.isAssignableFrom(i)) {
                //noinspection unchecked
                return (Class<? extends MsgAttachment>) i;
            }
        }

        return null;
    }
}
