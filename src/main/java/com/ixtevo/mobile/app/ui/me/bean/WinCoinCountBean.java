/*
 * Mutable holder for one set of balance and count figures, filled through setters and read back
 * through getters with no checks or conversion in between.
 */
package com.ixtevo.mobile.app.ui.me.bean;

import java.math.BigDecimal;

public class WinCoinCountBean {
    /**
     * Typed as Number, so the stored value may be any numeric subclass; readers pick intValue,
     * doubleValue or similar, and the field stays null until set.
     */
    private Number balance;
    /**
     * Kept as a String, unlike the numeric balance fields beside it, so it is shown or parsed
     * exactly as given.
     */
    private String coinBalance;
    private BigDecimal delayCount;
    private Number moneyBalance;
    private Number recordedBalance;
    /**
     * Primitive, so it reads 0 until set.
     */
    private int ticketNum;

    public WinCoinCountBean() {
    }

    public Number getBalance() {
        return this.balance;
    }

    public String getCoinBalance() {
        return this.coinBalance;
    }

    public BigDecimal getDelayCount() {
        return this.delayCount;
    }

    public Number getMoneyBalance() {
        return this.moneyBalance;
    }

    public Number getRecordedBalance() {
        return this.recordedBalance;
    }

    public int getTicketNum() {
        return this.ticketNum;
    }

    public void setBalance(Number balance) {
        this.balance = balance;
    }

    public void setCoinBalance(String coinBalance) {
        this.coinBalance = coinBalance;
    }

    public void setDelayCount(BigDecimal delayCount) {
        this.delayCount = delayCount;
    }

    public void setMoneyBalance(Number moneyBalance) {
        this.moneyBalance = moneyBalance;
    }

    public void setRecordedBalance(Number recordedBalance) {
        this.recordedBalance = recordedBalance;
    }

    public void setTicketNum(int ticketNum) {
        this.ticketNum = ticketNum;
    }
}
