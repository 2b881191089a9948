/*
 * Serializable holder for one order: identifiers, mobile number, content, product code, pay mode,
 * status, times, amount and user id, all set and read through plain accessors with no validation.
 */
package com.ixtevo.mobile.app.ui.me.bean;

import java.io.Serializable;

public class WinCreateOrderBean implements Serializable {
    private String foreignId;
    private String mobileNo;
    private String orderContent;
    private String orderId;
    /**
     * orderTime and payTime are Strings, so no date parsing or format check happens here; whatever
     * text is set is returned unchanged.
     */
    private String orderTime;
    private String payMode;
    private String payTime;
    private String productCode;
    /**
     * status is free text; no set of allowed values is enforced in this class.
     */
    private String status;
    /**
     * transAmt is the only non-String field besides userId and is a float, so amounts are held in
     * binary floating point rather than exact decimal.
     */
    private float transAmt;
    /**
     * Primitive int, 0 until set.
     */
    private int userId;

    public WinCreateOrderBean() {
    }

    public String getForeignId() {
        return this.foreignId;
    }

    public String getMobileNo() {
        return this.mobileNo;
    }

    public String getOrderContent() {
        return this.orderContent;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public String getOrderTime() {
        return this.orderTime;
    }

    public String getPayMode() {
        return this.payMode;
    }

    public String getPayTime() {
        return this.payTime;
    }

    public String getProductCode() {
        return this.productCode;
    }

    public String getStatus() {
        return this.status;
    }

    public float getTransAmt() {
        return this.transAmt;
    }

    public int getUserId() {
        return this.userId;
    }

    public void setForeignId(String foreignId) {
        this.foreignId = foreignId;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setOrderContent(String orderContent) {
        this.orderContent = orderContent;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTransAmt(float transAmt) {
        this.transAmt = transAmt;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
