/*
 * Groups three separate paged result envelopes into one object: a case list, a diagnosis record
 * list and a deposit case list, each held in its own nested bean. The three nested beans repeat
 * the same eight status and paging fields and differ only in the element type of body, so any
 * section is read the same way: check its errorCode or isSuccess, then read body. The outer object
 * only stores and returns references, and a section that was never set stays null, so callers must
 * check each one on its own before use. No method here validates, converts or copies anything.
 */
package com.ixtevo.mobile.app.ui.casecenter.bean;

import com.ixtevo.mobile.app.ui.home.bean.DepositCaseBean;
import com.ixtevo.mobile.app.ui.main.bean.DiagnoseListResposeBean;

import java.util.List;

public class AllCaseCenterResponse {

    /**
     * Case list section; its body holds CaseCenterBean items, and it stays null until
     * setCaseInfoResponse is called.
     */
    private CaseInfoResponseBean caseInfoResponse;

    /**
     * Diagnosis record section; it carries its own errorCode and body, so it can be empty or
     * report an error without affecting the other two sections.
     */
    private DiagsenoRecordResponseBean diagsenoRecordResponse;

    /**
     * Deposit case section; its body holds DepositCaseBean items.
     */
    private OldCaseTrustResponseBean oldCaseTrustResponse;


    /**
     * Returns the stored reference itself, so changes made through it are seen by every other
     * holder of this response.
     */
    public CaseInfoResponseBean getCaseInfoResponse() {
        return caseInfoResponse;
    }

    public DiagsenoRecordResponseBean getDiagsenoRecordResponse() {
        return diagsenoRecordResponse;
    }

    public OldCaseTrustResponseBean getOldCaseTrustResponse() {
        return oldCaseTrustResponse;
    }

    public void setCaseInfoResponse(CaseInfoResponseBean caseInfoResponse) {
        this.caseInfoResponse = caseInfoResponse;
    }

    public void setDiagsenoRecordResponse(DiagsenoRecordResponseBean diagsenoRecordResponse) {
        this.diagsenoRecordResponse = diagsenoRecordResponse;
    }

    public void setOldCaseTrustResponse(OldCaseTrustResponseBean oldCaseTrustResponse) {
        this.oldCaseTrustResponse = oldCaseTrustResponse;
    }

    /**
     * Envelope for the diagnosis records. Every field is a String, counts included, so numeric use
     * needs parsing by the reader: Integer.parseInt("20") gives 20, while a field that was never
     * set is null and makes parseInt throw NumberFormatException.
     */
    public static class DiagsenoRecordResponseBean {

        private String errorCode;
        private String errorMsg;
        /**
         * Text, not a boolean, so it cannot stand directly in an if condition; compare it as a
         * string and allow for null.
         */
        private String isSuccess;
        private String pageNum;
        private String pageSize;
        private String sessionId;
        private String totalNum;
        private String totalPage;

        /**
         * Returns the list object held in the field, not a copy; null and an empty list are
         * distinct states the caller must handle.
         */
        public List<DiagnoseListResposeBean> getBody() {
            return body;
        }

        public void setBody(List<DiagnoseListResposeBean> body) {
            this.body = body;
        }

        private List<DiagnoseListResposeBean> body;

        public String getErrorCode() {
            return errorCode;
        }

        public void setErrorCode(String errorCode) {
            this.errorCode = errorCode;
        }

        public String getErrorMsg() {
            return errorMsg;
        }

        public void setErrorMsg(String errorMsg) {
            this.errorMsg = errorMsg;
        }

        public String getIsSuccess() {
            return isSuccess;
        }

        public void setIsSuccess(String isSuccess) {
            this.isSuccess = isSuccess;
        }

        public String getPageNum() {
            return pageNum;
        }

        public void setPageNum(String pageNum) {
            this.pageNum = pageNum;
        }

        public String getPageSize() {
            return pageSize;
        }

        public void setPageSize(String pageSize) {
            this.pageSize = pageSize;
        }

        public String getSessionId() {
            return sessionId;
        }

        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }

        public String getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(String totalNum) {
            this.totalNum = totalNum;
        }

        public String getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(String totalPage) {
            this.totalPage = totalPage;
        }
    }


    /**
     * Same eight String fields as the diagnosis envelope, with body typed to CaseCenterBean; the
     * three envelopes share no common type, so a field added to one is not added to the others.
     */
    public static class CaseInfoResponseBean {

        private String errorCode;
        private String errorMsg;
        private String isSuccess;
        private String pageNum;
        private String pageSize;
        private String sessionId;
        private String totalNum;
        private String totalPage;
        /**
         * Held exactly as given through setBody; nothing checks its size against pageSize or
         * totalNum.
         */
        private List<CaseCenterBean> body;

        public List<CaseCenterBean> getBody() {
            return body;
        }

        public void setBody(List<CaseCenterBean> body) {
            this.body = body;
        }

        public String getErrorCode() {
            return errorCode;
        }

        public void setErrorCode(String errorCode) {
            this.errorCode = errorCode;
        }

        public String getErrorMsg() {
            return errorMsg;
        }

        public void setErrorMsg(String errorMsg) {
            this.errorMsg = errorMsg;
        }

        public String getIsSuccess() {
            return isSuccess;
        }

        public void setIsSuccess(String isSuccess) {
            this.isSuccess = isSuccess;
        }

        public String getPageNum() {
            return pageNum;
        }

        public void setPageNum(String pageNum) {
            this.pageNum = pageNum;
        }

        public String getPageSize() {
            return pageSize;
        }

        public void setPageSize(String pageSize) {
            this.pageSize = pageSize;
        }

        public String getSessionId() {
            return sessionId;
        }

        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }

        public String getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(String totalNum) {
            this.totalNum = totalNum;
        }

        public String getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(String totalPage) {
            this.totalPage = totalPage;
        }
    }

    /**
     * Same envelope shape once more, with body typed to DepositCaseBean.
     */
    public static class OldCaseTrustResponseBean {

        private String errorCode;
        private String errorMsg;
        private String isSuccess;
        private String pageNum;
        private String pageSize;
        private String sessionId;
        private String totalNum;
        private String totalPage;
        private List<DepositCaseBean> body;

        public List<DepositCaseBean> getBody() {
            return body;
        }

        public void setBody(List<DepositCaseBean> body) {
            this.body = body;
        }

        public String getErrorCode() {
            return errorCode;
        }

        public void setErrorCode(String errorCode) {
            this.errorCode = errorCode;
        }

        public String getErrorMsg() {
            return errorMsg;
        }

        public void setErrorMsg(String errorMsg) {
            this.errorMsg = errorMsg;
        }

        public String getIsSuccess() {
            return isSuccess;
        }

        public void setIsSuccess(String isSuccess) {
            this.isSuccess = isSuccess;
        }

        public String getPageNum() {
            return pageNum;
        }

        public void setPageNum(String pageNum) {
            this.pageNum = pageNum;
        }

        public String getPageSize() {
            return pageSize;
        }

        public void setPageSize(String pageSize) {
            this.pageSize = pageSize;
        }

        public String getSessionId() {
            return sessionId;
        }

        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }

        public String getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(String totalNum) {
            this.totalNum = totalNum;
        }

        public String getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(String totalPage) {
            this.totalPage = totalPage;
        }
    }

}
