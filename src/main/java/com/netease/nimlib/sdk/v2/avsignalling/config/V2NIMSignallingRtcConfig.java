/*
 * Holds the audio/video settings for signalling: a channel name, a token TTL and a parameter
 * string, each null until set. toString always lists the channel name and TTL. It adds rtcParams
 * only when verbose logging is on.
 */
package com.netease.nimlib.sdk.v2.avsignalling.config;

import androidx.annotation.NonNull;

import com.netease.nimlib.log.LogSwitch;

/**
 * 音视频配置信息
 */
public class V2NIMSignallingRtcConfig {

    /**
     * 音视频通道名称
     */
    private String rtcChannelName;

    /**
     * 音视频token的Ttl时间
     */
    private Long rtcTokenTtl;

    /**
     * 音视频参数
     */
    private String rtcParams;

    public V2NIMSignallingRtcConfig() {
    }

    public String getRtcChannelName() {
        return rtcChannelName;
    }

    public String getRtcParams() {
        return rtcParams;
    }

    public Long getRtcTokenTtl() {
        return rtcTokenTtl;
    }

    public void setRtcChannelName(String rtcChannelName) {
        this.rtcChannelName = rtcChannelName;
    }

    public void setRtcParams(String rtcParams) {
        this.rtcParams = rtcParams;
    }

    public void setRtcTokenTtl(Long rtcTokenTtl) {
        this.rtcTokenTtl = rtcTokenTtl;
    }

    @Override
    @NonNull
    public String toString() {
        // A StringBuilder lets both branches append their fields to the same prefix before one
        // shared closing brace.
        final StringBuilder sb = new StringBuilder("V2NIMSignallingRtcConfig{");
        // Example: with verbose off, channel name "room" and no TTL, the output is
        // V2NIMSignallingRtcConfig{rtcChannelName='room', rtcTokenTtl=null}, with rtcParams
        // omitted.
        if (LogSwitch.isVerboseEnabled()) {
            sb.append("rtcChannelName='").append(rtcChannelName).append('\'');
            sb.append(", rtcTokenTtl=").append(rtcTokenTtl);
            sb.append(", rtcParams='").append(rtcParams).append('\'');
        } else {
            sb.append("rtcChannelName='").append(rtcChannelName).append('\'');
            sb.append(", rtcTokenTtl=").append(rtcTokenTtl);
        }
        sb.append('}');
        return sb.toString();
    }

    /**
     * rtcTokenTtl is a boxed Long, so a null TTL is accepted and kept, and toString prints it as
     * null.
     */
    public V2NIMSignallingRtcConfig(String rtcChannelName, Long rtcTokenTtl, String rtcParams) {
        this.rtcChannelName = rtcChannelName;
        this.rtcTokenTtl = rtcTokenTtl;
        this.rtcParams = rtcParams;
    }
}
