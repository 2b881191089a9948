/*
 * Holds three separately shaped result sections in one object: case sources, entrusted
 * consultations and rewards. Each section has its own status fields, paging counters and body
 * list. The outer class only stores the three sections through plain getters and setters. Nothing
 * checks or links them, and any section that is not set stays null. The sections do not share one
 * envelope: the case-source section reports errorCode, errorMsg and isSuccess; the consultation
 * section reports code and msg, with its paging as ints inside a nested body; the reward section
 * carries both sets of status fields, with its paging as strings.
 */
package com.ixtevo.mobile.app.ui.main.bean.index;

import com.ixtevo.mobile.app.ui.home.bean.EntrustResponseBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseSourceBean;
import com.ixtevo.mobile.app.ui.me.bean.RewardBean;

import java.util.List;

public class CooperationReusltBean {

    /**
     * Case-source section; stays null until setCaseSourceResponse is called, so check it before
     * reaching into its body list.
     */
    private CaseSourceResponseBean caseSourceResponse;

    /**
     * Consultation section; it is independent of the other two, and a null here says nothing about
     * whether the others are set.
     */
    private EntrustConsultResponseBean entrustConsultResponse;
    /**
     * body : [{"cityId":1,"content":"1","createTime":1527389134669,"exceptPatData":1,"genderReq":"2","id":24243,"lawyerId":1,"picture":"101\n","provId":1,"publishName":"1","status":0,"type":3,"typeName":"悬赏","updateTime":1527389134669}]
     * code : 200
     * msg :
     */

    private RewardResponseBean rewardResponse;

    public CaseSourceResponseBean getCaseSourceResponse() {
        return caseSourceResponse;
    }

    public EntrustConsultResponseBean getEntrustConsultResponse() {
        return entrustConsultResponse;
    }

    public RewardResponseBean getRewardResponse() {
        return rewardResponse;
    }

    public void setCaseSourceResponse(CaseSourceResponseBean caseSourceResponse) {
        this.caseSourceResponse = caseSourceResponse;
    }

    public void setEntrustConsultResponse(EntrustConsultResponseBean entrustConsultResponse) {
        this.entrustConsultResponse = entrustConsultResponse;
    }

    public void setRewardResponse(RewardResponseBean rewardResponse) {
        this.rewardResponse = rewardResponse;
    }

    /**
     * Case-source section: success is reported through the isSuccess string rather than a numeric
     * code. All four paging counters are strings, so they have to be parsed before any arithmetic,
     * and an empty or non-numeric value would fail to parse.
     */
    public static class CaseSourceResponseBean {
        private String errorCode;
        private String errorMsg;
        private String isSuccess;
        private String pageNum;
        private String pageSize;
        /**
         * Typed Object, so no particular shape is assumed for the session value, and a reader must
         * check its runtime type before casting.
         */
        private Object sessionId;
        private String totalNum;
        private String totalPage;

        /**
         * List of CaseSourceBean entries, null when unset; getBody hands back this same list
         * rather than a copy, so changes made through it show up here.
         */
        private List<CaseSourceBean> body;

        public String getErrorCode() {
            return errorCode;
        }

        public String getErrorMsg() {
            return errorMsg;
        }

        public String getIsSuccess() {
            return isSuccess;
        }

        public String getPageNum() {
            return pageNum;
        }

        public String getPageSize() {
            return pageSize;
        }

        public Object getSessionId() {
            return sessionId;
        }

        public String getTotalNum() {
            return totalNum;
        }

        public String getTotalPage() {
            return totalPage;
        }

        public List<CaseSourceBean> getBody() {
            return body;
        }

        public void setErrorCode(String errorCode) {
            this.errorCode = errorCode;
        }

        public void setErrorMsg(String errorMsg) {
            this.errorMsg = errorMsg;
        }

        public void setIsSuccess(String isSuccess) {
            this.isSuccess = isSuccess;
        }

        public void setPageNum(String pageNum) {
            this.pageNum = pageNum;
        }

        public void setPageSize(String pageSize) {
            this.pageSize = pageSize;
        }

        public void setSessionId(Object sessionId) {
            this.sessionId = sessionId;
        }

        public void setTotalNum(String totalNum) {
            this.totalNum = totalNum;
        }

        public void setTotalPage(String totalPage) {
            this.totalPage = totalPage;
        }

        public void setBody(List<CaseSourceBean> body) {
            this.body = body;
        }


    }

    /**
     * Consultation section: status comes as the code and msg strings, while its paging counters
     * sit inside the nested body as ints rather than beside the status fields as in the other two
     * sections.
     */
    public static class EntrustConsultResponseBean {
        private String code;
        private String msg;

        private BodyBean body;

        public String getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }

        public BodyBean getBody() {
            return body;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setBody(BodyBean body) {
            this.body = body;
        }

        /**
         * Paging counters here are ints that default to 0 when unset, so an unset counter and a
         * real zero both read as 0.
         */
        public static class BodyBean {
            private int pageNum;
            private int pageSize;
            private int totalNum;
            private int totalPage;

            public int getPageNum() {
                return pageNum;
            }

            public int getPageSize() {
                return pageSize;
            }

            public int getTotalNum() {
                return totalNum;
            }

            public int getTotalPage() {
                return totalPage;
            }

            public void setPageNum(int pageNum) {
                this.pageNum = pageNum;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public void setTotalNum(int totalNum) {
                this.totalNum = totalNum;
            }

            public void setTotalPage(int totalPage) {
                this.totalPage = totalPage;
            }

            /**
             * Declared after the accessors but still part of the body; its elements are
             * EntrustResponseBean.EntrustBean values, and the list is null until set.
             */
            private List<EntrustResponseBean.EntrustBean> consultVOList;

            public List<EntrustResponseBean.EntrustBean> getConsultVOList() {
                return consultVOList;
            }

            public void setConsultVOList(List<EntrustResponseBean.EntrustBean> consultVOList) {
                this.consultVOList = consultVOList;
            }
        }
    }

    /**
     * Reward section: carries both the code and msg pair and the errorCode, errorMsg and isSuccess
     * triple. Nothing here says which of the two is filled, so a reader has to check each.
     */
    public static class RewardResponseBean {


        private String code;
        private String errorCode;
        private String errorMsg;
        private String isSuccess;
        private String msg;
        /**
         * Paging values are strings here too, as in the case-source section, unlike the int
         * counters of the consultation body.
         */
        private String pageNum;
        private String pageSize;
        private String totalNum;
        private String totalPage;
        /**
         * cityId : 1
         * content : 1
         * createTime : 1527389134669
         * exceptPatData : 1
         * genderReq : 2
         * id : 24243
         * lawyerId : 1
         * picture : 101

         * provId : 1
         * publishName : 1
         * status : 0
         * type : 3
         * typeName : 悬赏
         * updateTime : 1527389134669
         */

        private List<RewardBean> body;

        public String getCode() {
            return code;
        }

        public String getErrorCode() {
            return errorCode;
        }

        public String getErrorMsg() {
            return errorMsg;
        }

        public String getIsSuccess() {
            return isSuccess;
        }

        public String getMsg() {
            return msg;
        }

        public String getPageNum() {
            return pageNum;
        }

        public String getPageSize() {
            return pageSize;
        }

        public String getTotalNum() {
            return totalNum;
        }

        public String getTotalPage() {
            return totalPage;
        }

        /**
         * Returns the stored list of RewardBean entries itself, not a copy, and null if setBody
         * was never called.
         */
        public List<RewardBean> getBody() {
            return body;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setErrorCode(String errorCode) {
            this.errorCode = errorCode;
        }

        public void setErrorMsg(String errorMsg) {
            this.errorMsg = errorMsg;
        }

        public void setIsSuccess(String isSuccess) {
            this.isSuccess = isSuccess;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setPageNum(String pageNum) {
            this.pageNum = pageNum;
        }

        public void setPageSize(String pageSize) {
            this.pageSize = pageSize;
        }

        public void setTotalNum(String totalNum) {
            this.totalNum = totalNum;
        }

        public void setTotalPage(String totalPage) {
            this.totalPage = totalPage;
        }

        public void setBody(List<RewardBean> body) {
            this.body = body;
        }


    }
}
