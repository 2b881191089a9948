/*
 * Holds one account book's summary for a payee: name, logo and payee id, money totals as
 * BigDecimal, bill counts, the user and record ids, and a refresh status. Every field is set and
 * read only through plain accessors, with no checks or derived values. Being Serializable lets it
 * travel inside an Intent or a Bundle.
 */
package com.ixtevo.mobile.app.ui.accountwizard.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class AccountBookBean implements Serializable {
    /**
     * Object fields stay null until set, while the int fields default to 0, so a missing count and
     * a real zero look the same.
     */
    private String payeeLogo;
    private String payeeName;
    /**
     * Money is BigDecimal so amounts stay exact; compare with compareTo, since equals also weighs
     * scale and finds 5.0 and 5.00 different.
     */
    private BigDecimal totalReceivableMoney;
    private BigDecimal accountBillTotalMoney;
    private int billCount;
    private int receivableCount;
    private int overdueCount;
    private int id;
    private String payeeCid;
    private int userId;
    private BigDecimal receiptMoney;
    /**
     * A plain int with no named values here; any meaning comes from the code that sets and reads
     * it.
     */
    private int refreshStatus;

    public BigDecimal getAccountBillTotalMoney() {
        return accountBillTotalMoney;
    }

    public int getBillCount() {
        return billCount;
    }

    public int getId() {
        return id;
    }

    public int getOverdueCount() {
        return overdueCount;
    }

    public String getPayeeCid() {
        return payeeCid;
    }

    public String getPayeeLogo() {
        return payeeLogo;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public BigDecimal getReceiptMoney() {
        return receiptMoney;
    }

    public int getReceivableCount() {
        return receivableCount;
    }

    public int getRefreshStatus() {
        return refreshStatus;
    }

    public BigDecimal getTotalReceivableMoney() {
        return totalReceivableMoney;
    }

    public int getUserId() {
        return userId;
    }

    public void setAccountBillTotalMoney(BigDecimal accountBillTotalMoney) {
        this.accountBillTotalMoney = accountBillTotalMoney;
    }

    public void setBillCount(int billCount) {
        this.billCount = billCount;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOverdueCount(int overdueCount) {
        this.overdueCount = overdueCount;
    }

    public void setPayeeCid(String payeeCid) {
        this.payeeCid = payeeCid;
    }

    public void setPayeeLogo(String payeeLogo) {
        this.payeeLogo = payeeLogo;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public void setReceiptMoney(BigDecimal receiptMoney) {
        this.receiptMoney = receiptMoney;
    }

    public void setReceivableCount(int receivableCount) {
        this.receivableCount = receivableCount;
    }

    public void setRefreshStatus(int refreshStatus) {
        this.refreshStatus = refreshStatus;
    }

    public void setTotalReceivableMoney(BigDecimal totalReceivableMoney) {
        this.totalReceivableMoney = totalReceivableMoney;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
