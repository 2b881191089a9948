/*
 * Bundles a title, a subtitle, four money strings and the isSecond flag with a nested SendDataBean
 * holding productCode, transAmt and goodsJson. Both classes are Serializable, and every amount is
 * a String, so nothing here parses, sums or validates values.
 */
package com.ixtevo.mobile.app.ui.consult.bean;

import java.io.Serializable;

public class PayJsonString implements Serializable {

    /**
     * The field is named isSecond but the accessors are isSecond() and setSecond(). Bean
     * introspection therefore sees a property named second, while field-based mapping sees
     * isSecond, and renaming either side changes which name each one uses.
     */
    private boolean isSecond;
    private String title;
    private String subTitle;
    private String yiXiangJin;
    private String lvShiFei;
    private String deductionCost;
    private String returnCost;
    private SendDataBean sendData;

    public boolean isSecond() {
        return isSecond;
    }

    public void setSecond(boolean second) {
        isSecond = second;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getYiXiangJin() {
        return yiXiangJin;
    }

    public void setYiXiangJin(String yiXiangJin) {
        this.yiXiangJin = yiXiangJin;
    }

    public String getLvShiFei() {
        return lvShiFei;
    }

    public void setLvShiFei(String lvShiFei) {
        this.lvShiFei = lvShiFei;
    }

    public String getDeductionCost() {
        return deductionCost;
    }

    public void setDeductionCost(String deductionCost) {
        this.deductionCost = deductionCost;
    }

    public String getReturnCost() {
        return returnCost;
    }

    public void setReturnCost(String returnCost) {
        this.returnCost = returnCost;
    }

    public SendDataBean getSendData() {
        return sendData;
    }

    public void setSendData(SendDataBean sendData) {
        this.sendData = sendData;
    }

    /**
     * SendDataBean has only the three-argument constructor, so no no-argument constructor exists.
     * goodsJson is kept as a raw string and is neither parsed nor checked here.
     */
    public static class SendDataBean  implements Serializable{

        private String productCode;
        private String transAmt;
        private String goodsJson;

        public SendDataBean(String productCode, String transAmt, String goodsJson) {
            this.productCode = productCode;
            this.transAmt = transAmt;
            this.goodsJson = goodsJson;
        }

        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public String getTransAmt() {
            return transAmt;
        }

        public void setTransAmt(String transAmt) {
            this.transAmt = transAmt;
        }

        public String getGoodsJson() {
            return goodsJson;
        }

        public void setGoodsJson(String goodsJson) {
            this.goodsJson = goodsJson;
        }
    }
}
