/*
 * Holds the common fields attached to statistics reports: the component name, platform, and the
 * RTC and IM SDK versions, which are read from those SDKs when the object is created. appKey
 * starts null until a caller assigns it.
 */
package com.netease.yunxin.nertc.nertcvideocall.bean;

import com.netease.lava.nertc.sdk.NERtc;
import com.netease.nimlib.sdk.NIMClient;

/**
 * 统计模型数据
 */
public class EventNewParam {
    public String appKey;
    public String component = "CallKit";
    public String version = "1.8.1";
    public String platform = "android";
    public String rtcVersion = NERtc.version().versionName;
    public String imVersion = NIMClient.getSDKVersion();
}
