/*
 * Holds the inputs of a payment request as four strings: contract name, product code, transaction
 * amount and goods detail. The amount and goods detail are kept as text exactly as set; nothing
 * here parses, validates or formats them.
 */
package com.ixtevo.mobile.app.ui.home.bean;

import java.io.Serializable;

public class PayContractJsonString implements Serializable{


    /**
     * 合同名称
     */
    private String contractName;
    /**
     * 请求接口GO01-全币种标服务费支付接口  GO02 免息分期服务费支付接口 GO06 REFUND商品退款
     */
    private String productCode;

    /**
     * 交易金额
     */
    private String transAmt;

    /**
     * 商品详情
     */
    private String goodsJson;

    public String getContractName() {
        return contractName;
    }

    public String getGoodsJson() {
        return goodsJson;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getTransAmt() {
        return transAmt;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public void setGoodsJson(String goodsJson) {
        this.goodsJson = goodsJson;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setTransAmt(String transAmt) {
        this.transAmt = transAmt;
    }
}
