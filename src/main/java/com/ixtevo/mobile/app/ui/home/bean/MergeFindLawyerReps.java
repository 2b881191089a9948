/*
 * Read-only holder for one lawyer's display fields. lawyerId is kept as text, and with no setters
 * the fields are set only by reflective filling.
 */
package com.ixtevo.mobile.app.ui.home.bean;

public class MergeFindLawyerReps {
    private String userName;
    private String lawyerId;
    private String avatar;
    private String city;
    private String lawfirmName;

    public String getUserName() {
        return userName;
    }

    public String getLawyerId() {
        return lawyerId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCity() {
        return city;
    }

    public String getLawfirmName() {
        return lawfirmName;
    }
}
