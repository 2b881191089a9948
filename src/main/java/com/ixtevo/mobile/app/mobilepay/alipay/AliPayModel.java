/*
 * Holds the four values of one order, set once by the constructor and never changed, since there
 * are no setters. money is a String, so an amount such as "0.01" is passed on exactly as given.
 */
package com.ixtevo.mobile.app.mobilepay.alipay;

/**
 * An order to pay with Alipay: trade number, amount in yuan, subject and description.
 */
public class AliPayModel {
    private String outTradeNo;
    private String money;
    private String name;
    private String detail;

    public AliPayModel(String outTradeNo, String money, String name, String detail) {
        this.outTradeNo = outTradeNo;
        this.money = money;
        this.name = name;
        this.detail = detail;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public String getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public String getDetail() {
        return detail;
    }
}
