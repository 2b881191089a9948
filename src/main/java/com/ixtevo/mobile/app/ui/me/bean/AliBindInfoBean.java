/*
 * Plain serializable holder for an account-binding record, with one getter and one setter per
 * field and no logic or checks. Values are stored exactly as set, and every reference field is
 * null until something sets it.
 */
package com.ixtevo.mobile.app.ui.me.bean;

import java.io.Serializable;

public class AliBindInfoBean implements Serializable {

    /**
     * Kept as a raw long; nothing here converts or formats it.
     */
    private long bindTime;
    /**
     * id and userId are separate primitive ints that read 0 when never set, which cannot be told
     * apart from a real 0.
     */
    private int id;
    private String nickName;
    private String remark;
    /**
     * status and type are free strings, so any value passes through unchecked.
     */
    private String status;
    /**
     * The fields prefixed third are all strings and can each be null when the source leaves them
     * out.
     */
    private String thirdAvatar;
    private String thirdCity;
    private String thirdEmail;
    private String thirdMobileNo;
    private String thirdUnionId;
    private String thirdUserId;
    private String thirdUserName;
    private String type;
    private int userId;

    public long getBindTime() {
        return bindTime;
    }

    public void setBindTime(long bindTime) {
        this.bindTime = bindTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getThirdAvatar() {
        return thirdAvatar;
    }

    public void setThirdAvatar(String thirdAvatar) {
        this.thirdAvatar = thirdAvatar;
    }

    public String getThirdCity() {
        return thirdCity;
    }

    public void setThirdCity(String thirdCity) {
        this.thirdCity = thirdCity;
    }

    public String getThirdEmail() {
        return thirdEmail;
    }

    public void setThirdEmail(String thirdEmail) {
        this.thirdEmail = thirdEmail;
    }

    public String getThirdMobileNo() {
        return thirdMobileNo;
    }

    public void setThirdMobileNo(String thirdMobileNo) {
        this.thirdMobileNo = thirdMobileNo;
    }

    public String getThirdUnionId() {
        return thirdUnionId;
    }

    public void setThirdUnionId(String thirdUnionId) {
        this.thirdUnionId = thirdUnionId;
    }

    public String getThirdUserId() {
        return thirdUserId;
    }

    public void setThirdUserId(String thirdUserId) {
        this.thirdUserId = thirdUserId;
    }

    public String getThirdUserName() {
        return thirdUserName;
    }

    public void setThirdUserName(String thirdUserName) {
        this.thirdUserName = thirdUserName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
