/*
 * Holds the push notification settings for a signalling event: an on/off flag plus title, content
 * and payload text. With the no-arg constructor, pushEnabled starts false and the three strings
 * start null. toString exposes the field values only under verbose logging.
 */
package com.netease.nimlib.sdk.v2.avsignalling.config;

import androidx.annotation.NonNull;

import com.netease.nimlib.log.LogSwitch;

/**
 * 信令推送配置信息
 */
public class V2NIMSignallingPushConfig {

    /**
     * true表示开启
     */
    private boolean pushEnabled;

    /**
     * 推送标题
     */
    private String pushTitle;

    /**
     * 推送内容
     */
    private String pushContent;

    /**
     * 推送附加数据
     */
    private String pushPayload;

    public V2NIMSignallingPushConfig() {
    }

    public String getPushContent() {
        return pushContent;
    }

    public String getPushPayload() {
        return pushPayload;
    }

    public String getPushTitle() {
        return pushTitle;
    }

    public boolean isPushEnabled() {
        return pushEnabled;
    }

    public void setPushContent(String pushContent) {
        this.pushContent = pushContent;
    }

    public void setPushEnabled(boolean pushEnabled) {
        this.pushEnabled = pushEnabled;
    }

    public void setPushPayload(String pushPayload) {
        this.pushPayload = pushPayload;
    }

    public void setPushTitle(String pushTitle) {
        this.pushTitle = pushTitle;
    }

    @Override
    @NonNull
    public String toString() {
        // Field values appear only when verbose logging is on. Otherwise Object.toString gives
        // just the class name and identity hash code, so title, content and payload are left out
        // of the output.
        if (LogSwitch.isVerboseEnabled()) {
            return "V2NIMSignallingPushConfig{" +
                    "pushEnabled=" + pushEnabled +
                    ", pushTitle='" + pushTitle + '\'' +
                    ", pushContent='" + pushContent + '\'' +
                    ", pushPayload='" + pushPayload + '\'' +
                    '}';
        } else {
            return super.toString();
        }
    }

    /**
     * Sets all four values at once with no checks, so null or empty strings are kept as given.
     */
    public V2NIMSignallingPushConfig(boolean pushEnabled, String pushTitle, String pushContent, String pushPayload) {
        this.pushEnabled = pushEnabled;
        this.pushTitle = pushTitle;
        this.pushContent = pushContent;
        this.pushPayload = pushPayload;
    }
}
