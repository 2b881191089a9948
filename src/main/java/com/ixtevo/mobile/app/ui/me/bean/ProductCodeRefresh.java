/*
 * Immutable event: both fields are final and set once in the constructor, so a subscriber sees
 * exactly what the poster passed.
 */
package com.ixtevo.mobile.app.ui.me.bean;

/**
 * EventBus event: the product a voucher applies to, and whether it is to be paid now.
 */
public class ProductCodeRefresh {

    private final String productCode;
    /**
     * True asks the receiver to go on to payment; false only passes the product code.
     */
    private final boolean pay;

    public ProductCodeRefresh(String productCode, boolean pay) {
        this.productCode = productCode;
        this.pay = pay;
    }

    public String getProductCode() {
        return productCode;
    }

    public boolean isPay() {
        return pay;
    }
}
