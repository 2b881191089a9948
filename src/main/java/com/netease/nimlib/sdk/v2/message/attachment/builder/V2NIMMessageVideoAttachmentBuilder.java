/*
 * Builder for a video attachment. Setters store file details, duration, dimensions and storage
 * scene, and build passes them to VideoAttachmentImpl. The scene starts as the default IM scene.
 * The numeric setters for size, duration, width and height each ignore negative input and keep the
 * earlier value, which is 0 until set.
 */
package com.netease.nimlib.sdk.v2.message.attachment.builder;

import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageVideoAttachment;
import com.netease.nimlib.sdk.v2.storage.V2NIMStorageSceneConfig;
import com.netease.nimlib.v2.message.model.attachment.VideoAttachmentImpl;

/**
 * 视频附件构造类
 */
public final class V2NIMMessageVideoAttachmentBuilder {

    // 本地路径
    private String path;
    // 文件大小
    private long size;
    // 文件md5
    private String md5;
    // url地址
    private String url;
    // 文件后缀名, 文件扩展名
    private String ext;
    // 文件名称
    private String name;
    // 视频时长
    private int duration;
    // 视频宽度
    private int width;
    // 视频高度
    private int height;
    // 存储场景
    private String sceneName;

    private V2NIMMessageVideoAttachmentBuilder() {
        // The default scene is set at construction, so an attachment built without withSceneName
        // still has a scene; withSceneName(null) would replace it.
        sceneName = V2NIMStorageSceneConfig.DEFAULT_IM.getSceneName();
    }

    public static V2NIMMessageVideoAttachmentBuilder builder() {
        return new V2NIMMessageVideoAttachmentBuilder();
    }

    public V2NIMMessageVideoAttachment build() {
        // Arguments are positional. A null sits between sceneName and duration, and width comes
        // before height, matching the constructor.
        return new VideoAttachmentImpl(
                path,
                size,
                md5,
                url,
                ext,
                name,
                sceneName,
                null,
                duration,
                width,
                height
        );
    }

    public V2NIMMessageVideoAttachmentBuilder withDuration(int duration) {
        // A negative duration is ignored, while 0 is accepted. For example, withDuration(-5) after
        // withDuration(30) leaves 30.
        if (duration >= 0) {
            this.duration = duration;
        }
        return this;
    }

    public V2NIMMessageVideoAttachmentBuilder withExt(String ext) {
        this.ext = ext;
        return this;
    }

    public V2NIMMessageVideoAttachmentBuilder withHeight(int height) {
        // Height accepts 0 and up; a negative value keeps the previous height.
        if (height >= 0) {
            this.height = height;
        }
        return this;
    }

    public V2NIMMessageVideoAttachmentBuilder withMd5(String md5) {
        this.md5 = md5;
        return this;
    }

    public V2NIMMessageVideoAttachmentBuilder withName(String name) {
        this.name = name;
        return this;
    }

    public V2NIMMessageVideoAttachmentBuilder withPath(String path) {
        this.path = path;
        return this;
    }

    public V2NIMMessageVideoAttachmentBuilder withSceneName(String sceneName) {
        this.sceneName = sceneName;
        return this;
    }

    public V2NIMMessageVideoAttachmentBuilder withSize(long size) {
        // As in the other builders, a negative size is ignored, leaving the earlier value.
        if (size >= 0) {
            this.size = size;
        }
        return this;
    }

    public V2NIMMessageVideoAttachmentBuilder withUrl(String url) {
        this.url = url;
        return this;
    }

    public V2NIMMessageVideoAttachmentBuilder withWidth(int width) {
        // Width follows the same rule as height: negative input is ignored, so withWidth(-1) on a
        // fresh builder leaves 0.
        if (width >= 0) {
            this.width = width;
        }
        return this;
    }
}
