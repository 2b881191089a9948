/*
 * Static factories that build outgoing messages of each type before they are sent. Every factory
 * starts from createV2Message, which returns a new adapter with a generated client id, the
 * requested type and the current account as sender. The factory then sets text and/or an
 * attachment. The audio, file, image and video factories fill an attachment builder. They copy
 * only non-empty strings and non-null numbers, and fall back to the default IM storage scene when
 * sceneName is empty. createForwardMessage instead copies the content of an existing message into
 * a fresh outgoing one, or returns null when the message cannot be forwarded.
 */
package com.netease.nimlib.sdk.v2.message;

import android.text.TextUtils;

import com.netease.nimlib.AccountHelper;
import com.netease.nimlib.util.StringUtil;
import com.netease.nimlib.report.util.ReportHelper;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageCustomAttachment;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.nimlib.sdk.v2.message.model.V2NIMMessageCallDuration;
import com.netease.nimlib.sdk.v2.storage.V2NIMStorageSceneConfig;
import com.netease.nimlib.v2.message.model.attachment.AudioAttachmentImpl;
import com.netease.nimlib.v2.message.model.attachment.CallAttachmentImpl;
import com.netease.nimlib.v2.message.model.attachment.CustomAttachmentImpl;
import com.netease.nimlib.v2.message.model.attachment.FileAttachmentImpl;
import com.netease.nimlib.v2.message.model.attachment.ImageAttachmentImpl;
import com.netease.nimlib.v2.message.model.attachment.LocationAttachmentImpl;
import com.netease.nimlib.v2.message.model.attachment.VideoAttachmentImpl;
import com.netease.nimlib.v2.message.model.V2MessageAdapter;

import java.util.List;

/**
 * 消息和附件创建工具类
 */
public class V2NIMMessageCreator {

    private static final String TAG = "V2NIMMessageCreator";

    /**
     * 创建音频消息（发送前调用）
     *
     * @param path      音频文件路径
     * @param url       音频文件播放 URL
     * @param sceneName 存储场景名称，为空时使用默认场景
     * @param duration  音频文件时长
     * @return 消息对象
     */
    public static V2NIMMessage createAudioMessage(String path, String url, String sceneName, Integer duration) {
        // The typed base message is created first, so the attachment built below is set on a
        // message that already has its id, type and sender.
        V2MessageAdapter message = createV2Message(V2NIMMessageType.V2NIM_MESSAGE_TYPE_AUDIO);
        AudioAttachmentImpl.Builder builder = AudioAttachmentImpl.Builder.newBuilder();
        // TextUtils.isEmpty is true for both null and "", so either value leaves the builder's
        // path at whatever the builder starts with.
        if (!TextUtils.isEmpty(path)) {
            builder.setPath(path);
        }
        if (!TextUtils.isEmpty(url)) {
            builder.setUrl(url);
        }
        // A null or empty sceneName is replaced by the DEFAULT_IM scene name, so the audio
        // attachment always carries a scene.
        if (!TextUtils.isEmpty(sceneName)) {
            builder.setSceneName(sceneName);
        } else {
            builder.setSceneName(V2NIMStorageSceneConfig.DEFAULT_IM.getSceneName());
        }
        // duration is a boxed Integer; the null check keeps the builder's own value and avoids
        // unboxing null, which would throw a NullPointerException.
        if (null != duration) {
            builder.setDuration(duration);
        }
        message.setAttachment(builder.build());
        return message;
    }

    /**
     * 创建音视频通话消息（发送前调用）
     *
     * @param type      消息中视频、音频的区分
     * @param channelId 视频通道号
     * @param status    视频通道的状态
     * @param durations 通话时长
     * @param text      消息文本
     * @return 消息对象
     */
    public static V2NIMMessage createCallMessage(int type, String channelId, int status, List<V2NIMMessageCallDuration> durations, String text) {
        V2MessageAdapter message = createV2Message(V2NIMMessageType.V2NIM_MESSAGE_TYPE_CALL);
        // text and the four call arguments are passed on without any check here; a null text or
        // null durations list is stored as given.
        message.setText(text);
        message.setAttachment(new CallAttachmentImpl(type, channelId, status, durations));
        return message;
    }

    /**
     * 创建自定义消息（发送前调用）
     *
     * @param text       消息文本
     * @param attachment 消息附件
     * @return 消息对象
     */
    public static V2NIMMessage createCustomMessage(String text, String attachment) {
        V2MessageAdapter message = createV2Message(V2NIMMessageType.V2NIM_MESSAGE_TYPE_CUSTOM);
        message.setText(text);
        // The raw attachment string is wrapped in a CustomAttachmentImpl; unlike the media
        // factories, no storage scene is involved.
        message.setAttachment(new CustomAttachmentImpl(attachment));
        return message;
    }

    /**
     * 创建自定义消息（发送前调用）
     *
     * @param attachment 消息附件
     * @return 消息对象
     */
    public static V2NIMMessage createCustomMessageWithAttachment(V2NIMMessageCustomAttachment attachment) {
        V2MessageAdapter message = createV2Message(V2NIMMessageType.V2NIM_MESSAGE_TYPE_CUSTOM);
        // No text is set here; the caller's attachment object goes to setAttachment as given, and
        // the subtype stays at the adapter's default.
        message.setAttachment(attachment);
        return message;
    }

    /**
     * 创建文件消息（发送前调用）
     *
     * @param path      文件路径
     * @param url       文件 URL
     * @param sceneName 存储场景名称，为空时使用默认场景
     * @return 消息对象
     */
    public static V2NIMMessage createFileMessage(String path, String url, String sceneName) {
        V2MessageAdapter message = createV2Message(V2NIMMessageType.V2NIM_MESSAGE_TYPE_FILE);
        FileAttachmentImpl.Builder builder = FileAttachmentImpl.Builder.newBuilder();
        if (!TextUtils.isEmpty(path)) {
            builder.setPath(path);
        }
        if (!TextUtils.isEmpty(url)) {
            builder.setUrl(url);
        }
        if (!TextUtils.isEmpty(sceneName)) {
            builder.setSceneName(sceneName);
        } else {
            builder.setSceneName(V2NIMStorageSceneConfig.DEFAULT_IM.getSceneName());
        }
        message.setAttachment(builder.build());
        return message;
    }

    /**
     * 创建被转发的消息
     *
     * @param message 消息内容
     * @return 消息对象，不可转发时返回 null
     */
    public static V2NIMMessage createForwardMessage(V2NIMMessage message) {
        // Only V2MessageAdapter instances have copy(), so any other V2NIMMessage implementation,
        // and null, is refused with null.
        if (!(message instanceof V2MessageAdapter)) {
            return null;
        }
        // 检查消息类型
        if (message.getMessageType() == V2NIMMessageType.V2NIM_MESSAGE_TYPE_NOTIFICATION ||
                message.getMessageType() == V2NIMMessageType.V2NIM_MESSAGE_TYPE_ROBOT ||
                message.getMessageType() == V2NIMMessageType.V2NIM_MESSAGE_TYPE_TIPS ||
                message.getMessageType() == V2NIMMessageType.V2NIM_MESSAGE_TYPE_AVCHAT) {
            return null;
        }
        // 检查消息内容
        V2MessageAdapter v2MessageAdapter = ((V2MessageAdapter) message).copy();
        // A null result from copy() is treated as non-forwardable content and also yields null.
        if (v2MessageAdapter == null) {
            return null;
        }

        // 创建消息
        V2MessageAdapter messageAdapter = createV2Message(v2MessageAdapter.getMessageType());

        // 设置基础字段
        messageAdapter.setSenderId(AccountHelper.getAccount());
        messageAdapter.setDirection(MsgDirectionEnum.Out);
        messageAdapter.setStatus(MsgStatusEnum.sending);

        // 设置通用字段
        messageAdapter.setText(v2MessageAdapter.getText());
        messageAdapter.setServerExtension(v2MessageAdapter.getServerExtension());
        messageAdapter.setLocalExtension(v2MessageAdapter.getLocalExtension());
        messageAdapter.setSubType(v2MessageAdapter.getSubType());

        // 设置消息附件
        messageAdapter.setAttachment(v2MessageAdapter.getAttachment());
        return messageAdapter;
    }

    /**
     * 创建图片消息（发送前调用）
     *
     * @param path      图片文件路径
     * @param url       图片文件 URL
     * @param sceneName 存储场景名称，为空时使用默认场景
     * @param width     图片宽度
     * @param height    图片高度
     * @return 消息对象
     */
    public static V2NIMMessage createImageMessage(String path, String url, String sceneName, Integer width, Integer height) {
        V2MessageAdapter message = createV2Message(V2NIMMessageType.V2NIM_MESSAGE_TYPE_IMAGE);
        ImageAttachmentImpl.Builder builder = ImageAttachmentImpl.Builder.newBuilder();
        if (!TextUtils.isEmpty(path)) {
            builder.setPath(path);
        }
        if (!TextUtils.isEmpty(url)) {
            builder.setUrl(url);
        }
        if (!TextUtils.isEmpty(sceneName)) {
            builder.setSceneName(sceneName);
        } else {
            builder.setSceneName(V2NIMStorageSceneConfig.DEFAULT_IM.getSceneName());
        }
        // Width and height are handled independently, so passing only one of them leaves the other
        // at the builder's value.
        if (null != width) {
            builder.setWidth(width);
        }
        if (null != height) {
            builder.setHeight(height);
        }
        message.setAttachment(builder.build());
        return message;
    }

    /**
     * 创建地理位置消息（发送前调用）
     *
     * @param latitude  纬度
     * @param longitude 经度
     * @param address   地址信息
     * @return 消息对象
     */
    public static V2NIMMessage createLocationMessage(double latitude, double longitude, String address) {
        V2MessageAdapter message = createV2Message(V2NIMMessageType.V2NIM_MESSAGE_TYPE_LOCATION);
        // Latitude and longitude go straight to the attachment with no range check;
        // V2NIMMessageLocationAttachmentBuilder, by contrast, ignores out-of-range values.
        message.setAttachment(new LocationAttachmentImpl(latitude, longitude, address));
        return message;
    }

    /**
     * 创建文本消息（发送前调用）
     *
     * @param text 消息文本
     * @return 消息对象
     */
    public static V2NIMMessage createTextMessage(String text) {
        V2MessageAdapter message = createV2Message(V2NIMMessageType.V2NIM_MESSAGE_TYPE_TEXT);
        // A text message has no attachment; the text, including null, is stored as given.
        message.setText(text);
        return message;
    }

    /**
     * 创建提醒消息（发送前调用）
     *
     * @param text 消息文本
     * @return 消息对象
     */
    public static V2NIMMessage createTipsMessage(String text) {
        // Built like a text message but typed TIPS; createForwardMessage refuses this type, so a
        // message made here cannot be forwarded.
        V2MessageAdapter message = createV2Message(V2NIMMessageType.V2NIM_MESSAGE_TYPE_TIPS);
        message.setText(text);
        return message;
    }

    /**
     * 内部方法，创建带客户端Id、类型和发送者的基础消息
     */
    private static V2MessageAdapter createV2Message(V2NIMMessageType v2NIMMessageType) {
        // Shared by every factory. Each call generates a new client id via StringUtil.generateId,
        // so two messages built from the same arguments still differ in id.
        V2MessageAdapter messageAdapter = new V2MessageAdapter();
        messageAdapter.setMessageClientId(StringUtil.generateId());
        messageAdapter.setMessageType(v2NIMMessageType);
        messageAdapter.setSenderId(ReportHelper.getCurrentAccount());
        return messageAdapter;
    }

    /**
     * 创建视频消息（发送前调用）
     *
     * @param path      视频文件路径
     * @param url       视频文件播放 URL
     * @param sceneName 存储场景名称，为空时使用默认场景
     * @param duration  视频文件时长
     * @param width     视频画面宽度
     * @param height    视频画面高度
     * @return 消息对象
     */
    public static V2NIMMessage createVideoMessage(String path, String url, String sceneName, Integer duration, Integer width, Integer height) {
        // Same pattern as the audio and image factories, with three optional numbers; each null
        // one is simply skipped.
        V2MessageAdapter message = createV2Message(V2NIMMessageType.V2NIM_MESSAGE_TYPE_VIDEO);
        VideoAttachmentImpl.Builder builder = VideoAttachmentImpl.Builder.newBuilder();
        if (!TextUtils.isEmpty(path)) {
            builder.setPath(path);
        }
        if (!TextUtils.isEmpty(url)) {
            builder.setUrl(url);
        }
        if (!TextUtils.isEmpty(sceneName)) {
            builder.setSceneName(sceneName);
        } else {
            builder.setSceneName(V2NIMStorageSceneConfig.DEFAULT_IM.getSceneName());
        }
        if (null != duration) {
            builder.setDuration(duration);
        }
        if (null != width) {
            builder.setWidth(width);
        }
        if (null != height) {
            builder.setHeight(height);
        }
        message.setAttachment(builder.build());
        return message;
    }

    /**
     * 创建自定义消息（发送前调用）
     *
     * @param attachment 消息附件
     * @param subType 自定义消息子类型，大于0时生效
     * @return 消息对象
     */
    public static V2NIMMessage createCustomMessageWithAttachment(V2NIMMessageCustomAttachment attachment, int subType) {
        V2MessageAdapter message = createV2Message(V2NIMMessageType.V2NIM_MESSAGE_TYPE_CUSTOM);
        message.setAttachment(attachment);
        // The subtype is applied only when positive. For example, 3 sets subtype 3, while 0 or -1
        // leaves the subtype unset.
        if (subType > 0) {
            message.setSubType(subType);
        }
        return message;
    }
}
