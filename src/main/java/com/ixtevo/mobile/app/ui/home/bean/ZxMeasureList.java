/*
 * Holds one flat record of amounts, applicant, court, times and ids as plain fields with getters
 * and setters. Unlike ZxMeasureBean, it does not implement Serializable and has no nested lists.
 */
package com.ixtevo.mobile.app.ui.home.bean;

public class ZxMeasureList {

    /**
     * The amounts are primitive doubles that default to 0.0, so an amount that was never set reads
     * the same as an amount of zero.
     */
    private double amt;
    private String applicant;
    /**
     * Times are kept as raw strings; nothing in this class parses them or checks their format.
     */
    private String createTime;
    private String finishTime;
    /**
     * id and userId are primitive ints and read 0 when unset.
     */
    private int id;
    private double maxAmt;
    private double minAmt;
    private int userId;
    private String zhixing;
    private String court;

    public double getAmt() {
        return amt;
    }

    public String getApplicant() {
        return applicant;
    }

    public String getCourt() {
        return court;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public int getId() {
        return id;
    }

    public double getMaxAmt() {
        return maxAmt;
    }

    public double getMinAmt() {
        return minAmt;
    }

    public int getUserId() {
        return userId;
    }

    public String getZhixing() {
        return zhixing;
    }

    public void setAmt(double amt) {
        this.amt = amt;
    }

    public void setApplicant(String applicant) {
        this.applicant = applicant;
    }

    public void setCourt(String court) {
        this.court = court;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMaxAmt(double maxAmt) {
        this.maxAmt = maxAmt;
    }

    public void setMinAmt(double minAmt) {
        this.minAmt = minAmt;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setZhixing(String zhixing) {
        this.zhixing = zhixing;
    }

}
