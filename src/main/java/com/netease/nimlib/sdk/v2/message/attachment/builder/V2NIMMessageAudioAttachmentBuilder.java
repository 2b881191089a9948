/*
 * Builder for an audio attachment. Setters store file details, duration and storage scene, and
 * build passes them to AudioAttachmentImpl. The scene starts as the default IM scene. The size and
 * duration setters ignore negative values and keep the previous value.
 */
package com.netease.nimlib.sdk.v2.message.attachment.builder;

import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAudioAttachment;
import com.netease.nimlib.sdk.v2.storage.V2NIMStorageSceneConfig;
import com.netease.nimlib.v2.message.model.attachment.AudioAttachmentImpl;

/**
 * 语音附件创建类
 */
public final class V2NIMMessageAudioAttachmentBuilder {

    // 本地路径
    private String path;
    // 文件大小
    private long size;
    // 文件md5
    private String md5;
    // url地址
    private String url;
    // 文件后缀名
    private String ext;
    // 文件名称
    private String name;
    // 音频文件时长
    private int duration;
    // 存储场景
    private String sceneName;

    /**
     * The default scene is set at construction, so build without withSceneName still produces a
     * scene; calling withSceneName(null) replaces it with null.
     */
    private V2NIMMessageAudioAttachmentBuilder() {
        sceneName = V2NIMStorageSceneConfig.DEFAULT_IM.getSceneName();
    }

    public static V2NIMMessageAudioAttachmentBuilder builder() {
        return new V2NIMMessageAudioAttachmentBuilder();
    }

    public V2NIMMessageAudioAttachment build() {
        // Arguments are positional and must match the constructor order: a null sits between
        // sceneName and duration.
        return new AudioAttachmentImpl(
                path,
                size,
                md5,
                url,
                ext,
                name,
                sceneName,
                null,
                duration
        );
    }

    /**
     * A negative duration is ignored. For example, withDuration(5000).withDuration(-1) leaves
     * 5000, and with no valid call the value stays 0.
     */
    public V2NIMMessageAudioAttachmentBuilder withDuration(int duration) {
        if (duration >= 0) {
            this.duration = duration;
        }
        return this;
    }

    public V2NIMMessageAudioAttachmentBuilder withExt(String ext) {
        this.ext = ext;
        return this;
    }

    public V2NIMMessageAudioAttachmentBuilder withMd5(String md5) {
        this.md5 = md5;
        return this;
    }

    public V2NIMMessageAudioAttachmentBuilder withName(String name) {
        this.name = name;
        return this;
    }

    public V2NIMMessageAudioAttachmentBuilder withPath(String path) {
        this.path = path;
        return this;
    }

    public V2NIMMessageAudioAttachmentBuilder withSceneName(String sceneName) {
        this.sceneName = sceneName;
        return this;
    }

    public V2NIMMessageAudioAttachmentBuilder withSize(long size) {
        // Negative sizes are dropped the same way, keeping the earlier value, which is 0
        // initially.
        if (size >= 0) {
            this.size = size;
        }
        return this;
    }

    public V2NIMMessageAudioAttachmentBuilder withUrl(String url) {
        this.url = url;
        return this;
    }
}
