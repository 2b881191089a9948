/*
 * Holds the data behind a marquee and a set of records: display strings, creditor and company
 * names and ids, a mobile number, a remark, an end date, two material lists, and publicStatus,
 * publicTime and publicCount. Every field has a plain getter and setter and no other logic.
 */
package com.ixtevo.mobile.app.ui.accountwizard.bean;

import java.io.Serializable;
import java.util.List;

public class MarqReps implements Serializable {
    /**
     * marqueeStr and receivableStr are stored ready-made; nothing here builds or formats them.
     */
    private String marqueeStr;
    private String receivableStr;
    /**
     * The creditor and the company each come as a name-and-id pair of Strings; the two pairs are
     * set independently and nothing keeps them consistent.
     */
    private String creditorCompanyName;
    private String creditorCompanyId;
    private String mobileNo;
    private String companyId;
    private String companyName;
    private String applyRemark;
    /**
     * endDate and publicTime stay as text, so comparing them needs parsing first.
     */
    private String endDate;
    /**
     * Reuses the materials type nested in WizardAccountsDetailReps, so changing that class changes
     * this one's shape; serializing a non-empty list also needs that element type to be
     * Serializable.
     */
    private List<WizardAccountsDetailReps.PublicDebtVOBean.MeterialsDTO> meterials;
    /**
     * A separate list of plain URL strings, kept apart from meterials; either list may be null.
     */
    private List<String> proveMeterialsUrl;
    /**
     * Int fields default to 0 when unset, so a missing status and a real 0 look the same.
     */
    private int publicStatus;
    private String publicTime;
    private int publicCount;

    public String getApplyRemark() {
        return applyRemark;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCreditorCompanyId() {
        return creditorCompanyId;
    }

    public String getCreditorCompanyName() {
        return creditorCompanyName;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getMarqueeStr() {
        return marqueeStr;
    }

    public List<WizardAccountsDetailReps.PublicDebtVOBean.MeterialsDTO> getMeterials() {
        return meterials;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public List<String> getProveMeterialsUrl() {
        return proveMeterialsUrl;
    }

    public int getPublicCount() {
        return publicCount;
    }

    public int getPublicStatus() {
        return publicStatus;
    }

    public String getPublicTime() {
        return publicTime;
    }

    public String getReceivableStr() {
        return receivableStr;
    }

    public void setApplyRemark(String applyRemark) {
        this.applyRemark = applyRemark;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCreditorCompanyId(String creditorCompanyId) {
        this.creditorCompanyId = creditorCompanyId;
    }

    public void setCreditorCompanyName(String creditorCompanyName) {
        this.creditorCompanyName = creditorCompanyName;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setMarqueeStr(String marqueeStr) {
        this.marqueeStr = marqueeStr;
    }

    public void setMeterials(List<WizardAccountsDetailReps.PublicDebtVOBean.MeterialsDTO> meterials) {
        this.meterials = meterials;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setProveMeterialsUrl(List<String> proveMeterialsUrl) {
        this.proveMeterialsUrl = proveMeterialsUrl;
    }

    public void setPublicCount(int publicCount) {
        this.publicCount = publicCount;
    }

    public void setPublicStatus(int publicStatus) {
        this.publicStatus = publicStatus;
    }

    public void setPublicTime(String publicTime) {
        this.publicTime = publicTime;
    }

    public void setReceivableStr(String receivableStr) {
        this.receivableStr = receivableStr;
    }
}
