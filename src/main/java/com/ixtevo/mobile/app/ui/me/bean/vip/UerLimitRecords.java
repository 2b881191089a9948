/*
 * Usage record filled by parsing; every numeric field is a boxed Integer, so it stays null when
 * absent.
 */
package com.ixtevo.mobile.app.ui.me.bean.vip;

/**
 * One use (cdSign 0) or grant of a VIP service count, with the balance after it.
 */
public class UerLimitRecords {

    private String transDesc;
    private String systemTime;
    /**
     * Unboxing a null into int throws a NullPointerException, so test for null before comparing
     * with 0.
     */
    private Integer cdSign;
    private Integer transCount;
    private Integer balance;

    public String getTransDesc() {
        return transDesc;
    }

    public String getSystemTime() {
        return systemTime;
    }

    public Integer getCdSign() {
        return cdSign;
    }

    public Integer getTransCount() {
        return transCount;
    }

    public Integer getBalance() {
        return balance;
    }
}
