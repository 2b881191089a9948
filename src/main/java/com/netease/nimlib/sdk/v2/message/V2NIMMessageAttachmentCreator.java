/*
 * Static factories that turn loose parameters into message attachment objects. The audio, file,
 * image and video methods each fill an implementation builder the same way. A string is passed on
 * only if it is non-empty, a boxed width, height or duration only if it is non-null, and the size
 * only if it is above zero; anything left out stays at whatever the builder holds by default. The
 * one exception is the scene name: when empty it is replaced by the scene name of
 * V2NIMStorageSceneConfig.DEFAULT_IM. Custom and location attachments are built directly through
 * constructors.
 */
package com.netease.nimlib.sdk.v2.message;

import android.text.TextUtils;

import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAudioAttachment;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageFileAttachment;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageImageAttachment;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageLocationAttachment;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageVideoAttachment;
import com.netease.nimlib.sdk.v2.storage.V2NIMStorageSceneConfig;
import com.netease.nimlib.v2.message.model.attachment.AudioAttachmentImpl;
import com.netease.nimlib.v2.message.model.attachment.CustomAttachmentImpl;
import com.netease.nimlib.v2.message.model.attachment.FileAttachmentImpl;
import com.netease.nimlib.v2.message.model.attachment.ImageAttachmentImpl;
import com.netease.nimlib.v2.message.model.attachment.LocationAttachmentImpl;
import com.netease.nimlib.v2.message.model.attachment.VideoAttachmentImpl;

/**
 * 消息附件创建器类
 */
public class V2NIMMessageAttachmentCreator {

    /**
     * 创建V2NIMMessageAudioAttachment对象。
     *
     * @param path      音频文件路径
     * @param url       音频文件url
     * @param sceneName 场景名称，为空时使用默认场景
     * @param duration  音频时长
     * @param size      音频文件大小
     * @param extension 音频文件格式扩展名。
     * @param md5       音频文件MD5
     * @param sha1      音频文件SHA1
     * @return V2NIMMessageAudioAttachment对象
     */
    public static V2NIMMessageAudioAttachment createAudioAttachment(
            String path, String url, String sceneName, Integer duration, long size, String extension, String md5, String sha1) {
        // A null or empty path is skipped rather than stored, so a caller can give only a url,
        // only a path, or both.
        AudioAttachmentImpl.Builder builder = AudioAttachmentImpl.Builder.newBuilder();
        if (!TextUtils.isEmpty(path)) {
            builder.setPath(path);
        }

        if (!TextUtils.isEmpty(url)) {
            builder.setUrl(url);
        }

        if (!TextUtils.isEmpty(sceneName)) {
            builder.setSceneName(sceneName);
        } else {
            // Every audio attachment built here gets a scene name, since an empty one falls back
            // to the default IM scene.
            builder.setSceneName(V2NIMStorageSceneConfig.DEFAULT_IM.getSceneName());
        }

        if (duration != null) {
            builder.setDuration(duration);
        }

        // A size of zero or below is left out and never reaches the builder.
        if (size > 0) {
            builder.setSize(size);
        }

        if (!TextUtils.isEmpty(extension)) {
            builder.setExtension(extension);
        }

        if (!TextUtils.isEmpty(md5)) {
            builder.setMd5(md5);
        }

        if (!TextUtils.isEmpty(sha1)) {
            builder.setSha1(sha1);
        }

        return builder.build();
    }

    /**
     * 创建自定义消息附件对象。
     *
     * @param rawAttachment 自定义消息附件内容
     * @return V2NIMMessageAttachment对象
     */
    public static V2NIMMessageAttachment createCustomMessageAttachment(
            String rawAttachment) {
        // The raw text goes to the implementation as it is, with no empty or null check here.
        return new CustomAttachmentImpl(rawAttachment);
    }

    /**
     * 创建V2NIMMessageFileAttachment对象。
     *
     * @param path      文件路径
     * @param url       文件url
     * @param sceneName 场景名称，为空时使用默认场景
     * @param size      文件大小
     * @param extension 文件格式扩展名
     * @param md5       文件MD5
     * @param sha1      文件SHA1
     * @return V2NIMMessageFileAttachment对象
     */
    public static V2NIMMessageFileAttachment createFileAttachment(
            String path, String url, String sceneName, long size, String extension, String md5, String sha1) {
        // Same steps as the audio method, minus the duration: empty strings and a size of zero or
        // less are not passed on.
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

        if (size > 0) {
            builder.setSize(size);
        }

        if (!TextUtils.isEmpty(extension)) {
            builder.setExtension(extension);
        }

        if (!TextUtils.isEmpty(md5)) {
            builder.setMd5(md5);
        }

        if (!TextUtils.isEmpty(sha1)) {
            builder.setSha1(sha1);
        }

        return builder.build();
    }

    /**
     * 创建V2NIMMessageImageAttachment对象。
     *
     * @param path      图片文件路径
     * @param url       图片文件url
     * @param sceneName 场景名称，为空时使用默认场景
     * @param width     图片文件宽度
     * @param height    图片文件高度
     * @param size      图片文件大小
     * @param extension 图片文件格式扩展名。
     * @param md5       图片文件MD5。
     * @param sha1      图片文件SHA1。
     * @return V2NIMMessageImageAttachment对象
     */
    public static V2NIMMessageImageAttachment createImageAttachment(
            String path, String url, String sceneName, Integer width, Integer height, long size, String extension, String md5, String sha1) {
        // Width and height are boxed so that null can be skipped. A value of 0 is still passed to
        // the builder, because only null is checked.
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

        if (width != null) {
            builder.setWidth(width);
        }

        if (height != null) {
            builder.setHeight(height);
        }

        if (size > 0) {
            builder.setSize(size);
        }

        if (!TextUtils.isEmpty(extension)) {
            builder.setExtension(extension);
        }

        if (!TextUtils.isEmpty(md5)) {
            builder.setMd5(md5);
        }

        if (!TextUtils.isEmpty(sha1)) {
            builder.setSha1(sha1);
        }

        return builder.build();
    }

    /**
     * 创建位置消息附件对象。
     *
     * @param latitude  地理位置纬度。
     * @param longitude 地理位置经度。
     * @param address   地理位置的地址信息，为 null 时使用空字符串。
     * @return V2NIMMessageLocationAttachment对象
     */
    public static V2NIMMessageLocationAttachment createLocationMessageAttachment(
            double latitude, double longitude, String address) {
        // A null address is turned into an empty string, so the attachment never receives null for
        // it. Latitude and longitude are passed without a range check.
        return new LocationAttachmentImpl(latitude, longitude, address == null ? "" : address);
    }

    /**
     * 创建V2NIMMessageVideoAttachment对象。
     *
     * @param path      视频文件路径
     * @param url       视频文件URL
     * @param sceneName 场景名称，为空时使用默认场景
     * @param width     视频文件宽度
     * @param height    视频文件高度
     * @param duration  视频时长
     * @param size      视频文件大小
     * @param extension 视频文件格式扩展名。
     * @param md5       视频文件MD5
     * @param sha1      视频文件SHA1
     * @return V2NIMMessageVideoAttachment对象
     */
    public static V2NIMMessageVideoAttachment createVideoAttachment(
            String path, String url, String sceneName, Integer width, Integer height, Integer duration, long size, String extension, String md5, String sha1) {
        // Follows the image method and adds the duration, which, like width and height, is passed
        // only when non-null.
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

        if (width != null) {
            builder.setWidth(width);
        }

        if (height != null) {
            builder.setHeight(height);
        }

        if (duration != null) {
            builder.setDuration(duration);
        }

        // For example, a size of 0 leaves the builder's own size untouched, while 1024 is set.
        if (size > 0) {
            builder.setSize(size);
        }

        if (!TextUtils.isEmpty(extension)) {
            builder.setExtension(extension);
        }

        if (!TextUtils.isEmpty(md5)) {
            builder.setMd5(md5);
        }

        if (!TextUtils.isEmpty(sha1)) {
            builder.setSha1(sha1);
        }
        return builder.build();
    }


}
