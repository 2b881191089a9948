/*
 * Mutable holder for one product's figures, with getters and setters and no logic; the three
 * amounts use different types, costAmt and vipPrice as double and currentMoney as float, so
 * arithmetic mixing them widens the float to double.
 */
package com.ixtevo.mobile.app.ui.me.bean;

public class ReportDetails {

    /**
     * Every numeric field is primitive and defaults to 0, so an amount never set reads as zero
     * rather than as absent; the String fields default to null.
     */
    private double costAmt;
    private float currentMoney;
    private String productCode;
    private String productDesc;
    private int productId;
    private double vipPrice;
    private String vipSign;

    public double getCostAmt() {
        return costAmt;
    }

    public float getCurrentMoney() {
        return currentMoney;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public int getProductId() {
        return productId;
    }

    public double getVipPrice() {
        return vipPrice;
    }

    public String getVipSign() {
        return vipSign;
    }

    public void setCostAmt(double costAmt) {
        this.costAmt = costAmt;
    }

    public void setCurrentMoney(float currentMoney) {
        this.currentMoney = currentMoney;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setVipPrice(double vipPrice) {
        this.vipPrice = vipPrice;
    }

    public void setVipSign(String vipSign) {
        this.vipSign = vipSign;
    }
}
