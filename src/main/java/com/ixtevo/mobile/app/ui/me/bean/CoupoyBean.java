/*
 * Mutable, Serializable record of one voucher with its code, names, money amounts, time strings,
 * owner and operator ids, status flags and title and explanation text. The only constructor sets
 * voucherCode, cost, voucherName and fullConditionAmt. Every other field starts as null, 0 or
 * false and is filled through setters. Amounts are BigDecimal, so they keep exact decimal values.
 * Times are preformatted strings, except the two second counts, which are boxed Long and can be
 * null.
 */
package com.ixtevo.mobile.app.ui.me.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 用户优惠券
 */

public class CoupoyBean implements Serializable {

    /**
     * voucherCode : VCH9906364779791630
     * productName : 优惠券
     * voucherName :
     * cost : 2
     * fullConditionAmt : 10
     * expireTime : 2018/08/20 00:00 - 2018/09/05 00:00
     * useScope : 监控套餐券
     * createTime : 2018/09/05 17:20
     * overdueSeconds : -17593056
     * mobileNo :
     * operId : -1
     * sourceType : 4
     * recordId : 10
     * operName : 系统
     * memo :
     * validity : false
     * status : OVERDUE
     * voucherConfigId : 11
     * userId : 263
     * canUse : false
     * isCheck: false;
     * productCode : safe_monitor_month_vip
     * voucherExplain :
     * voucherPop : 1
     * voucherTitle : 免费领取优惠券一张
     * voucherKind : null
     * voucherRemainingSeconds : null
     */
    private String voucherCode;
    private String productName;
    private String voucherName;
    /**
     * Exact decimal amount. BigDecimal.equals also compares scale, so 2 and 2.00 are unequal under
     * equals; compareTo returns 0 for them.
     */
    private BigDecimal cost;
    /**
     * Like cost, this is a BigDecimal. A threshold check such as
     * amount.compareTo(fullConditionAmt) >= 0 avoids the scale issue with equals.
     */
    private BigDecimal fullConditionAmt;
    /**
     * Kept as display text, possibly a range, so nothing here parses a start or end from it.
     */
    private String expireTime;
    private String useScope;
    private String createTime;
    /**
     * Boxed Long, so a missing value stays null. Unboxing it into a long while null throws
     * NullPointerException. A negative value is stored as given.
     */
    private Long overdueSeconds;
    private String mobileNo;
    /**
     * Primitive int, so an unset operator id reads as 0 and cannot be told apart from a real 0.
     */
    private int operId;
    private String sourceType;
    private int recordId;
    private String operName;
    private String memo;
    /**
     * validity, canUse and isCheck are independent booleans that all start false. Nothing in this
     * class derives one from another or from status.
     */
    private boolean validity;
    private String status;
    /**
     * Boxed Integer, unlike the int ids around it, so it can be null when no config id is present.
     */
    private Integer voucherConfigId;
    private int userId;
    private boolean canUse;
    /**
     * The field is named isCheck, but its accessors are isCheck() and setCheck(boolean). Bean
     * introspection therefore derives a property named check from them.
     */
    private boolean isCheck;
    private String productCode;
    private String voucherExplain;
    /**
     * Boxed Integer, so null is possible; comparing it to an int literal unboxes it and throws if
     * it is null.
     */
    private Integer voucherPop;
    private String voucherTitle;
    private String voucherKind;
    /**
     * Boxed Long, so callers must null-check it before any arithmetic.
     */
    private Long voucherRemainingSeconds;
    /**
     * productName, status, the times and the flags are left unset here: null strings, 0 ints and
     * false booleans.
     */
    public CoupoyBean(String voucherCode, BigDecimal cost, String voucherName, BigDecimal fullConditionAmt){
        this.voucherCode=voucherCode;
        this.cost=cost;
        this.voucherName=voucherName;
        this.fullConditionAmt=fullConditionAmt;
    }
    public BigDecimal getCost() {
        return cost;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public BigDecimal getFullConditionAmt() {
        return fullConditionAmt;
    }

    public String getMemo() {
        return memo;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public int getOperId() {
        return operId;
    }

    public String getOperName() {
        return operName;
    }

    public Long getOverdueSeconds() {
        return overdueSeconds;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductName() {
        return productName;
    }

    public int getRecordId() {
        return recordId;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getStatus() {
        return status;
    }

    public String getUseScope() {
        return useScope;
    }

    public int getUserId() {
        return userId;
    }

    public String getVoucherCode() {
        return voucherCode;
    }

    public Integer getVoucherConfigId() {
        return voucherConfigId;
    }

    public String getVoucherExplain() {
        return voucherExplain;
    }

    public String getVoucherKind() {
        return voucherKind;
    }

    public String getVoucherName() {
        return voucherName;
    }

    public Integer getVoucherPop() {
        return voucherPop;
    }

    public Long getVoucherRemainingSeconds() {
        return voucherRemainingSeconds;
    }

    public String getVoucherTitle() {
        return voucherTitle;
    }

    public boolean isCanUse() {
        return canUse;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public boolean isValidity() {
        return validity;
    }

    public void setCanUse(boolean canUse) {
        this.canUse = canUse;
    }

    /**
     * Writes the isCheck field; the parameter name differs from the field name, so the this.
     * prefix is not needed.
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setCost(BigDecimal cost) {
        this.cost = cost;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setFullConditionAmt(BigDecimal fullConditionAmt) {
        this.fullConditionAmt = fullConditionAmt;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setOperId(int operId) {
        this.operId = operId;
    }

    public void setOperName(String operName) {
        this.operName = operName;
    }

    public void setOverdueSeconds(Long overdueSeconds) {
        this.overdueSeconds = overdueSeconds;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUseScope(String useScope) {
        this.useScope = useScope;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setValidity(boolean validity) {
        this.validity = validity;
    }

    public void setVoucherCode(String voucherCode) {
        this.voucherCode = voucherCode;
    }

    public void setVoucherConfigId(Integer voucherConfigId) {
        this.voucherConfigId = voucherConfigId;
    }

    public void setVoucherExplain(String voucherExplain) {
        this.voucherExplain = voucherExplain;
    }

    public void setVoucherKind(String voucherKind) {
        this.voucherKind = voucherKind;
    }

    public void setVoucherName(String voucherName) {
        this.voucherName = voucherName;
    }

    public void setVoucherPop(Integer voucherPop) {
        this.voucherPop = voucherPop;
    }

    public void setVoucherRemainingSeconds(Long voucherRemainingSeconds) {
        this.voucherRemainingSeconds = voucherRemainingSeconds;
    }

    public void setVoucherTitle(String voucherTitle) {
        this.voucherTitle = voucherTitle;
    }


}
