/*
 * Control message for signalling, converted to and from JSON by GsonUtils. The SerializedName
 * annotations fix its keys. Setters return this so that values can be chained before toJson. The
 * three CATEGORY constants are declared here, but nothing in this class reads or assigns them.
 */
package com.netease.yunxin.nertc.nertcvideocall.bean;

import com.google.gson.annotations.SerializedName;
import com.netease.yunxin.nertc.nertcvideocall.utils.GsonUtils;

/**
 * 用于信令传输\创建成员的自定义信息
 */
public class P2PControlInfo {

    /**
     * 流程性通知，包含：被叫发出入会通知，加入会议
     */
    public static final int CATEGORY_NOTIFY_JOIN_ROOM = 1;
    /**
     * 通知对方切换通道，包含对方约束的规则
     */
    public static final int CATEGORY_NOTIFY_TRANSFORM_CHANNEL = 2;
    /**
     * 发起方向接收方询问切换通道
     */
    public static final int CATEGORY_NOTIFY_TRANSFORM_CHANNEL_WITH_CONFIRM = 3;


    @SerializedName("cid")
    private int cid;

    @SerializedName("type")
    private int type;

    @SerializedName("state")
    private int state;

    /**
     * Uses the JSON key "global_extra", the same key P2PCustomInfo uses for its globalExtra field.
     */
    @SerializedName("global_extra")
    private String globalExtraCopy;

    /**
     * Keys are matched through the SerializedName names, not the Java field names, so
     * "global_extra" fills globalExtraCopy.
     */
    public static P2PControlInfo fromJson(String json) {
        return GsonUtils.fromJson(json, P2PControlInfo.class);
    }

    /**
     * Returns a fresh instance with the ints at 0 and globalExtraCopy null, ready for the chained
     * setters.
     */
    public static P2PControlInfo instance() {
        return new P2PControlInfo();
    }

    public P2PControlInfo cid(int cid) {
        this.cid = cid;
        return this;
    }

    public int getCid() {
        return cid;
    }

    public String getGlobalExtraCopy() {
        return globalExtraCopy;
    }

    public int getState() {
        return state;
    }

    public int getType() {
        return type;
    }

    public P2PControlInfo globalExtra(String globalExtra) {
        this.globalExtraCopy = globalExtra;
        return this;
    }

    public P2PControlInfo state(int state) {
        this.state = state;
        return this;
    }

    public String toJson() {
        return GsonUtils.toJson(this);
    }

    @Override
    public String toString() {
        return "P2PControlInfo{" +
                "cid=" + cid +
                ", type=" + type +
                ", state=" + state +
                ", globalExtraCopy='" + globalExtraCopy + '\'' +
                '}';
    }

    public P2PControlInfo type(int type) {
        this.type = type;
        return this;
    }
}
