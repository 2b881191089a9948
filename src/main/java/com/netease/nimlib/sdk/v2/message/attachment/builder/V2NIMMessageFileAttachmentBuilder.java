/*
 * Builder for a file attachment. Setters store path, size, md5, url, extension, name and storage
 * scene, and build passes them to FileAttachmentImpl. The scene defaults to the IM default scene,
 * and only the size setter rejects any input.
 */
package com.netease.nimlib.sdk.v2.message.attachment.builder;

import com.netease.nimlib.sdk.v2.storage.V2NIMStorageSceneConfig;
import com.netease.nimlib.v2.message.model.attachment.FileAttachmentImpl;

/**
 * 文件附件构造类
 */
public final class V2NIMMessageFileAttachmentBuilder {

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
    // 存储场景
    private String sceneName;

    /**
     * The default scene is assigned here so that a builder used without withSceneName still yields
     * a scene name.
     */
    private V2NIMMessageFileAttachmentBuilder() {
        sceneName = V2NIMStorageSceneConfig.DEFAULT_IM.getSceneName();
    }

    public static V2NIMMessageFileAttachmentBuilder builder() {
        return new V2NIMMessageFileAttachmentBuilder();
    }

    /**
     * Returns the concrete FileAttachmentImpl type; the final constructor argument is passed as
     * null.
     */
    public FileAttachmentImpl build() {
        return new FileAttachmentImpl(
                path,
                size,
                md5,
                url,
                ext,
                name,
                sceneName,
                null
        );
    }

    public V2NIMMessageFileAttachmentBuilder withExt(String ext) {
        this.ext = ext;
        return this;
    }

    public V2NIMMessageFileAttachmentBuilder withMd5(String md5) {
        this.md5 = md5;
        return this;
    }

    public V2NIMMessageFileAttachmentBuilder withName(String name) {
        this.name = name;
        return this;
    }

    public V2NIMMessageFileAttachmentBuilder withPath(String path) {
        this.path = path;
        return this;
    }

    /**
     * Any value, null included, overwrites the default scene set in the constructor.
     */
    public V2NIMMessageFileAttachmentBuilder withSceneName(String sceneName) {
        this.sceneName = sceneName;
        return this;
    }

    public V2NIMMessageFileAttachmentBuilder withSize(long size) {
        // A negative size is ignored and the earlier value, initially 0, is kept.
        if (size >= 0) {
            this.size = size;
        }
        return this;
    }

    public V2NIMMessageFileAttachmentBuilder withUrl(String url) {
        this.url = url;
        return this;
    }
}
