/*
 * Carries a request of five strings: a type, detail info, a mobile check code, a mobile number and
 * bizSwitch. Three constructors fill none, two or all five of them, and the setters can change any
 * field later.
 */
package com.ixtevo.mobile.app.ui.accountwizard.bean;

import java.io.Serializable;

public class GestureRequestBean implements Serializable {
    /* 流转类型 */
    private String extType;
    /* 信息明细 */
    private String extInfo;
    /* 手机校验码 */
    private String mobileCheckNo;
    /* 手机号 */
    private String mobileNo;
    /* 流转对应参数 */
    private String bizSwitch;

    /**
     * Leaves all five fields null, to be filled in through the setters.
     */
    public GestureRequestBean() {
    }

    public String getBizSwitch() {
        return bizSwitch;
    }

    public String getExtInfo() {
        return extInfo;
    }

    public String getExtType() {
        return extType;
    }

    public String getMobileCheckNo() {
        return mobileCheckNo;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setBizSwitch(String bizSwitch) {
        this.bizSwitch = bizSwitch;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    public void setExtType(String extType) {
        this.extType = extType;
    }

    public void setMobileCheckNo(String mobileCheckNo) {
        this.mobileCheckNo = mobileCheckNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    /**
     * Sets only type and info; the mobile fields and bizSwitch stay null.
     */
    public GestureRequestBean(String extType, String extInfo) {
        this.extType = extType;
        this.extInfo = extInfo;
    }

    /**
     * The argument order matches the field order; all five are Strings, so a swapped pair compiles
     * and is stored without complaint.
     */
    public GestureRequestBean(String extType, String extInfo, String mobileCheckNo, String mobileNo, String bizSwitch) {
        this.extType = extType;
        this.extInfo = extInfo;
        this.mobileCheckNo = mobileCheckNo;
        this.mobileNo = mobileNo;
        this.bizSwitch = bizSwitch;
    }
}
