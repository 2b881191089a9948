/*
 * Converts between payment channel codes and display names in both directions. Both lookups fall
 * back to ALI when nothing matches. The fields are mutable through public setters, which changes
 * what later lookups return.
 */
package com.ixtevo.mobile.app.enums;

import com.ixtevo.mobile.app.utils.StringUtils;

public enum  PayEnum {


    /**
     * 支付宝---》支付渠道(支付宝)
     * 微信---》支付渠道(微信)
     * 余额支付---》支付渠道(余额支付)
     */
    ALI("ALI", "支付宝"),
    WX("WX", "微信支付"),
    YINGB("YINGB", "余额支付");

    /**
     * 支付方式
     */
    private String payType;

    /**
     * 支付方式名称
     */
    private String payName;

    PayEnum(String payType, String payName) {
        this.payType = payType;
        this.payName = payName;
    }

    /**
     * Starts from ALI's name, so an unknown or null payType returns ALI's name. A null argument
     * makes every equals test false instead of throwing.
     */
    public static String getNameByType(String payType) {
        String payName = ALI.payName;

        for (PayEnum pe : PayEnum.values()) {
            if (pe.payType.equals(payType)) {
                payName = pe.payName;
                break;
            }
        }
        return payName;
    }

    /**
     * The match must be exact: "微信支付" gives "WX", but any other text, such as a shorter "微信",
     * falls back to "ALI". Input that StringUtils reports as empty also returns "ALI" before the
     * loop runs.
     */
    public static String getTypeByName(String payName) {
        if (StringUtils.isStringEmpty(payName)) {
            return ALI.payType;
        }
        String payType = ALI.payType;

        for (PayEnum pe : PayEnum.values()) {
            if (pe.payName.equals(payName)) {
                payType = pe.payType;
                break;
            }
        }
        return payType;
    }

    public String getPayName() {
        return payName;
    }

    public String getPayType() {
        return payType;
    }

    /**
     * Changing either field on a constant changes both lookups for every caller in the JVM.
     */
    public void setPayName(String payName) {
        this.payName = payName;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    /**
     * Replaces Enum's default name() output, so string concatenation prints both fields rather
     * than just ALI, WX or YINGB.
     */
    @Override
    public String toString() {
        return "PayEnum{" +
                "payType='" + payType + '\'' +
                ", payName='" + payName + '\'' +
                '}';
    }
}
