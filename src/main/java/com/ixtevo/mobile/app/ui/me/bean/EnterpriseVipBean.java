/*
 * Mutable holder for one VIP account record. It holds the user's identity and contact strings, a
 * lawyer status, a count and a package id as ints, an end time string, and relateVOList, a list of
 * BypassAccountBean entries for related accounts. No constructor is declared. The default one
 * leaves strings and the list null and the ints at 0.
 */
package com.ixtevo.mobile.app.ui.me.bean;

import java.util.List;

/**
 * @Name: EnterpriseVipBean
 * @Description: 企业VIP知产维权实体封装
 */

public class EnterpriseVipBean {

    /**
     * createTime : 2018-05-16 15:56:55
     * imageUrl :
     * lawfirmName :
     * lawyerStatus : WAIT_VERIFY
     * mobileNo :
     * nums : 7
     * packageId : 3
     * relateVOList : [{"relateAccount":"","relateUserId":13}]
     * userId : 94
     * userName :
     * vipEndTime : 2018-07-19
     */

    private String createTime;
    private String imageUrl;
    private String lawfirmName;
    /**
     * The status is a plain string, so callers compare it by exact text with equals.
     */
    private String lawyerStatus;
    private String mobileNo;
    /**
     * Primitive int, so a missing count reads as 0.
     */
    private int nums;
    private int packageId;
    private int userId;
    private String userName;
    /**
     * The end date is kept as text, so checking whether the VIP period has passed requires parsing
     * it first.
     */
    private String vipEndTime;
    /**
     * Stored and returned by reference, so changes made through the list from getRelateVOList are
     * seen by this bean and by anyone else holding that list.
     */
    private List<BypassAccountBean> relateVOList;

    public String getCreateTime() {
        return createTime;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLawfirmName() {
        return lawfirmName;
    }

    public String getLawyerStatus() {
        return lawyerStatus;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public int getNums() {
        return nums;
    }

    public int getPackageId() {
        return packageId;
    }

    public List<BypassAccountBean> getRelateVOList() {
        return relateVOList;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getVipEndTime() {
        return vipEndTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLawfirmName(String lawfirmName) {
        this.lawfirmName = lawfirmName;
    }

    public void setLawyerStatus(String lawyerStatus) {
        this.lawyerStatus = lawyerStatus;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setNums(int nums) {
        this.nums = nums;
    }

    public void setPackageId(int packageId) {
        this.packageId = packageId;
    }

    public void setRelateVOList(List<BypassAccountBean> relateVOList) {
        this.relateVOList = relateVOList;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVipEndTime(String vipEndTime) {
        this.vipEndTime = vipEndTime;
    }


}
