/*
 * Carries the mobile number, SMS kind and SMS code that LoginService.checkSmsNo posts as its
 * request body; LoginBuild fills all three through the constructor.
 */
package com.ixtevo.mobile.app.ui.login.bean;

import java.io.Serializable;

public class RequestCheckSmsNo implements Serializable {
    private String mobileNo;
    private String smsKind;
    private String smsNo;

    /**
     * Arguments are stored in the order given, with no checks, so null or empty values go out
     * unchanged.
     */
    public RequestCheckSmsNo(String mobileNo, String smsKind, String smsNo) {
        this.mobileNo = mobileNo;
        this.smsKind = smsKind;
        this.smsNo = smsNo;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getSmsKind() {
        return smsKind;
    }

    public String getSmsNo() {
        return smsNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setSmsKind(String smsKind) {
        this.smsKind = smsKind;
    }

    public void setSmsNo(String smsNo) {
        this.smsNo = smsNo;
    }
}
