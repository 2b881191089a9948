/*
 * Carries one answer record as plain data: the answer text, details of the answering lawyer and
 * firm, the linked service, an amount, a status and timestamps. Every member is a getter or setter
 * over a private field with no checks or derived values, so callers read exactly what was last
 * set.
 */
package com.ixtevo.mobile.app.ui.consult.bean;

import java.io.Serializable;

/**
 * 回答的问题
 */

public class AnswerRecordsBean implements Serializable {
    private String answerContent;
    private String avatar;
    /**
     * Exposed as isFollow and setFollow, the usual accessor pair for a boolean property named
     * follow; it starts false.
     */
    private boolean follow;
    /**
     * Numeric fields are primitives, so an unset id, user id or status reads as 0 rather than
     * null, and cannot be told apart from a real zero.
     */
    private int id;
    private String identity;
    private String lawfirmName;
    private String lawyerName;
    private int lawyerServiceId;
    private int lawyerServiceSubType;
    private int lawyerUserId;
    private String serviceDesc;
    /**
     * Typed as Object, so it accepts any value; callers must check the runtime type before
     * casting, and Java serialization of this bean fails unless the stored value is itself
     * serializable.
     */
    private Object serviceTimeCreated;
    private int serviceType;
    /**
     * The amount is kept as a String, not a number, so any arithmetic or comparison needs parsing
     * first.
     */
    private String settleAmt;
    private int status;
    /**
     * Creation time is held as text, and no format is enforced here.
     */
    private String timeCreated;
    private int userId;
    private String vipSign;

    public String getAnswerContent() {
        return answerContent;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getId() {
        return id;
    }

    public String getIdentity() {
        return identity;
    }

    public String getLawfirmName() {
        return lawfirmName;
    }

    public String getLawyerName() {
        return lawyerName;
    }

    public int getLawyerServiceId() {
        return lawyerServiceId;
    }

    public int getLawyerServiceSubType() {
        return lawyerServiceSubType;
    }

    public int getLawyerUserId() {
        return lawyerUserId;
    }

    public String getServiceDesc() {
        return serviceDesc;
    }

    public Object getServiceTimeCreated() {
        return serviceTimeCreated;
    }

    public int getServiceType() {
        return serviceType;
    }

    public String getSettleAmt() {
        return settleAmt;
    }

    public int getStatus() {
        return status;
    }

    public String getTimeCreated() {
        return timeCreated;
    }

    public int getUserId() {
        return userId;
    }

    public String getVipSign() {
        return vipSign;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setAnswerContent(String answerContent) {
        this.answerContent = answerContent;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public void setLawfirmName(String lawfirmName) {
        this.lawfirmName = lawfirmName;
    }

    public void setLawyerName(String lawyerName) {
        this.lawyerName = lawyerName;
    }

    public void setLawyerServiceId(int lawyerServiceId) {
        this.lawyerServiceId = lawyerServiceId;
    }

    public void setLawyerServiceSubType(int lawyerServiceSubType) {
        this.lawyerServiceSubType = lawyerServiceSubType;
    }

    public void setLawyerUserId(int lawyerUserId) {
        this.lawyerUserId = lawyerUserId;
    }

    public void setServiceDesc(String serviceDesc) {
        this.serviceDesc = serviceDesc;
    }

    /**
     * Stores the reference as given, without copying or validating it.
     */
    public void setServiceTimeCreated(Object serviceTimeCreated) {
        this.serviceTimeCreated = serviceTimeCreated;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public void setSettleAmt(String settleAmt) {
        this.settleAmt = settleAmt;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTimeCreated(String timeCreated) {
        this.timeCreated = timeCreated;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVipSign(String vipSign) {
        this.vipSign = vipSign;
    }
}
