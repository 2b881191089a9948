/*
 * Carries the values sent to create or change a bill: ids, stage and status, remark, end date,
 * payee, three payer lists, two money amounts and a type code. It is a plain serializable holder;
 * callers set fields through setters and read them back through getters. No check, default or link
 * between fields exists here.
 */
package com.ixtevo.mobile.app.ui.accountwizard.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * No serialVersionUID is declared, so one is computed from the class structure. Any field change
 * makes older serialized instances unreadable.
 */
public class WizardAccountsRequest implements Serializable {


    /**
     * accountBillId : 0
     * accountBillRemark : string
     * accountBillStage : 0
     * accountBillStatus : 0
     * accountBookId : 0
     * endDate : string
     * payeeName : string
     * payerCidList : ["string"]
     * payerCompanyIdList : ["string"]
     * payerCompanyNameList : ["string"]
     * receipt : 0
     * receivable : 0
     * type : 0
     */

    private Integer accountBillId;
    private String accountBillRemark;
    private Integer accountBillStage;
    private Integer accountBillStatus;
    private Integer accountBookId;
    private String endDate;
    private String payeeName;
    /**
     * Nothing in this class ties the three payer lists together. Their sizes and element order are
     * whatever callers set, so code reading them side by side must check the lengths.
     */
    private List<String> payerCidList;
    private List<String> payerCompanyIdList;
    private List<String> payerCompanyNameList;
    /**
     * receipt and receivable may be null. Compare them with compareTo rather than equals, since
     * equals treats 5.0 and 5.00 as different.
     */
    private BigDecimal receipt;
    private BigDecimal receivable;
    /**
     * type is a primitive int, so it reads 0 when never set.
     */
    private int type;

    public Integer getAccountBillId() {
        return accountBillId;
    }

    public String getAccountBillRemark() {
        return accountBillRemark;
    }

    public Integer getAccountBillStage() {
        return accountBillStage;
    }

    public Integer getAccountBillStatus() {
        return accountBillStatus;
    }

    public Integer getAccountBookId() {
        return accountBookId;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public List<String> getPayerCidList() {
        return payerCidList;
    }

    public List<String> getPayerCompanyIdList() {
        return payerCompanyIdList;
    }

    public List<String> getPayerCompanyNameList() {
        return payerCompanyNameList;
    }

    public BigDecimal getReceipt() {
        return receipt;
    }

    public BigDecimal getReceivable() {
        return receivable;
    }

    public int getType() {
        return type;
    }

    public void setAccountBillId(Integer accountBillId) {
        this.accountBillId = accountBillId;
    }

    public void setAccountBillRemark(String accountBillRemark) {
        this.accountBillRemark = accountBillRemark;
    }

    public void setAccountBillStage(Integer accountBillStage) {
        this.accountBillStage = accountBillStage;
    }

    public void setAccountBillStatus(Integer accountBillStatus) {
        this.accountBillStatus = accountBillStatus;
    }

    public void setAccountBookId(Integer accountBookId) {
        this.accountBookId = accountBookId;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public void setPayerCidList(List<String> payerCidList) {
        this.payerCidList = payerCidList;
    }

    public void setPayerCompanyIdList(List<String> payerCompanyIdList) {
        this.payerCompanyIdList = payerCompanyIdList;
    }

    public void setPayerCompanyNameList(List<String> payerCompanyNameList) {
        this.payerCompanyNameList = payerCompanyNameList;
    }

    public void setReceipt(BigDecimal receipt) {
        this.receipt = receipt;
    }

    public void setReceivable(BigDecimal receivable) {
        this.receivable = receivable;
    }

    public void setType(int type) {
        this.type = type;
    }


}
