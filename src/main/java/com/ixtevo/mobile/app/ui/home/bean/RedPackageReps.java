/*
 * Amounts are BigDecimal, so compare them with compareTo rather than equals: equals also compares
 * scale, so 10.0 and 10.00 are not equal.
 */
package com.ixtevo.mobile.app.ui.home.bean;

import java.math.BigDecimal;

/** The red-package voucher the user may receive: its code, name, value and threshold. */
public class RedPackageReps {
    private BigDecimal cost;
    private BigDecimal fullConditionAmt;
    private String voucherCode;
    private String voucherName;

    public BigDecimal getCost() {
        return cost;
    }

    public BigDecimal getFullConditionAmt() {
        return fullConditionAmt;
    }

    public String getVoucherCode() {
        return voucherCode;
    }

    public String getVoucherName() {
        return voucherName;
    }
}
