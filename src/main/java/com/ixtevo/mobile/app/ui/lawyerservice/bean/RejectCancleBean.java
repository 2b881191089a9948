/*
 * Carries an id, a user id and a list of reject reasons. The setter keeps the given list reference
 * and the getter returns that same reference, so changes made through either are seen by both;
 * unset, the list is null and both ids are 0.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.io.Serializable;
import java.util.List;

public class RejectCancleBean implements Serializable {
    private int id;
    private List<String> rejectReason;
    private int userId;

    public int getId() {
        return this.id;
    }

    public List<String> getRejectReason() {
        return this.rejectReason;
    }

    public int getUserId() {
        return this.userId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRejectReason(List<String> rejectReason) {
        this.rejectReason = rejectReason;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
