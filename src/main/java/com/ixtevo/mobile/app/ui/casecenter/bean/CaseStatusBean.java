/*
 * Pairs a status code with its display name as a fixed value. Both are set once by the constructor
 * and only read back, with no check for null or empty strings.
 */
package com.ixtevo.mobile.app.ui.casecenter.bean;

/**
 * A case status: its code (status) and the name shown for it.
 */
public class CaseStatusBean {
    private String status;
    private String statusName;

    public CaseStatusBean(String status, String statusName) {
        this.status = status;
        this.statusName = statusName;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }
}
