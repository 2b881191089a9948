/*
 * Holds one lawyer's answer to a service request: the ids that tie it to the service and the
 * lawyer, the lawyer's display details, the answer text, a status, a settlement amount, two
 * creation times and a follow flag. Each field is read and written through a plain getter and
 * setter with no checks or derived values.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.io.Serializable;

public class LawyerAnswerEntity implements Serializable {

    /**
     * The three ids are ints, so an unset id reads as 0; lawyerUserId here is an int while
     * LawyerDetailRes holds it as a String, so matching the two needs a conversion such as
     * String.valueOf.
     */
    private int id;
    private int lawyerServiceId;
    private String serviceDesc;
    private int lawyerUserId;
    private String lawyerName;
    private String avatar;
    private String answerContent;
    /**
     * status is a bare int; this class defines no named values for it.
     */
    private int status;
    /**
     * settleAmt is text, so arithmetic needs parsing first, e.g. new BigDecimal("12.50").
     */
    private String settleAmt;
    /**
     * timeCreated and serviceTimeCreated are separate Strings; setting one never changes the
     * other.
     */
    private String timeCreated;
    private boolean follow;
   //添加时间：
    private String serviceTimeCreated;

    public String getServiceTimeCreated() {
        return serviceTimeCreated;
    }

    public void setServiceTimeCreated(String serviceTimeCreated) {
        this.serviceTimeCreated = serviceTimeCreated;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLawyerServiceId() {
        return lawyerServiceId;
    }

    public void setLawyerServiceId(int lawyerServiceId) {
        this.lawyerServiceId = lawyerServiceId;
    }

    public String getServiceDesc() {
        return serviceDesc;
    }

    public void setServiceDesc(String serviceDesc) {
        this.serviceDesc = serviceDesc;
    }

    public int getLawyerUserId() {
        return lawyerUserId;
    }

    public void setLawyerUserId(int lawyerUserId) {
        this.lawyerUserId = lawyerUserId;
    }

    public String getLawyerName() {
        return lawyerName;
    }

    public void setLawyerName(String lawyerName) {
        this.lawyerName = lawyerName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAnswerContent() {
        return answerContent;
    }

    public void setAnswerContent(String answerContent) {
        this.answerContent = answerContent;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSettleAmt() {
        return settleAmt;
    }

    public void setSettleAmt(String settleAmt) {
        this.settleAmt = settleAmt;
    }

    public String getTimeCreated() {
        return timeCreated;
    }

    public void setTimeCreated(String timeCreated) {
        this.timeCreated = timeCreated;
    }
}
