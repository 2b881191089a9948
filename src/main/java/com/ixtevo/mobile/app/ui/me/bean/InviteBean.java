/*
 * Serializable record of one invitation: the invite id, the inviting and invited user ids, the
 * invited user's mobile number, an invitation time and a status string. Getters and setters pass
 * values straight through.
 */
package com.ixtevo.mobile.app.ui.me.bean;

import java.io.Serializable;

public class InviteBean implements Serializable {
    /**
     * The three int ids default to 0 when not set, so 0 cannot be told apart from a real id of 0.
     */
    private int inviteId;
    private int userId;
    private int invitedUserId;
    private String invitedUserMobileNo;
    /**
     * Boxed Long, so the time can be null. Unboxing a null into a long throws
     * NullPointerException.
     */
    private Long invitedTime;
    /**
     * The status is free text and is compared by exact string.
     */
    private String status;

    public int getInviteId() {
        return inviteId;
    }

    public Long getInvitedTime() {
        return invitedTime;
    }

    public int getInvitedUserId() {
        return invitedUserId;
    }

    public String getInvitedUserMobileNo() {
        return invitedUserMobileNo;
    }

    public String getStatus() {
        return status;
    }

    public int getUserId() {
        return userId;
    }

    public void setInviteId(int inviteId) {
        this.inviteId = inviteId;
    }

    public void setInvitedTime(Long invitedTime) {
        this.invitedTime = invitedTime;
    }

    public void setInvitedUserId(int invitedUserId) {
        this.invitedUserId = invitedUserId;
    }

    public void setInvitedUserMobileNo(String invitedUserMobileNo) {
        this.invitedUserMobileNo = invitedUserMobileNo;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
