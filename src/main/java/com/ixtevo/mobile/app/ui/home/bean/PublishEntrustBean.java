/*
 * Collects the fields for publishing a new entrust task, including location, deadline, type,
 * description, contact, offered files and user, each with a getter and setter. All eleven values
 * are set together by the constructor. Declaring it leaves the class with no no-argument
 * constructor.
 */
package com.ixtevo.mobile.app.ui.home.bean;

import java.io.Serializable;

public class PublishEntrustBean implements Serializable {

    /**
     *  城市
     */
    private String city;
    /**
     *  区县
     */
    private String county;

    /**
     *  截止时间
     */
    private String endDateStr;

    /**
     * 委托方式[委托状态 委托类型  1 代理 2 顾问 3 档案冻结 4 IP注销 5 委托所有]
     */
    private int entrustType;

    /**
     *  内容
     */
    private String memo;
    /**
     *  电话号码
     */
    private String mobileNo;

    /**
     * offerFiles
     */
    private String offerFiles;
    /**
     * 省份
     */
    private String province;


    /**
     *  委托要求
     */
    private String specDemand;

    /***
     * user id
     */
    private String userId;

    /**
     * user name
     */
    private String userName;



    /**
     * Parameters follow the alphabetical order of the field names, not a location order, so
     * province comes after offerFiles rather than before city. Swapping adjacent String arguments
     * still compiles, so positional calls must match this sequence exactly.
     */
    public PublishEntrustBean(String city, String county, String endDateStr, int entrustType, String memo, String mobileNo, String offerFiles, String province, String specDemand, String userId, String userName) {
        this.city = city;
        this.county = county;
        this.endDateStr = endDateStr;
        // entrustType is an int, so any value is accepted here, including 0 or codes outside the
        // range 1 to 5 listed on the field.
        this.entrustType = entrustType;
        this.memo = memo;
        this.mobileNo = mobileNo;
        this.offerFiles = offerFiles;
        this.province = province;
        this.specDemand = specDemand;
        this.userId = userId;
        this.userName = userName;
    }

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }

    /**
     * The deadline stays as text, and no date format is enforced here.
     */
    public String getEndDateStr() {
        return endDateStr;
    }

    public int getEntrustType() {
        return entrustType;
    }

    public String getMemo() {
        return memo;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    /**
     * Returned as the single String that was set; this class neither splits nor checks its
     * contents.
     */
    public String getOfferFiles() {
        return offerFiles;
    }

    public String getProvince() {
        return province;
    }

    public String getSpecDemand() {
        return specDemand;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setEndDateStr(String endDateStr) {
        this.endDateStr = endDateStr;
    }

    public void setEntrustType(int entrustType) {
        this.entrustType = entrustType;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setOfferFiles(String offerFiles) {
        this.offerFiles = offerFiles;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setSpecDemand(String specDemand) {
        this.specDemand = specDemand;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
