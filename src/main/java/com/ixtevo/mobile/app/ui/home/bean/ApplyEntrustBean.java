/*
 * Carries the data for one entrust application, filled either field by field through the setters
 * or all at once through the five-argument constructor.
 */
package com.ixtevo.mobile.app.ui.home.bean;

import java.io.Serializable;

public class ApplyEntrustBean implements Serializable {

    /**
     * entrustId : 委托ID
     * lawyerUserId : 律师ID
     * mobileNo : 委托人手机号
     * payAmt : 委托金额
     * userName : 委托人名称
     */

    private String email;
    private int entrustId;
    private String lawyerUserId;
    private String mobileNo;
    /**
     * The amount is a float, so values such as 0.1 are held only approximately; round or format it
     * before display or comparison.
     */
    private float payAmt;
    private String userName;

    public String getEmail() {
        return email;
    }

    public int getEntrustId() {
        return entrustId;
    }

    public String getLawyerUserId() {
        return lawyerUserId;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public float getPayAmt() {
        return payAmt;
    }

    public String getUserName() {
        return userName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEntrustId(int entrustId) {
        this.entrustId = entrustId;
    }

    public void setLawyerUserId(String lawyerUserId) {
        this.lawyerUserId = lawyerUserId;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setPayAmt(float payAmt) {
        this.payAmt = payAmt;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Leaves every field at its default: entrustId 0, payAmt 0.0 and all Strings null.
     */
    public ApplyEntrustBean(){
        super();
    }

    /**
     * Sets every field except email, which stays null; callers that need an email must call
     * setEmail afterwards.
     */
    public ApplyEntrustBean(int entrustId, String lawyerUserId, String mobileNo, float payAmt,String userName) {
        this.entrustId = entrustId;
        this.lawyerUserId = lawyerUserId;
        this.mobileNo = mobileNo;
        this.payAmt = payAmt;
        this.userName = userName;
    }


}
