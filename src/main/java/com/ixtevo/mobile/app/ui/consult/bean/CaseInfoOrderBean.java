/*
 * Holds the fields of one information order as plain data: its id, amount, order and pay times,
 * status, the lawyer service it belongs to and a related order id. Getters and setters only pass
 * values through, so any formatting or validation happens wherever the values come from.
 */
package com.ixtevo.mobile.app.ui.consult.bean;

import java.io.Serializable;

public class CaseInfoOrderBean implements Serializable {

    private String informationOrderId;
    /**
     * The amount and both times are kept as ready-made strings, and nothing here parses or formats
     * them, so sorting or summing needs parsing first.
     */
    private String informationOrderMoneyStr;
    private String informationOrderPayTimeStr;
    /**
     * Primitive int, so an unset status reads as 0.
     */
    private int informationOrderStatus;
    private String informationOrderTimeStr;
    /**
     * This is a String here, while AnswerRecordsBean keeps its lawyerServiceId as an int, so
     * matching the two needs a conversion; for example, String.valueOf(12) compares with "12".
     */
    private String lawyerServiceId;
    private int lawyerServiceSubType;
    private int lawyerServiceType;
    /**
     * Stored as given, and null when never set.
     */
    private String relationOrderId;

    public String getInformationOrderId() {
        return informationOrderId;
    }

    public String getInformationOrderMoneyStr() {
        return informationOrderMoneyStr;
    }

    public String getInformationOrderPayTimeStr() {
        return informationOrderPayTimeStr;
    }

    public int getInformationOrderStatus() {
        return informationOrderStatus;
    }

    public String getInformationOrderTimeStr() {
        return informationOrderTimeStr;
    }

    public String getLawyerServiceId() {
        return lawyerServiceId;
    }

    public int getLawyerServiceSubType() {
        return lawyerServiceSubType;
    }

    public int getLawyerServiceType() {
        return lawyerServiceType;
    }

    public String getRelationOrderId() {
        return relationOrderId;
    }

    public void setInformationOrderId(String informationOrderId) {
        this.informationOrderId = informationOrderId;
    }

    public void setInformationOrderMoneyStr(String informationOrderMoneyStr) {
        this.informationOrderMoneyStr = informationOrderMoneyStr;
    }

    public void setInformationOrderPayTimeStr(String informationOrderPayTimeStr) {
        this.informationOrderPayTimeStr = informationOrderPayTimeStr;
    }

    public void setInformationOrderStatus(int informationOrderStatus) {
        this.informationOrderStatus = informationOrderStatus;
    }

    public void setInformationOrderTimeStr(String informationOrderTimeStr) {
        this.informationOrderTimeStr = informationOrderTimeStr;
    }

    public void setLawyerServiceId(String lawyerServiceId) {
        this.lawyerServiceId = lawyerServiceId;
    }

    public void setLawyerServiceSubType(int lawyerServiceSubType) {
        this.lawyerServiceSubType = lawyerServiceSubType;
    }

    public void setLawyerServiceType(int lawyerServiceType) {
        this.lawyerServiceType = lawyerServiceType;
    }

    public void setRelationOrderId(String relationOrderId) {
        this.relationOrderId = relationOrderId;
    }
}
