/*
 * Holds payment-related values for one choice as mutable fields: a count and type, product and
 * promotion identifiers, amounts, a coupon selection, a pay mode and two flags. Field initializers
 * set the defaults, so a fresh instance already has payMode "ALI" and empty strings for the
 * product, promotion and coupon-selection fields. payAmt, coupoyProductCode and both BigDecimal
 * amounts start as null.
 */
package com.ixtevo.mobile.app.ui.me.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class VIPCenterMsgBean implements Serializable {

    private int count;
    /**
     * BigDecimal keeps exact decimal amounts, but its equals also compares scale: new
     * BigDecimal("1.0") and new BigDecimal("1.00") are not equal, while compareTo returns 0 for
     * them. Use compareTo when checking amounts.
     */
    private BigDecimal coupoyCost;
    private String coupoyProductCode;
    /**
     * payAmt is a string, unlike productAmt and coupoyCost, and nothing here converts between
     * them.
     */
    private String payAmt;
    private String payMode = "ALI";
    private BigDecimal productAmt;
    private String productCode = "";
    private String productDetail = "";
    private String productId = "";
    private String promotionCode = "";
    private int type;
    private String selectCoupoyId = "";
    /**
     * The field is named isAgreeCirclePay but its accessors are isAgreeCirclePay and
     * setAgreeCirclePay. A property-based mapper therefore sees agreeCirclePay, while a
     * field-based one sees isAgreeCirclePay.
     */
    private boolean isAgreeCirclePay;
    private boolean immediatelyPay = false;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public BigDecimal getCoupoyCost() {
        return coupoyCost;
    }

    public void setCoupoyCost(BigDecimal coupoyCost) {
        this.coupoyCost = coupoyCost;
    }

    public String getCoupoyProductCode() {
        return coupoyProductCode;
    }

    public void setCoupoyProductCode(String coupoyProductCode) {
        this.coupoyProductCode = coupoyProductCode;
    }

    public String getPayAmt() {
        return payAmt;
    }

    public void setPayAmt(String payAmt) {
        this.payAmt = payAmt;
    }

    public String getPayMode() {
        return payMode;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    public BigDecimal getProductAmt() {
        return productAmt;
    }

    public void setProductAmt(BigDecimal productAmt) {
        this.productAmt = productAmt;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductDetail() {
        return productDetail;
    }

    public void setProductDetail(String productDetail) {
        this.productDetail = productDetail;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getPromotionCode() {
        return promotionCode;
    }

    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSelectCoupoyId() {
        return selectCoupoyId;
    }

    public void setSelectCoupoyId(String selectCoupoyId) {
        this.selectCoupoyId = selectCoupoyId;
    }

    public boolean isAgreeCirclePay() {
        return isAgreeCirclePay;
    }

    public void setAgreeCirclePay(boolean agreeCirclePay) {
        isAgreeCirclePay = agreeCirclePay;
    }

    public boolean isImmediatelyPay() {
        return immediatelyPay;
    }

    public void setImmediatelyPay(boolean immediatelyPay) {
        this.immediatelyPay = immediatelyPay;
    }
}
