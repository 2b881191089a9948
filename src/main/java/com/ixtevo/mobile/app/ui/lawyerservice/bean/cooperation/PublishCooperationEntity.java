/*
 * Request body for publishing a cooperation request, filled through setters only and read
 * reflectively by whatever sends it. Ints default to 0 and references to null when their setter is
 * not called.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean.cooperation;

import java.util.List;
import java.math.BigDecimal;
import java.io.Serializable;

public class PublishCooperationEntity implements Serializable {
    private int lawyerServiceSubType;

    public void setLawyerServiceSubType(int lawyerServiceSubType) {
        this.lawyerServiceSubType = lawyerServiceSubType;
    }
    private int serviceType;

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }
    private String province;

    public void setProvince(String province) {
        this.province = province;
    }
    private String city;

    public void setCity(String city) {
        this.city = city;
    }
    private int agreeMobile;

    public void setAgreeMobile(int agreeMobile) {
        this.agreeMobile = agreeMobile;
    }
    /**
     * BigDecimal keeps decimal amounts exact, so 0.1 stays 0.1 rather than a binary approximation;
     * caseFee, in contrast, is free text.
     */
    private java.math.BigDecimal caseAmt;

    public void setCaseAmt(java.math.BigDecimal caseAmt) {
        this.caseAmt = caseAmt;
    }
    private String caseFee;

    public void setCaseFee(String caseFee) {
        this.caseFee = caseFee;
    }
    private String serviceDesc;

    public void setServiceDesc(String serviceDesc) {
        this.serviceDesc = serviceDesc;
    }
    private java.math.BigDecimal budget;

    public void setBudget(java.math.BigDecimal budget) {
        this.budget = budget;
    }
    /**
     * Stores the caller's list itself, so adding to it after the call changes what gets sent.
     */
    private List<String> caseMaterial;

    public void setCaseMaterial(List<String> caseMaterial) {
        this.caseMaterial = caseMaterial;
    }
    private String specialRequire;

    public void setSpecialRequire(String specialRequire) {
        this.specialRequire = specialRequire;
    }
}
