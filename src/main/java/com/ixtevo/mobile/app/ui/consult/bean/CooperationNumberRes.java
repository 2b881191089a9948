/*
 * Holds three int counts through plain accessors. No count is derived from another, so totalCount
 * equals receiveCount plus sendCount only if the caller sets it that way.
 */
package com.ixtevo.mobile.app.ui.consult.bean;

public class CooperationNumberRes {
    private int receiveCount;
    private int sendCount;
    private int totalCount;

    public int getReceiveCount() {
        return receiveCount;
    }

    public int getSendCount() {
        return sendCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setReceiveCount(int receiveCount) {
        this.receiveCount = receiveCount;
    }

    public void setSendCount(int sendCount) {
        this.sendCount = sendCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
