/*
 * Holds signalling settings: whether the offline and unread features are on, and an optional
 * custom user uid. With the no-arg constructor, offline and unread default to true and selfUid
 * stays null until set. toString prints all three values.
 */
package com.netease.nimlib.sdk.v2.avsignalling.config;

import androidx.annotation.NonNull;

/**
 * 信令配置信息
 */
public class V2NIMSignallingConfig {

    /**
     * 是否开启离线功能
     */
    private boolean offlineEnabled = true;

    /**
     * 是否开启未读功能
     */
    private boolean unreadEnabled = true;

    /**
     * 自定义用户uid
     */
    private Long selfUid;

    public V2NIMSignallingConfig() {
    }

    public Long getSelfUid() {
        return selfUid;
    }

    public boolean isOfflineEnabled() {
        return offlineEnabled;
    }

    public boolean isUnreadEnabled() {
        return unreadEnabled;
    }

    public void setOfflineEnabled(boolean offlineEnabled) {
        this.offlineEnabled = offlineEnabled;
    }

    public void setSelfUid(Long selfUid) {
        this.selfUid = selfUid;
    }

    public void setUnreadEnabled(boolean unreadEnabled) {
        this.unreadEnabled = unreadEnabled;
    }

    @Override
    @NonNull
    public String toString() {
        return "V2NIMSignallingConfig{" +
                "offlineEnabled=" + offlineEnabled +
                ", unreadEnabled=" + unreadEnabled +
                ", selfUid=" + selfUid +
                '}';
    }

    /**
     * Takes a primitive long, so this constructor always stores a non-null boxed selfUid. To leave
     * selfUid null, use the no-arg constructor and setters.
     */
    public V2NIMSignallingConfig(boolean offlineEnabled, boolean unreadEnabled, long selfUid) {
        this.offlineEnabled = offlineEnabled;
        this.unreadEnabled = unreadEnabled;
        this.selfUid = selfUid;
    }
}
