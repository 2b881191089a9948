/*
 * Holds a lawyer-rate reply whose keys match those of LawEyesLawFirmReps, but here only
 * lawfirmProxyPercent has a concrete type. The case lists, the lawyer list, the return code and
 * the message are all left as Object, and each accessor passes its field through unchanged.
 */
package com.ixtevo.mobile.app.ui.main.bean.laweyes;

import java.io.Serializable;

public class LawEyesLawyerRateReps implements Serializable {

    /**
     * allLawfirmInfo : {}
     * lawfirmProxyPercent : 25.0
     * lawyerInfoList : {}
     * recentTwoYearLawfirmInfo : {}
     * retCode : 0
     * retMsg : 请求成功
     */

    private Object allLawfirmInfo;
    /**
     * A String here, unlike the Object field of the same name in LawEyesLawFirmReps. A value such
     * as "25.0" must be parsed by the caller, and Float.parseFloat throws on null or non-numeric
     * text.
     */
    private String lawfirmProxyPercent;
    private Object lawyerInfoList;
    private Object recentTwoYearLawfirmInfo;
    private Object retCode;
    private Object retMsg;

    public Object getAllLawfirmInfo() {
        return allLawfirmInfo;
    }

    public String getLawfirmProxyPercent() {
        return lawfirmProxyPercent;
    }

    public Object getLawyerInfoList() {
        return lawyerInfoList;
    }

    public Object getRecentTwoYearLawfirmInfo() {
        return recentTwoYearLawfirmInfo;
    }

    public Object getRetCode() {
        return retCode;
    }

    public Object getRetMsg() {
        return retMsg;
    }

    public void setAllLawfirmInfo(Object allLawfirmInfo) {
        this.allLawfirmInfo = allLawfirmInfo;
    }

    public void setLawfirmProxyPercent(String lawfirmProxyPercent) {
        this.lawfirmProxyPercent = lawfirmProxyPercent;
    }

    public void setLawyerInfoList(Object lawyerInfoList) {
        this.lawyerInfoList = lawyerInfoList;
    }

    public void setRecentTwoYearLawfirmInfo(Object recentTwoYearLawfirmInfo) {
        this.recentTwoYearLawfirmInfo = recentTwoYearLawfirmInfo;
    }

    public void setRetCode(Object retCode) {
        this.retCode = retCode;
    }

    public void setRetMsg(Object retMsg) {
        this.retMsg = retMsg;
    }
}
