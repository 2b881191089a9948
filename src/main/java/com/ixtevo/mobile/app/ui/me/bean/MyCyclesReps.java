/*
 * A serializable record built around a period count and period type, with sign and unsign times, a
 * next execution time, product and order identifiers, a payment mode, a per-run amount and a
 * status. Each field is plain storage behind a getter and setter, and no field is derived from
 * another.
 */
package com.ixtevo.mobile.app.ui.me.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class MyCyclesReps implements Serializable {
    /**
     * All time values here are kept as Strings and are never parsed, so any date arithmetic or
     * ordering is up to callers.
     */
    private String createTime;
    private int id;
    private String nextExecuceTime;
    private String orderId;
    private String payMode;
    /**
     * The period count and periodType are stored separately. The meaning of the count depends on
     * the type, and nothing here checks that the two agree.
     */
    private int period;
    private String periodType;
    private String productCode;
    private String productName;
    private String signTime;
    /**
     * Because singleAmt is a BigDecimal, it keeps exact decimal digits and scale. Compare amounts
     * with compareTo rather than equals, since new BigDecimal("1.0").equals(new
     * BigDecimal("1.00")) is false while compareTo returns 0.
     */
    private BigDecimal singleAmt;
    /**
     * The int status and the int ids default to 0 when not set.
     */
    private int status;
    /**
     * The unsign time stays null until set, which is the only way to see that no value was given.
     */
    private String unsignTime;
    private int userId;
    private String vipEndTime;

    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public String getNextExecuceTime() {
        return nextExecuceTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPayMode() {
        return payMode;
    }

    public int getPeriod() {
        return period;
    }

    public String getPeriodType() {
        return periodType;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductName() {
        return productName;
    }

    public String getSignTime() {
        return signTime;
    }

    public BigDecimal getSingleAmt() {
        return singleAmt;
    }

    public int getStatus() {
        return status;
    }

    public String getUnsignTime() {
        return unsignTime;
    }

    public int getUserId() {
        return userId;
    }

    public String getVipEndTime() {
        return vipEndTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNextExecuceTime(String nextExecuceTime) {
        this.nextExecuceTime = nextExecuceTime;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public void setPeriodType(String periodType) {
        this.periodType = periodType;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public void setSingleAmt(BigDecimal singleAmt) {
        this.singleAmt = singleAmt;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUnsignTime(String unsignTime) {
        this.unsignTime = unsignTime;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVipEndTime(String vipEndTime) {
        this.vipEndTime = vipEndTime;
    }
}
