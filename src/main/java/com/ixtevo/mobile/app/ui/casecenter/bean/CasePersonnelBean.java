/*
 * Describes one person attached to a case. It can only be built through one of its two
 * constructors, since there is no no-argument constructor.
 */
package com.ixtevo.mobile.app.ui.casecenter.bean;

import java.io.Serializable;

public class CasePersonnelBean implements Serializable {

    /**
     * Neither constructor sets shareId, so it stays null until setShareId is called. As an
     * Integer, null stays distinct from 0.
     */
    private Integer shareId;
    private String realName;
    private String mobileNo;
    private String lawyerName;
    private String lawyerType;
    private String userBelongType;
    private String lawyerAvatar;
    private String email;

    /**
     * The short form fills only realName and mobileNo, leaving lawyerName, lawyerType,
     * userBelongType, lawyerAvatar and email null.
     */
    public CasePersonnelBean(String realName, String mobileNo) {
        this.realName = realName;
        this.mobileNo = mobileNo;
    }

    /**
     * In the full form, mobileNo is the sixth argument, after lawyerAvatar and before email, which
     * differs from the field order. All seven parameters are Strings, so swapping two still
     * compiles and stores the values in the wrong fields.
     */
    public CasePersonnelBean(String realName, String lawyerName, String lawyerType, String userBelongType, String lawyerAvatar, String mobileNo, String email) {
        this.realName = realName;
        this.lawyerName = lawyerName;
        this.lawyerType = lawyerType;
        this.userBelongType = userBelongType;
        this.lawyerAvatar = lawyerAvatar;
        this.mobileNo = mobileNo;
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getLawyerAvatar() {
        return lawyerAvatar;
    }

    public void setLawyerAvatar(String lawyerAvatar) {
        this.lawyerAvatar = lawyerAvatar;
    }

    public String getLawyerName() {
        return lawyerName;
    }

    public void setLawyerName(String lawyerName) {
        this.lawyerName = lawyerName;
    }

    public String getLawyerType() {
        return lawyerType;
    }

    public void setLawyerType(String lawyerType) {
        this.lawyerType = lawyerType;
    }

    public Integer getShareId() {
        return shareId;
    }

    public void setShareId(Integer shareId) {
        this.shareId = shareId;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getUserBelongType() {
        return userBelongType;
    }

    public void setUserBelongType(String userBelongType) {
        this.userBelongType = userBelongType;
    }
}
