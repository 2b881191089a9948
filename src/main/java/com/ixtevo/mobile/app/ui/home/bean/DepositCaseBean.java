/*
 * Carries the summary of one case as a Serializable data object, with a getter and setter per
 * field and no validation or logic. The amount, status, identifiers and type are ints and read as
 * 0 when never set. The names, places, creation time and enforcement flag are Strings that read as
 * null. Its fields overlap those of DepositCaseDetailBean, which holds the fuller record and keeps
 * the amount as a String rather than an int.
 */
package com.ixtevo.mobile.app.ui.home.bean;

import java.io.Serializable;

public class DepositCaseBean implements Serializable {

    /**
     * Being an int, the amount holds only whole numbers up to Integer.MAX_VALUE, so fractional
     * values cannot be stored here.
     */
    private int caseAmt;
    private String city;
    private String courtName;
    private String createTime;
    private String creditorName;
    private String debtorName;
    /**
     * Kept as a String rather than a boolean, so callers compare its text instead of testing a
     * flag.
     */
    private String haveEnforce;
    private String province;
    private int status;
    private int trustId;
    private int trustType;
    private int userId;

    public int getCaseAmt() {
        return caseAmt;
    }

    public void setCaseAmt(int caseAmt) {
        this.caseAmt = caseAmt;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCourtName() {
        return courtName;
    }

    public void setCourtName(String courtName) {
        this.courtName = courtName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreditorName() {
        return creditorName;
    }

    public void setCreditorName(String creditorName) {
        this.creditorName = creditorName;
    }

    public String getDebtorName() {
        return debtorName;
    }

    public void setDebtorName(String debtorName) {
        this.debtorName = debtorName;
    }

    public String getHaveEnforce() {
        return haveEnforce;
    }

    public void setHaveEnforce(String haveEnforce) {
        this.haveEnforce = haveEnforce;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTrustId() {
        return trustId;
    }

    public void setTrustId(int trustId) {
        this.trustId = trustId;
    }

    public int getTrustType() {
        return trustType;
    }

    public void setTrustType(int trustType) {
        this.trustType = trustType;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
