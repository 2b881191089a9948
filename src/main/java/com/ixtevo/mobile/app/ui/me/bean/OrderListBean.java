/*
 * A serializable order record with amounts, times, identifiers, product and payment details, a
 * voucher code and a status. It also has a boolean select flag that callers can toggle and that is
 * unrelated to the other fields. Every accessor reads or writes its field directly, and no field
 * is derived from another.
 */
package com.ixtevo.mobile.app.ui.me.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class OrderListBean implements Serializable {

    /**
     * Here status is a String, so it is compared as text.
     */
    private String status;
    /**
     * discountAmt and oriAmt are BigDecimal, but transAmt is a String. Arithmetic across them
     * first needs something like new BigDecimal(transAmt), which throws NumberFormatException when
     * the text is not numeric.
     */
    private BigDecimal discountAmt;
    private String foreignId;
    private String mobileNo;
    private String orderContent;
    private String orderId;
    /**
     * orderTime and payTime are boxed Long values, so they can be null. Assigning a null one to a
     * primitive long throws NullPointerException.
     */
    private Long orderTime;
    private BigDecimal oriAmt;
    private String payMode;
    private Long payTime;
    private String productCode;
    private String transAmt;
    /**
     * userId is a primitive int and defaults to 0.
     */
    private int userId;
    private String voucherCode;
    /**
     * The select flag starts false and changes only through setSelect.
     */
    private boolean select;

    public BigDecimal getDiscountAmt() {
        return discountAmt;
    }

    public String getForeignId() {
        return foreignId;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getOrderContent() {
        return orderContent;
    }

    public String getOrderId() {
        return orderId;
    }

    public Long getOrderTime() {
        return orderTime;
    }

    public BigDecimal getOriAmt() {
        return oriAmt;
    }

    public String getPayMode() {
        return payMode;
    }

    public Long getPayTime() {
        return payTime;
    }

    public String getProductCode() {
        return productCode;
    }


    public String getTransAmt() {
        return transAmt;
    }

    public int getUserId() {
        return userId;
    }

    public String getVoucherCode() {
        return voucherCode;
    }

    public boolean isSelect() {
        return select;
    }

    public void setDiscountAmt(BigDecimal discountAmt) {
        this.discountAmt = discountAmt;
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

    public void setOrderTime(Long orderTime) {
        this.orderTime = orderTime;
    }

    public void setOriAmt(BigDecimal oriAmt) {
        this.oriAmt = oriAmt;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    public void setPayTime(Long payTime) {
        this.payTime = payTime;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTransAmt(String transAmt) {
        this.transAmt = transAmt;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVoucherCode(String voucherCode) {
        this.voucherCode = voucherCode;
    }

}
