/*
 * Holds one app version record as plain fields, each with a getter and setter. There is no logic,
 * no validation and only the implicit constructor, so the ints start at 0 and every String starts
 * as null until it is set.
 */
package com.ixtevo.mobile.app.ui.home.bean;

import java.io.Serializable;

/**
 * Implements Serializable without declaring a serialVersionUID, so the default serial form is
 * computed from the class shape. Adding, removing or retyping a field makes instances serialized
 * before the change unreadable.
 */
public class AppVersionBean implements Serializable {

    private int id;
    private int operId;
    private String channelCode;
    private String appType;
    private String appVersion;
    private String updateCode;
    private String downloadUrl;
    /**
     * The size and the current-version flag are kept as Strings, so callers must parse or compare
     * them as text; nothing here converts them.
     */
    private String fileSize;
    private String isCurrVersion;
    private String content;
    private String createTime;

    public String getAppType() {
        return appType;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getFileSize() {
        return fileSize;
    }

    public int getId() {
        return id;
    }

    public String getIsCurrVersion() {
        return isCurrVersion;
    }

    public int getOperId() {
        return operId;
    }

    public String getUpdateCode() {
        return updateCode;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsCurrVersion(String isCurrVersion) {
        this.isCurrVersion = isCurrVersion;
    }

    public void setOperId(int operId) {
        this.operId = operId;
    }

    public void setUpdateCode(String updateCode) {
        this.updateCode = updateCode;
    }
}
