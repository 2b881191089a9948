/*
 * Carries a law-firm result: two lists of case entries (one for the recent two years, one for
 * all), a list of lawyers, a starting judgment date, a proxy percentage, and a return code and
 * message. Fields are stored and returned as given, with no checks, and lists are kept by
 * reference. The nested LawyerInfoBean describes one lawyer row and is Serializable on its own.
 */
package com.ixtevo.mobile.app.ui.main.bean.laweyes;

import java.io.Serializable;
import java.util.List;

public class LawEyesLawFirmReps implements Serializable {


    /**
     * Typed Object, so its runtime type depends on whatever filled it. Callers must test it with
     * instanceof before casting it to a number or a string.
     */
    private Object lawfirmProxyPercent;
    /**
     * The date is kept as a string; no parsing or format check happens here.
     */
    private String judgeDateFrom;
    /**
     * retCode and retMsg are both Object, so the same type check applies before either is read as
     * a number or text.
     */
    private Object retCode;
    private Object retMsg;
    /**
     * Has the same element type as allLawfirmInfo, so code written for one list works unchanged on
     * the other.
     */
    private List<LawEyesCaseInfoReps.CaseInfoBean> recentTwoYearLawfirmInfo;
    private List<LawEyesCaseInfoReps.CaseInfoBean> allLawfirmInfo;
    private List<LawyerInfoBean> lawyerInfoList;

    public List<LawEyesCaseInfoReps.CaseInfoBean> getAllLawfirmInfo() {
        return allLawfirmInfo;
    }

    public String getJudgeDateFrom() {
        return judgeDateFrom;
    }

    public Object getLawfirmProxyPercent() {
        return lawfirmProxyPercent;
    }

    public List<LawyerInfoBean> getLawyerInfoList() {
        return lawyerInfoList;
    }

    public List<LawEyesCaseInfoReps.CaseInfoBean> getRecentTwoYearLawfirmInfo() {
        return recentTwoYearLawfirmInfo;
    }

    public Object getRetCode() {
        return retCode;
    }

    public Object getRetMsg() {
        return retMsg;
    }

    public void setAllLawfirmInfo(List<LawEyesCaseInfoReps.CaseInfoBean> allLawfirmInfo) {
        this.allLawfirmInfo = allLawfirmInfo;
    }

    public void setJudgeDateFrom(String judgeDateFrom) {
        this.judgeDateFrom = judgeDateFrom;
    }

    public void setLawfirmProxyPercent(Object lawfirmProxyPercent) {
        this.lawfirmProxyPercent = lawfirmProxyPercent;
    }

    public void setLawyerInfoList(List<LawyerInfoBean> lawyerInfoList) {
        this.lawyerInfoList = lawyerInfoList;
    }

    public void setRecentTwoYearLawfirmInfo(List<LawEyesCaseInfoReps.CaseInfoBean> recentTwoYearLawfirmInfo) {
        this.recentTwoYearLawfirmInfo = recentTwoYearLawfirmInfo;
    }

    public void setRetCode(Object retCode) {
        this.retCode = retCode;
    }

    public void setRetMsg(Object retMsg) {
        this.retMsg = retMsg;
    }

    /**
     * Static, so rows can be built without an outer LawEyesLawFirmReps instance; all six of its
     * fields are strings.
     */
    public static class LawyerInfoBean implements Serializable{

        private String authFlag;
        /**
         * A count held as text. Converting it with Integer.parseInt throws NumberFormatException
         * on null or non-digit input.
         */
        private String caseNum;
        private String currentLawfirm;
        private String lawyerId;
        private String lawyerName;
        private String pic;

        public String getAuthFlag() {
            return authFlag;
        }

        public String getCaseNum() {
            return caseNum;
        }

        public String getCurrentLawfirm() {
            return currentLawfirm;
        }

        public String getLawyerId() {
            return lawyerId;
        }

        public String getLawyerName() {
            return lawyerName;
        }

        public String getPic() {
            return pic;
        }

        public void setAuthFlag(String authFlag) {
            this.authFlag = authFlag;
        }

        public void setCaseNum(String caseNum) {
            this.caseNum = caseNum;
        }

        public void setCurrentLawfirm(String currentLawfirm) {
            this.currentLawfirm = currentLawfirm;
        }

        public void setLawyerId(String lawyerId) {
            this.lawyerId = lawyerId;
        }

        public void setLawyerName(String lawyerName) {
            this.lawyerName = lawyerName;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }
    }
}
