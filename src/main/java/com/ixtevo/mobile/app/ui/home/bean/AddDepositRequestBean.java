/*
 * Gathers the fields of a deposit request: case amount and description, court, creditor and
 * location names, a debtor list, an enforcement flag, trust type, user id, an attachment list, a
 * trust id, and the creditor's city, county and province. Three constructors fill different
 * subsets: the eleven core fields; those plus the three creditor location fields; or only court
 * name, attachments and trust id. Any field not passed stays null, or 0 for trustId. Getters and
 * setters read and write single fields with no checks.
 */
package com.ixtevo.mobile.app.ui.home.bean;

import com.ixtevo.mobile.app.ui.casecenter.bean.SimpleAttachmentBean;
import com.ixtevo.mobile.app.ui.main.bean.DebtorInfoBean;

import java.util.List;

public class AddDepositRequestBean {

    /**
     * The amount is held as a string; nothing here converts it or checks it as a number.
     */
    private String caseAmt;

    private String caseDesc;

    private String city;

    private String courtName;

    private String creditorName;

    /**
     * Lists are stored by reference, so later changes the caller makes to a passed list show up
     * here; oldCaseTrustDocList behaves the same way.
     */
    private List<DebtorInfoBean> debtorDTOList;

    private String haveEnforce;

    private String province;

    /**
     * Boxed, so it can stay null when not passed; setTrustType takes an int and boxes it.
     */
    private Integer trustType;

    private Integer userId;

    private List<SimpleAttachmentBean> oldCaseTrustDocList;

    /**
     * Primitive, so it reads 0 unless the three-argument constructor or setTrustId sets it.
     */
    private int trustId;

    public AddDepositRequestBean(String caseAmt, String caseDesc, String city, String courtName, String creditorName, List<DebtorInfoBean> debtorDTOList, String haveEnforce, String province, Integer trustType, Integer userId, List<SimpleAttachmentBean> oldCaseTrustDocList) {
        this.caseAmt = caseAmt;
        this.caseDesc = caseDesc;
        this.city = city;
        this.courtName = courtName;
        this.creditorName = creditorName;
        this.debtorDTOList = debtorDTOList;
        this.haveEnforce = haveEnforce;
        this.province = province;
        this.trustType = trustType;
        this.userId = userId;
        this.oldCaseTrustDocList = oldCaseTrustDocList;
    }

    public String getCaseAmt() {
        return caseAmt;
    }

    public String getCaseDesc() {
        return caseDesc;
    }

    public String getCity() {
        return city;
    }

    public String getCourtName() {
        return courtName;
    }

    public String getCreditCity() {
        return creditCity;
    }

    public String getCreditCounty() {
        return creditCounty;
    }

    public String getCreditProvince() {
        return creditProvince;
    }

    public String getCreditorName() {
        return creditorName;
    }

    public List<DebtorInfoBean> getDebtorDTOList() {
        return debtorDTOList;
    }

    public String getHaveEnforce() {
        return haveEnforce;
    }

    public List<SimpleAttachmentBean> getOldCaseTrustDocList() {
        return oldCaseTrustDocList;
    }

    public String getProvince() {
        return province;
    }

    public int getTrustId() {
        return trustId;
    }

    /**
     * Unboxes to int, so it throws NullPointerException while trustType is null, for example after
     * the three-argument constructor; getUserId behaves the same for userId.
     */
    public int getTrustType() {
        return trustType;
    }

    public int getUserId() {
        return userId;
    }

    public void setCaseAmt(String caseAmt) {
        this.caseAmt = caseAmt;
    }

    public void setCaseDesc(String caseDesc) {
        this.caseDesc = caseDesc;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCourtName(String courtName) {
        this.courtName = courtName;
    }

    public void setCreditCity(String creditCity) {
        this.creditCity = creditCity;
    }

    public void setCreditCounty(String creditCounty) {
        this.creditCounty = creditCounty;
    }

    public void setCreditProvince(String creditProvince) {
        this.creditProvince = creditProvince;
    }

    public void setCreditorName(String creditorName) {
        this.creditorName = creditorName;
    }

    public void setDebtorDTOList(List<DebtorInfoBean> debtorDTOList) {
        this.debtorDTOList = debtorDTOList;
    }

    public void setHaveEnforce(String haveEnforce) {
        this.haveEnforce = haveEnforce;
    }

    public void setOldCaseTrustDocList(List<SimpleAttachmentBean> oldCaseTrustDocList) {
        this.oldCaseTrustDocList = oldCaseTrustDocList;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setTrustId(int trustId) {
        this.trustId = trustId;
    }

    public void setTrustType(int trustType) {
        this.trustType = trustType;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Declared after the methods, but a Java field can be used anywhere in its class. Only the
     * fourteen-argument constructor and the setters fill these three fields.
     */
    private String creditCity;
    private String creditCounty;
    private String creditProvince;

    /**
     * Makes the same eleven assignments as the first constructor plus the three creditor location
     * fields; trustId stays 0.
     */
    public AddDepositRequestBean(String caseAmt, String caseDesc, String city, String courtName, String creditorName, List<DebtorInfoBean> debtorDTOList, String haveEnforce, String province, Integer trustType, Integer userId, List<SimpleAttachmentBean> oldCaseTrustDocList, String creditCity, String creditCounty, String creditProvince) {
        this.caseAmt = caseAmt;
        this.caseDesc = caseDesc;
        this.city = city;
        this.courtName = courtName;
        this.creditorName = creditorName;
        this.debtorDTOList = debtorDTOList;
        this.haveEnforce = haveEnforce;
        this.province = province;
        this.trustType = trustType;
        this.userId = userId;
        this.oldCaseTrustDocList = oldCaseTrustDocList;
        this.creditCity = creditCity;
        this.creditCounty = creditCounty;
        this.creditProvince = creditProvince;
    }

    /**
     * Sets only the court name, the attachment list and the trust id; every other field, including
     * trustType and userId, stays null.
     */
    public AddDepositRequestBean(String courtName, List<SimpleAttachmentBean> oldCaseTrustDocList, int trustId) {
        this.courtName = courtName;
        this.oldCaseTrustDocList = oldCaseTrustDocList;
        this.trustId = trustId;
    }
}
