/*
 * Carries one diagnose request record: an amount and creditor name, a list of debtor entries, a
 * creation time, a three-level credit location, two identifiers and an example value. Fields are
 * filled either one by one through the setters after the no-argument constructor, or all at once
 * through the ten-argument constructor. No method reads one field to compute another.
 */
package com.ixtevo.mobile.app.ui.main.bean;

import java.io.Serializable;
import java.util.List;

public class RequestDiagnoseBean implements Serializable {
    /**
     * Fixed version number for Java serialization; changing it makes previously serialized
     * instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1507795767404869499L;

    private Long id;
    /**
     * The amount is kept as text, so any arithmetic needs parsing by the caller.
     */
    private String caseAmt;
    private String creditorName;
    /**
     * Java serialization of the bean succeeds only if this list and each DebtorInfoBean in it are
     * serializable too.
     */
    private List<DebtorInfoBean> debtorDTOList;
    private Long createTime;

    /**
     * Leaves every field null; the boxed types mean an unset id, time or example stays null rather
     * than zero.
     */
    public RequestDiagnoseBean() {
    }

    private String creditProvince;

    private String creditCity;

    private String  creditCounty;

    private Long diagnoseId;

    private Integer example;

    public String getCaseAmt() {
        return caseAmt;
    }

    public Long getCreateTime() {
        return createTime;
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

    public Long getDiagnoseId() {
        return diagnoseId;
    }

    public Integer getExample() {
        return example;
    }

    public Long getId() {
        return id;
    }

    public void setCaseAmt(String caseAmt) {
        this.caseAmt = caseAmt;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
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

    /**
     * Stores the caller's list reference without copying, so later changes to that list show
     * through getDebtorDTOList.
     */
    public void setDebtorDTOList(List<DebtorInfoBean> debtorDTOList) {
        this.debtorDTOList = debtorDTOList;
    }

    public void setDiagnoseId(Long diagnoseId) {
        this.diagnoseId = diagnoseId;
    }

    public void setExample(Integer example) {
        this.example = example;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Arguments follow the field declaration order; the three location strings are adjacent and
     * share one type, so swapping them compiles without error and stores values in the wrong
     * fields.
     */
    public RequestDiagnoseBean(Long id, String caseAmt, String creditorName, List<DebtorInfoBean> debtorDTOList, Long createTime, String creditProvince, String creditCity, String creditCounty, Long diagnoseId, Integer example) {
        this.id = id;
        this.caseAmt = caseAmt;
        this.creditorName = creditorName;
        this.debtorDTOList = debtorDTOList;
        this.createTime = createTime;
        this.creditProvince = creditProvince;
        this.creditCity = creditCity;
        this.creditCounty = creditCounty;
        this.diagnoseId = diagnoseId;
        this.example = example;
    }
}
