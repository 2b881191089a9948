package com.ixtevo.mobile.app.ui.home.bean;

public class RedPackageReps {
    private int cost;
    private String fullConditionAmt;
    private String voucherCode;
    private String voucherName;

    public int getCost() {
        return cost;
    }

    public String getFullConditionAmt() {
        return fullConditionAmt;
    }

    public String getVoucherCode() {
        return voucherCode;
    }

    public String getVoucherName() {
        return voucherName;
    }
}
