/*
 * Carries five text values as a serializable bean with a plain getter and setter for each field;
 * nothing checks or transforms the values, so each one reads null until it is set.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.io.Serializable;

public class CuiLawyerBean implements Serializable {

    private String lawfirm;
    /**
     * A single String; nothing here splits or checks its contents.
     */
    private String lawyerMobiles;
    private String lawyerName;
    private String reasonTag;
    private String userReason;

    public String getLawfirm() {
        return lawfirm;
    }

    public String getLawyerMobiles() {
        return lawyerMobiles;
    }

    public String getLawyerName() {
        return lawyerName;
    }

    public String getReasonTag() {
        return reasonTag;
    }

    public String getUserReason() {
        return userReason;
    }

    public void setLawfirm(String lawfirm) {
        this.lawfirm = lawfirm;
    }

    public void setLawyerMobiles(String lawyerMobiles) {
        this.lawyerMobiles = lawyerMobiles;
    }

    public void setLawyerName(String lawyerName) {
        this.lawyerName = lawyerName;
    }

    public void setReasonTag(String reasonTag) {
        this.reasonTag = reasonTag;
    }

    public void setUserReason(String userReason) {
        this.userReason = userReason;
    }
}
