/*
 * Serializable holder that carries a raw goods JSON string, two int codes and a WinCoinProductBean
 * together as one value. All four fields are set through the constructor and can be replaced by
 * setters without validation.
 */
package com.minevan.base.model;

import java.io.Serializable;

public class BasePayInfoBean implements Serializable {

    /**
     * Kept as an unparsed string; this class never reads or checks its JSON content.
     */
    private String goodJson;
    private int enterType;
    private int lawyerServiceSubType;
    /**
     * Held by reference. For this object to serialize with a non-null product, WinCoinProductBean
     * must also implement Serializable.
     */
    private WinCoinProductBean productBean;

    /**
     * The only constructor; every field must be supplied, with null accepted for the two reference
     * fields.
     */
    public BasePayInfoBean(String goodJson, int enterType, int lawyerServiceSubType, WinCoinProductBean productBean) {
        this.goodJson = goodJson;
        this.enterType = enterType;
        this.lawyerServiceSubType = lawyerServiceSubType;
        this.productBean = productBean;
    }

    public int getEnterType() {
        return enterType;
    }

    public String getGoodJson() {
        return goodJson;
    }

    public int getLawyerServiceSubType() {
        return lawyerServiceSubType;
    }

    public WinCoinProductBean getProductBean() {
        return productBean;
    }

    public void setEnterType(int enterType) {
        this.enterType = enterType;
    }

    public void setGoodJson(String goodJson) {
        this.goodJson = goodJson;
    }

    public void setLawyerServiceSubType(int lawyerServiceSubType) {
        this.lawyerServiceSubType = lawyerServiceSubType;
    }

    public void setProductBean(WinCoinProductBean productBean) {
        this.productBean = productBean;
    }
}
