/*
 * Carries financing and litigation statistics: event amount totals, their shares as percentage
 * text, litigation counts, the largest single case by amount and by count, and a nested count of
 * non-public debt. Amounts are BigDecimal, so no floating-point rounding enters them; percentages
 * are preformatted Strings and counts are int. Every accessor reads or writes its field directly,
 * with no derived values or checks.
 */
package com.ixtevo.mobile.app.ui.main.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 描述 融资
 */
public class DebtLeftBean implements Serializable {
    private BigDecimal amtDqTotal;
    //融资事件金额总数
    private BigDecimal amtTotal;
    //非公开债项
    private NonPublicDebCountVO nonPublicDebCountVO;
    /**
     * The rz totals and the rz percentages are separate fields, and nothing here computes one from
     * another, so whoever sets them must keep them consistent.
     */
    private BigDecimal rzAmountTotal;
    //入账事件总金额
    private BigDecimal rzDqAmountTotal;
    //入账事件数量占比
    private String rzDqPercent;
    //入帐事件总金额占比
    private String rzPercent;
    //风险涉诉事件总金额
    private BigDecimal ssCaseAmtTotal;
    //风险涉诉总数量
    private int ssCount;
    /**
     * ssDqCaseAmtTotal and ssDqPercent are independent fields; the percentage is not derived from
     * the amounts here.
     */
    private BigDecimal ssDqCaseAmtTotal;
    private String ssDqPercent;
    /**
     * ssMaxCaseAmt goes with ssMaxCaseAmtYgKeyno and ssMaxCaseAmtYgName; update the three together
     * so they describe the same case.
     */
    private BigDecimal ssMaxCaseAmt;
    private String ssMaxCaseAmtYgKeyno;
    private String ssMaxCaseAmtYgName;
    /**
     * Primitive int that reads 0 when absent; it pairs with the two ssMaxCaseCountYg fields in the
     * same way.
     */
    private int ssMaxCaseCount;
    private String ssMaxCaseCountYgKeyno;
    private String ssMaxCaseCountYgName;
    /**
     * Like the other percent fields, this is display text, so summing or comparing it needs
     * parsing first.
     */
    private String ssPercent;

    public BigDecimal getAmtDqTotal() {
        return amtDqTotal;
    }

    public BigDecimal getAmtTotal() {
        return amtTotal;
    }

    /**
     * Null until setNonPublicDebCountVO runs, so check it before reading its bill fields.
     */
    public NonPublicDebCountVO getNonPublicDebCountVO() {
        return nonPublicDebCountVO;
    }

    public BigDecimal getRzAmountTotal() {
        return rzAmountTotal;
    }

    public BigDecimal getRzDqAmountTotal() {
        return rzDqAmountTotal;
    }

    public String getRzDqPercent() {
        return rzDqPercent;
    }

    public String getRzPercent() {
        return rzPercent;
    }

    public BigDecimal getSsCaseAmtTotal() {
        return ssCaseAmtTotal;
    }

    /**
     * Returns 0 both when there are no cases and when the field was never set.
     */
    public int getSsCount() {
        return ssCount;
    }

    public BigDecimal getSsDqCaseAmtTotal() {
        return ssDqCaseAmtTotal;
    }

    public String getSsDqPercent() {
        return ssDqPercent;
    }

    public BigDecimal getSsMaxCaseAmt() {
        return ssMaxCaseAmt;
    }

    public String getSsMaxCaseAmtYgKeyno() {
        return ssMaxCaseAmtYgKeyno;
    }

    public String getSsMaxCaseAmtYgName() {
        return ssMaxCaseAmtYgName;
    }

    public int getSsMaxCaseCount() {
        return ssMaxCaseCount;
    }

    public String getSsMaxCaseCountYgKeyno() {
        return ssMaxCaseCountYgKeyno;
    }

    public String getSsMaxCaseCountYgName() {
        return ssMaxCaseCountYgName;
    }

    public String getSsPercent() {
        return ssPercent;
    }

    public void setAmtDqTotal(BigDecimal amtDqTotal) {
        this.amtDqTotal = amtDqTotal;
    }

    public void setAmtTotal(BigDecimal amtTotal) {
        this.amtTotal = amtTotal;
    }

    public void setNonPublicDebCountVO(NonPublicDebCountVO nonPublicDebCountVO) {
        this.nonPublicDebCountVO = nonPublicDebCountVO;
    }

    public void setRzAmountTotal(BigDecimal rzAmountTotal) {
        this.rzAmountTotal = rzAmountTotal;
    }

    public void setRzDqAmountTotal(BigDecimal rzDqAmountTotal) {
        this.rzDqAmountTotal = rzDqAmountTotal;
    }

    public void setRzDqPercent(String rzDqPercent) {
        this.rzDqPercent = rzDqPercent;
    }

    public void setRzPercent(String rzPercent) {
        this.rzPercent = rzPercent;
    }

    public void setSsCaseAmtTotal(BigDecimal ssCaseAmtTotal) {
        this.ssCaseAmtTotal = ssCaseAmtTotal;
    }

    public void setSsCount(int ssCount) {
        this.ssCount = ssCount;
    }

    public void setSsDqCaseAmtTotal(BigDecimal ssDqCaseAmtTotal) {
        this.ssDqCaseAmtTotal = ssDqCaseAmtTotal;
    }

    public void setSsDqPercent(String ssDqPercent) {
        this.ssDqPercent = ssDqPercent;
    }

    public void setSsMaxCaseAmt(BigDecimal ssMaxCaseAmt) {
        this.ssMaxCaseAmt = ssMaxCaseAmt;
    }

    public void setSsMaxCaseAmtYgKeyno(String ssMaxCaseAmtYgKeyno) {
        this.ssMaxCaseAmtYgKeyno = ssMaxCaseAmtYgKeyno;
    }

    public void setSsMaxCaseAmtYgName(String ssMaxCaseAmtYgName) {
        this.ssMaxCaseAmtYgName = ssMaxCaseAmtYgName;
    }

    public void setSsMaxCaseCount(int ssMaxCaseCount) {
        this.ssMaxCaseCount = ssMaxCaseCount;
    }

    public void setSsMaxCaseCountYgKeyno(String ssMaxCaseCountYgKeyno) {
        this.ssMaxCaseCountYgKeyno = ssMaxCaseCountYgKeyno;
    }

    public void setSsMaxCaseCountYgName(String ssMaxCaseCountYgName) {
        this.ssMaxCaseCountYgName = ssMaxCaseCountYgName;
    }

    public void setSsPercent(String ssPercent) {
        this.ssPercent = ssPercent;
    }

    /**
     * Nested holder for non-public debt figures; it implements Serializable too, so the outer bean
     * can be serialized with it.
     */
    public static class NonPublicDebCountVO implements Serializable {
        private BigDecimal billAmt;
        /**
         * The count is a BigDecimal rather than an int, so compare it with compareTo, because
         * equals also compares scale, and 5 and 5.0 are then unequal.
         */
        private BigDecimal billCount;

        public BigDecimal getBillAmt() {
            return billAmt;
        }

        public BigDecimal getBillCount() {
            return billCount;
        }

        public void setBillAmt(BigDecimal billAmt) {
            this.billAmt = billAmt;
        }

        public void setBillCount(BigDecimal billCount) {
            this.billCount = billCount;
        }
    }

}
