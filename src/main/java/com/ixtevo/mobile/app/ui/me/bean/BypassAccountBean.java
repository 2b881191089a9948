/*
 * Plain holder for an account record with one getter and one setter per field and no logic. It
 * does not implement Serializable, so it cannot be passed where a Serializable is required.
 */
package com.ixtevo.mobile.app.ui.me.bean;

public class BypassAccountBean {

    /**
     * chiefSign, regStatus and vipSign are plain strings, so none of their values is checked here.
     */
    private String chiefSign;
    private String childMobileNo;
    /**
     * childUserId, id and packageId are primitive ints that read 0 when never set, which cannot be
     * told apart from a real 0.
     */
    private int childUserId;
    /**
     * createTime and vipEndTime are held as strings, so any parsing or comparison of them happens
     * in the reading code.
     */
    private String createTime;
    private int id;
    private String imageUrl;
    private int packageId;
    private String regStatus;
    private String remarks;
    private String userName;
    private String vipEndTime;
    private String vipSign;

    public String getChiefSign() {
        return chiefSign;
    }

    public void setChiefSign(String chiefSign) {
        this.chiefSign = chiefSign;
    }

    public String getChildMobileNo() {
        return childMobileNo;
    }

    public void setChildMobileNo(String childMobileNo) {
        this.childMobileNo = childMobileNo;
    }

    public int getChildUserId() {
        return childUserId;
    }

    public void setChildUserId(int childUserId) {
        this.childUserId = childUserId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getPackageId() {
        return packageId;
    }

    public void setPackageId(int packageId) {
        this.packageId = packageId;
    }

    public String getRegStatus() {
        return regStatus;
    }

    public void setRegStatus(String regStatus) {
        this.regStatus = regStatus;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getVipEndTime() {
        return vipEndTime;
    }

    public void setVipEndTime(String vipEndTime) {
        this.vipEndTime = vipEndTime;
    }

    public String getVipSign() {
        return vipSign;
    }

    public void setVipSign(String vipSign) {
        this.vipSign = vipSign;
    }
}
