/*
 * Collects every value of a case-application request in one mutable object. It can be built with
 * the no-argument constructor and then filled by setters, or filled in one step by the 24-argument
 * constructor. Nearly every value is a String, caseAmt included, while id and diagnosisSign are
 * ints that default to 0. The company and the debtor-name list are held as object references.
 * MainDataContract's applyCase takes it as its only argument. It does not implement Serializable.
 */
package com.ixtevo.mobile.app.ui.main.bean;

import java.util.ArrayList;

/**
 * 申请建案请求bean
 */
public class CaseApplyRequestbean {
    private String appid;
    /**
     * Kept as text rather than as a number; nothing in this class parses or rounds it, so any
     * format rules rest with whoever sets it.
     */
    private String caseAmt;
    private String caseBizMode;
    private String caseMemo;
    private String caseContent;
    private String caseStageId;
    private String caseStageName;
    private String creditorName;
    private String custId;
    private String debtorName;
    private String mobileNo;
    /**
     * Four case-number strings sit side by side here; none is derived from another, and each must
     * be set on its own.
     */
    private String referCaseNo;
    private String caseNo;
    private String lawsuitCaseNo;
    private String enforceCaseNo;
    private String channelCode;
    /**
     * Held as a plain String; this class neither builds nor checks its content.
     */
    private String docJson;
    /**
     * An unset id reads as 0, so it cannot be told apart from an explicit 0.
     */
    private int id;
    /**
     * Also an int defaulting to 0; no set of allowed values is enforced.
     */
    private int diagnosisSign;
    /**
     * Stored by reference, so changes made to the CompanyBean after it is set show up in this
     * request.
     */
    private CompanyBean companyBean;
    /**
     * Kept next to the single debtorName field; the two are independent, and nothing here keeps
     * them in step.
     */
    private ArrayList<String> debtorNames;
    /**
     * City, county and province are separate strings set independently; nothing checks that they
     * belong together.
     */
    private String creditCity;
    private String creditCounty;
    private String creditProvince;

    /**
     * Leaves all references null and both ints at 0, so every field a caller relies on has to be
     * set before use.
     */
    public CaseApplyRequestbean() {
    }

    public String getAppid() {
        return appid;
    }

    public String getCaseAmt() {
        return caseAmt;
    }

    public String getCaseBizMode() {
        return caseBizMode;
    }

    public String getCaseContent() {
        return caseContent;
    }

    public String getCaseMemo() {
        return caseMemo;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public String getCaseStageId() {
        return caseStageId;
    }

    public String getCaseStageName() {
        return caseStageName;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public CompanyBean getCompanyBean() {
        return companyBean;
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

    public String getCustId() {
        return custId;
    }

    public String getDebtorName() {
        return debtorName;
    }

    /**
     * Returns the stored list itself, so edits made through the result change this request.
     */
    public ArrayList<String> getDebtorNames() {
        return debtorNames;
    }

    public int getDiagnosisSign() {
        return diagnosisSign;
    }

    public String getDocJson() {
        return docJson;
    }

    public String getEnforceCaseNo() {
        return enforceCaseNo;
    }

    public int getId() {
        return id;
    }

    public String getLawsuitCaseNo() {
        return lawsuitCaseNo;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getReferCaseNo() {
        return referCaseNo;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setCaseAmt(String caseAmt) {
        this.caseAmt = caseAmt;
    }

    public void setCaseBizMode(String caseBizMode) {
        this.caseBizMode = caseBizMode;
    }

    public void setCaseContent(String caseContent) {
        this.caseContent = caseContent;
    }

    public void setCaseMemo(String caseMemo) {
        this.caseMemo = caseMemo;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    public void setCaseStageId(String caseStageId) {
        this.caseStageId = caseStageId;
    }

    public void setCaseStageName(String caseStageName) {
        this.caseStageName = caseStageName;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setCompanyBean(CompanyBean companyBean) {
        this.companyBean = companyBean;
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

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public void setDebtorName(String debtorName) {
        this.debtorName = debtorName;
    }

    public void setDebtorNames(ArrayList<String> debtorNames) {
        this.debtorNames = debtorNames;
    }

    public void setDiagnosisSign(int diagnosisSign) {
        this.diagnosisSign = diagnosisSign;
    }

    public void setDocJson(String docJson) {
        this.docJson = docJson;
    }

    public void setEnforceCaseNo(String enforceCaseNo) {
        this.enforceCaseNo = enforceCaseNo;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLawsuitCaseNo(String lawsuitCaseNo) {
        this.lawsuitCaseNo = lawsuitCaseNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setReferCaseNo(String referCaseNo) {
        this.referCaseNo = referCaseNo;
    }

    /**
     * Parameter order matches field declaration order. Because many neighbouring parameters are
     * Strings, a swapped pair compiles without error, so callers should be checked against this
     * list whenever fields change.
     */
    public CaseApplyRequestbean(String appid, String caseAmt, String caseBizMode, String caseMemo, String caseContent, String caseStageId, String caseStageName, String creditorName, String custId, String debtorName, String mobileNo, String referCaseNo, String caseNo, String lawsuitCaseNo, String enforceCaseNo, String channelCode, String docJson, int id, int diagnosisSign, CompanyBean companyBean, ArrayList<String> debtorNames, String creditCity, String creditCounty, String creditProvince) {
        this.appid = appid;
        this.caseAmt = caseAmt;
        this.caseBizMode = caseBizMode;
        this.caseMemo = caseMemo;
        this.caseContent = caseContent;
        this.caseStageId = caseStageId;
        this.caseStageName = caseStageName;
        this.creditorName = creditorName;
        this.custId = custId;
        this.debtorName = debtorName;
        this.mobileNo = mobileNo;
        this.referCaseNo = referCaseNo;
        this.caseNo = caseNo;
        this.lawsuitCaseNo = lawsuitCaseNo;
        this.enforceCaseNo = enforceCaseNo;
        this.channelCode = channelCode;
        this.docJson = docJson;
        this.id = id;
        this.diagnosisSign = diagnosisSign;
        this.companyBean = companyBean;
        this.debtorNames = debtorNames;
        this.creditCity = creditCity;
        this.creditCounty = creditCounty;
        this.creditProvince = creditProvince;
    }



}
