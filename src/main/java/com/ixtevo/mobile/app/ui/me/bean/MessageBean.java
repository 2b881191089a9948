/*
 * A serializable record of one message item, holding identifiers, text, timing, status strings and
 * a count. Only the kind is set at construction. Every other field stays null or zero until a
 * setter fills it, and nothing here checks the fields or links them to one another.
 */
package com.ixtevo.mobile.app.ui.me.bean;

import java.io.Serializable;

public class MessageBean implements Serializable {
    private String action;
    /**
     * Primitive int fields such as bizStage, count, messageId and userId default to 0, so an unset
     * value cannot be told apart from a real zero.
     */
    private int bizStage;
    private String caseId;
    private String content;
    private int count;
    private String messageKind;
    private int messageId;
    /**
     * The time is kept as unparsed text, so any date ordering or formatting is left to callers.
     */
    private String messageTime;
    private String pushStatus;
    /**
     * readStatus and pushStatus are free strings with no values defined or checked here, so
     * comparisons depend on exactly what text the source supplies.
     */
    private String readStatus;
    private String subject;
    private String userAccount;
    private int userId;
    private String warnArea;

    /**
     * This is the only constructor, so creating an instance requires a kind. A null kind is
     * accepted and stored as is, and setMessageKind can replace it later.
     */
    public MessageBean(String messageKind) {
        this.messageKind = messageKind;
    }

    public String getAction() {
        return action;
    }

    public int getBizStage() {
        return bizStage;
    }

    public String getCaseId() {
        return caseId;
    }

    public String getContent() {
        return content;
    }

    public int getCount() {
        return count;
    }

    public int getMessageId() {
        return messageId;
    }

    public String getMessageKind() {
        return messageKind;
    }

    public String getMessageTime() {
        return messageTime;
    }

    public String getPushStatus() {
        return pushStatus;
    }

    public String getReadStatus() {
        return readStatus;
    }

    public String getSubject() {
        return subject;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public int getUserId() {
        return userId;
    }

    public String getWarnArea() {
        return warnArea;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setBizStage(int bizStage) {
        this.bizStage = bizStage;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public void setMessageKind(String messageKind) {
        this.messageKind = messageKind;
    }

    public void setMessageTime(String messageTime) {
        this.messageTime = messageTime;
    }

    public void setPushStatus(String pushStatus) {
        this.pushStatus = pushStatus;
    }

    public void setReadStatus(String readStatus) {
        this.readStatus = readStatus;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setWarnArea(String warnArea) {
        this.warnArea = warnArea;
    }
}
