/*
 * Serializable read-only record of a lawyer's application to a case: mobile, user id and name,
 * application date, avatar, law firm and years in practice.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.io.Serializable;

public class CaseApplyLawyerBean implements Serializable {
    private String mobileNo;

    public String getMobileNo() {
        return mobileNo;
    }
    /**
     * userId is an int, so it reads 0 when it has never been filled.
     */
    private int userId;

    public int getUserId() {
        return userId;
    }
    private String applyDate;

    public String getApplyDate() {
        return applyDate;
    }
    private String userName;

    public String getUserName() {
        return userName;
    }
    private String avatar;

    public String getAvatar() {
        return avatar;
    }
    private String lawfirmName;

    public String getLawfirmName() {
        return lawfirmName;
    }
    private String lawYear;

    public String getLawYear() {
        return lawYear;
    }
}
