/*
 * Holds a lawyer match response: code, message, a count kept as text, and two payloads typed as
 * Object that readers must check and cast.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.io.Serializable;

public class LawyerMatchBaseBean implements Serializable {

    private String code;
    private String message;
    private String totalNum;
    /**
     * Typed Object, so whatever was stored comes back uncast; if Gson fills this field, it gets
     * maps and lists rather than beans.
     */
    private Object lawyerInfoList;
    private Object historyLawFirm;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }

    public Object getLawyerInfoList() {
        return lawyerInfoList;
    }

    public void setLawyerInfoList(Object lawyerInfoList) {
        this.lawyerInfoList = lawyerInfoList;
    }

    public Object getHistoryLawFirm() {
        return historyLawFirm;
    }

    public void setHistoryLawFirm(Object historyLawFirm) {
        this.historyLawFirm = historyLawFirm;
    }
}
