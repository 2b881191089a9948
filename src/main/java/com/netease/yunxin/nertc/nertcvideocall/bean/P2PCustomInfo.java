/*
 * Custom data attached to call signalling and member creation. It is serialized to and from JSON
 * by GsonUtils under the keys given in SerializedName, several of which differ from the Java
 * names. Chained setters fill it in before toJson. Boxed Integer fields let an unset caller flag,
 * reason or call type stay null instead of reading as 0. callUserList and groupId are public and
 * can also be assigned directly.
 */
package com.netease.yunxin.nertc.nertcvideocall.bean;

import com.google.gson.annotations.SerializedName;
import com.netease.yunxin.nertc.nertcvideocall.utils.GsonUtils;

import java.util.ArrayList;

/**
 * 用于通话信令传输\创建成员过程附加的自定义数据
 */
public class P2PCustomInfo {

    @SerializedName("callId")
    private String callId;

    @SerializedName("channelName")
    private String channelName;

    /**
     * This field is public, and its setter stores the given list reference rather than a copy.
     */
    @SerializedName("callUserList")
    public ArrayList<String> callUserList;

    /**
     * The setter stores 1 for true and 0 for false under the JSON key "caller". The value stays
     * null if the setter was never called or the key was absent from parsed JSON.
     */
    @SerializedName("caller")
    private Integer isCaller;

    /**
     * Uses the JSON key "_attachment", not "extraInfo".
     */
    @SerializedName("_attachment")
    private String extraInfo;

    @SerializedName("version")
    private String version;

    @SerializedName("global_extra")
    private String globalExtra;

    @SerializedName("groupID")
    public String groupId;

    /**
     * Uses the JSON key "accid".
     */
    @SerializedName("accid")
    private String currentUserAccId;

    /**
     * Uses the JSON key "reason". The value is a numeric code, null when unset.
     */
    @SerializedName("reason")
    private Integer hangupReasonCode;

    @SerializedName("callType")
    private Integer callType;

    public static P2PCustomInfo fromJson(String json) {
        return GsonUtils.fromJson(json, P2PCustomInfo.class);
    }

    public static P2PCustomInfo instance() {
        return new P2PCustomInfo();
    }

    public P2PCustomInfo accId(String currentUserAccId) {
        this.currentUserAccId = currentUserAccId;
        return this;
    }

    public P2PCustomInfo callId(String callId) {
        this.callId = callId;
        return this;
    }

    public P2PCustomInfo callType(Integer callType) {
        this.callType = callType;
        return this;
    }

    public P2PCustomInfo callUserList(ArrayList<String> callUserList) {
        this.callUserList = callUserList;
        return this;
    }

    /**
     * For example, caller(true) stores 1 and caller(false) stores 0. A reader gets the value back
     * as an Integer from getIsCaller.
     */
    public P2PCustomInfo caller(boolean caller) {
        this.isCaller = caller ? 1 : 0;
        return this;
    }

    public P2PCustomInfo channelName(String channelName) {
        this.channelName = channelName;
        return this;
    }

    public P2PCustomInfo extraInfo(String extra) {
        this.extraInfo = extra;
        return this;
    }

    public String getCallId() {
        return callId;
    }

    public Integer getCallType() {
        return callType;
    }

    public ArrayList<String> getCallUserList() {
        return callUserList;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getCurrentUserAccId() {
        return currentUserAccId;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public String getGlobalExtra() {
        return globalExtra;
    }

    public String getGroupId() {
        return groupId;
    }

    public Integer getHangupReasonCode() {
        return hangupReasonCode;
    }

    /**
     * Returns null, not false, when the flag was never set.
     */
    public Integer getIsCaller() {
        return isCaller;
    }

    public String getVersion() {
        return version;
    }

    public P2PCustomInfo globalExtra(String globalExtra) {
        this.globalExtra = globalExtra;
        return this;
    }

    public P2PCustomInfo groupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public P2PCustomInfo hangupReasonCode(Integer hangupReasonCode) {
        this.hangupReasonCode = hangupReasonCode;
        return this;
    }

    public String toJson() {
        return GsonUtils.toJson(this);
    }

    public P2PCustomInfo version(String version) {
        this.version = version;
        return this;
    }
}
