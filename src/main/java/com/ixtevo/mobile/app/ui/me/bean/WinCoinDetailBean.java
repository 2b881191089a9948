/*
 * Serializable record of one coin transaction: the balance before and after, the amount,
 * descriptive strings, a user id and a time, all set and read through plain accessors.
 */
package com.ixtevo.mobile.app.ui.me.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape, and
 * adding, removing or retyping a field makes earlier serialized forms unreadable.
 */
public class WinCoinDetailBean implements Serializable {
    /**
     * balance and preBalance are whole ints while transAmt is a float, so a fractional amount can
     * be stored but not a fractional balance.
     */
    private int balance;
    private String cdSign;
    private int id;
    private int preBalance;
    private String sourceTraceNo;
    /**
     * Boxed Long: null until set, and unboxing it in that state throws NullPointerException.
     */
    private Long systemTime;
    private float transAmt;
    private String transDesc;
    private String transType;
    private int userId;

    public WinCoinDetailBean() {
    }

    public int getBalance() {
        return this.balance;
    }

    public String getCdSign() {
        return this.cdSign;
    }

    public int getId() {
        return this.id;
    }

    public int getPreBalance() {
        return this.preBalance;
    }

    public String getSourceTraceNo() {
        return this.sourceTraceNo;
    }

    public Long getSystemTime() {
        return this.systemTime;
    }

    public float getTransAmt() {
        return this.transAmt;
    }

    public String getTransDesc() {
        return this.transDesc;
    }

    public String getTransType() {
        return this.transType;
    }

    public int getUserId() {
        return this.userId;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setCdSign(String cdSign) {
        this.cdSign = cdSign;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPreBalance(int preBalance) {
        this.preBalance = preBalance;
    }

    public void setSourceTraceNo(String sourceTraceNo) {
        this.sourceTraceNo = sourceTraceNo;
    }

    public void setSystemTime(Long systemTime) {
        this.systemTime = systemTime;
    }

    public void setTransAmt(float transAmt) {
        this.transAmt = transAmt;
    }

    public void setTransDesc(String transDesc) {
        this.transDesc = transDesc;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
