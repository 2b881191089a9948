/*
 * Plain mutable holder: six string fields, each with a getter and setter and no checks, so any
 * field may be null or empty. Being Serializable, a whole instance can go into an intent or Bundle
 * and the receiving screen reads the same values back.
 */
package com.ixtevo.mobile.app.ui.me.bean;

import java.io.Serializable;

/**
 * Bank account for reward payouts: holder, phone, account name and number, bank, and account
 * type ("1" company, "0" personal). Passed between screens as an intent extra.
 */
public class BankInfoBean implements Serializable {
    private String userName;
    /**
     * Kept as given; nothing here checks its format or length.
     */
    private String mobileNo;
    private String accountName;
    private String accountNo;
    private String openBankName;
    /**
     * A string, not a number, so test it with "1".equals(...) or "0".equals(...); null or any
     * other value matches neither, and callers must choose how to treat that.
     */
    private String accountType;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getOpenBankName() {
        return openBankName;
    }

    public void setOpenBankName(String openBankName) {
        this.openBankName = openBankName;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }
}
