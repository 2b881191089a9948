/*
 * Holds one city-partner application as a serializable set of strings. The six-argument
 * constructor fills the applicant's memo, broker name, region, phone number, province and broker
 * type. The four remaining fields start as null and get values only through their setters. Every
 * accessor reads or writes its field directly with no checks, so null or empty text passes through
 * unchanged.
 */
package com.ixtevo.mobile.app.ui.main.bean;

import java.io.Serializable;

/**
 * 描述 申请城市合伙人bean
 */
public class CityPartnershipBean implements Serializable {
    private String applyMemo;
    private String brokerName;
    //区域
    private String city;
    private String mobileNo;
    private String province;
    private String brokerType;

    /**
     * Linkman, idType, charger and idNo are not taken by the constructor and stay null until their
     * setters run.
     */
    private String linkman;
    private String idType;
    private String charger;
    private String idNo;
    /**
     * All six parameters are Strings, so passing them in a different order, such as province
     * before city, still compiles but stores values in the wrong fields.
     */
    public CityPartnershipBean(String applyMemo, String brokerName, String city,
                               String mobileNo, String province, String brokerType) {
        this.applyMemo = applyMemo;
        this.brokerName = brokerName;
        this.city = city;
        this.mobileNo = mobileNo;
        this.province = province;
        this.brokerType = brokerType;
    }
    public String getApplyMemo() {
        return applyMemo;
    }

    public String getBrokerName() {
        return brokerName;
    }

    public String getBrokerType() {
        return brokerType;
    }

    public String getCharger() {
        return charger;
    }

    public String getCity() {
        return city;
    }

    public String getIdNo() {
        return idNo;
    }

    public String getIdType() {
        return idType;
    }

    public String getLinkman() {
        return linkman;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getProvince() {
        return province;
    }

    public void setApplyMemo(String applyMemo) {
        this.applyMemo = applyMemo;
    }

    public void setBrokerName(String brokerName) {
        this.brokerName = brokerName;
    }

    public void setBrokerType(String brokerType) {
        this.brokerType = brokerType;
    }

    public void setCharger(String charger) {
        this.charger = charger;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
