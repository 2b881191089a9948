/*
 * Holds a response made of two lists of plain records: one of ApplyEntrustBean and one of
 * EntrustBean. Each EntrustBean can itself carry a further ApplyEntrustBean list, so the same
 * record type appears both at the top level and one level down. No method computes anything:
 * values go in through setters or the two-list constructor and come out of the getters as the same
 * references, with no copying. The two nested classes implement Serializable with fixed
 * serialVersionUID values, while the outer holder does not, so only the nested records can be
 * written by Java serialization on their own.
 */
package com.ixtevo.mobile.app.ui.home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Both list fields start null, so both getters return null until a setter or the two-argument
 * constructor assigns a list; callers must null-check before iterating.
 */
public class EntrustResponseBean {

    /**
     * Stored exactly as given; the getter hands back this same list object, so adding to or
     * removing from it changes the bean's contents.
     */
    private List<ApplyEntrustBean> applyVOList;
    /**
     * Same reference rules as applyVOList: no copy is made on set or get, and a null argument is
     * stored as null.
     */
    private List<EntrustBean> consultVOList;

    /**
     * Declared explicitly because the two-argument constructor below would otherwise suppress
     * Java's implicit default constructor; without it, new EntrustResponseBean() would not
     * compile.
     */
    public EntrustResponseBean() {
    }

    public List<ApplyEntrustBean> getApplyVOList() {
        return applyVOList;
    }

    public List<EntrustBean> getConsultVOList() {
        return consultVOList;
    }

    public void setApplyVOList(List<ApplyEntrustBean> applyVOList) {
        this.applyVOList = applyVOList;
    }

    public void setConsultVOList(List<EntrustBean> consultVOList) {
        this.consultVOList = consultVOList;
    }

    /**
     * Parameters come in the opposite order to the field declarations: consultVOList first, then
     * applyVOList. Because the two List parameters have different element types, swapping typed
     * arguments fails to compile, but raw or unchecked lists would slip through into the wrong
     * field.
     */
    public EntrustResponseBean(List<EntrustBean> consultVOList, List<ApplyEntrustBean> applyVOList) {
        this.consultVOList = consultVOList;
        this.applyVOList = applyVOList;
    }

    /**
     * Static nested record, so it can be created without an outer EntrustResponseBean instance. It
     * is Serializable, and every field is a primitive, a String or a List. Serialization succeeds
     * only if the actual List implementations and every element in them are serializable as well.
     */
    public static class EntrustBean implements Serializable {
        /**
         * Fixed stream version id that Java serialization compares when reading. Changing this
         * number makes earlier serialized EntrustBean data fail with InvalidClassException, while
         * keeping it lets compatible edits such as added fields still load.
         */
        private static final long serialVersionUID = 536062586L;

        /**
         * A typed nested list of ApplyEntrustBean that is independent of applyList below; setting
         * one never touches the other.
         */
        private List<ApplyEntrustBean> appApplyList;
        private String offerFiles;
        private String creditorName;
        private String pubTime;
        /**
         * int fields such as entrustId default to 0 when never set, so reading the getter alone
         * cannot tell a stored 0 apart from an unset value.
         */
        private int entrustId;
        private String debtorName;
        /**
         * caseId and orderId are Strings while entrustId is an int, so identifier checks need
         * equals for the former and == for the latter.
         */
        private String caseId;
        private int payAmt;
        private int status;
        private String commitTime;
        private String docs;
        private String operName;
        private int operId;
        private String endDate;
        private int entrustType;
        private String consultResult;
        private String specDemand;
        private String city;
        private int applyNum;
        private String orderId;
        private String userId;
        private String approveTime;
        private String province;
        private String memo;
        private String operMobile;
        private String operEmail;
        /**
         * Wildcard element type: getApplyList returns List<?>, so elements come back as Object and
         * the caller must cast them; nothing here checks what the list holds.
         */
        private List<?> applyList;
        private String payMode;
        private String payTime;
        private String resultAttach;
        private int topTag;
        private String topSign;
        private int applyPayAmt;

        /**
         * These accessors sit above the topEndDate field they use; Java resolves fields by class
         * scope, so the declaration order inside the class has no effect on them.
         */
        public String getTopEndDate() {
            return topEndDate;
        }

        public void setTopEndDate(String topEndDate) {
            this.topEndDate = topEndDate;
        }

        private String topEndDate;

        public List<ApplyEntrustBean> getAppApplyList() {
            return appApplyList;
        }

        public void setAppApplyList(List<ApplyEntrustBean> appApplyList) {
            this.appApplyList = appApplyList;
        }


        public int getEntrustType() {
            return entrustType;
        }

        public void setEntrustType(int entrustType) {
            this.entrustType = entrustType;
        }

        public String getTopSign() {
            return topSign;
        }

        public void setTopSign(String topSign) {
            this.topSign = topSign;
        }

        public String getOfferFiles() {
            return offerFiles;
        }

        public void setOfferFiles(String offerFiles) {
            this.offerFiles = offerFiles;
        }

        public String getCreditorName() {
            return creditorName;
        }

        public void setCreditorName(String creditorName) {
            this.creditorName = creditorName;
        }

        public String getPubTime() {
            return pubTime;
        }

        public void setPubTime(String pubTime) {
            this.pubTime = pubTime;
        }

        public int getEntrustId() {
            return entrustId;
        }

        public void setEntrustId(int entrustId) {
            this.entrustId = entrustId;
        }

        public String getDebtorName() {
            return debtorName;
        }

        public void setDebtorName(String debtorName) {
            this.debtorName = debtorName;
        }

        public String getCaseId() {
            return caseId;
        }

        public void setCaseId(String caseId) {
            this.caseId = caseId;
        }

        public int getPayAmt() {
            return payAmt;
        }

        public void setPayAmt(int payAmt) {
            this.payAmt = payAmt;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getCommitTime() {
            return commitTime;
        }

        public void setCommitTime(String commitTime) {
            this.commitTime = commitTime;
        }

        public String getDocs() {
            return docs;
        }

        public void setDocs(String docs) {
            this.docs = docs;
        }

        public String getOperName() {
            return operName;
        }

        public void setOperName(String operName) {
            this.operName = operName;
        }


        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }


        public String getConsultResult() {
            return consultResult;
        }

        public void setConsultResult(String consultResult) {
            this.consultResult = consultResult;
        }

        public String getSpecDemand() {
            return specDemand;
        }

        public void setSpecDemand(String specDemand) {
            this.specDemand = specDemand;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public int getApplyNum() {
            return applyNum;
        }

        public void setApplyNum(int applyNum) {
            this.applyNum = applyNum;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }


        public String getCounty() {
            return county;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        /**
         * Like topEndDate, county is declared away from the field block at the top, so scan the
         * whole class when auditing fields. It starts null like the other Strings.
         */
        private String county;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getApproveTime() {
            return approveTime;
        }

        public void setApproveTime(String approveTime) {
            this.approveTime = approveTime;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getOperMobile() {
            return operMobile;
        }

        public void setOperMobile(String operMobile) {
            this.operMobile = operMobile;
        }

        public String getOperEmail() {
            return operEmail;
        }

        public void setOperEmail(String operEmail) {
            this.operEmail = operEmail;
        }


        public List<?> getApplyList() {
            return applyList;
        }

        /**
         * Accepts a list of any element type and stores the reference as is, so later changes the
         * caller makes to that list show through getApplyList.
         */
        public void setApplyList(List<?> applyList) {
            this.applyList = applyList;
        }

        public String getPayMode() {
            return payMode;
        }

        public void setPayMode(String payMode) {
            this.payMode = payMode;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getResultAttach() {
            return resultAttach;
        }

        public void setResultAttach(String resultAttach) {
            this.resultAttach = resultAttach;
        }

        public int getTopTag() {
            return topTag;
        }

        public void setTopTag(int topTag) {
            this.topTag = topTag;
        }

        /**
         * applyPayAmt has a second accessor pair, getApplyAmt and setApplyAmt, below; both pairs
         * read and write this one field.
         */
        public int getApplyPayAmt() {
            return applyPayAmt;
        }

        public void setApplyPayAmt(int applyPayAmt) {
            this.applyPayAmt = applyPayAmt;
        }

        // Alias accessors for applyPayAmt
        public int getApplyAmt() {
            return applyPayAmt;
        }

        /**
         * Writes the same field as setApplyPayAmt, so the last call wins: setApplyPayAmt(500) then
         * setApplyAmt(300) leaves both getApplyPayAmt() and getApplyAmt() returning 300.
         */
        public void setApplyAmt(int applyPayAmt) {
            this.applyPayAmt = applyPayAmt;
        }

        public int getOperId() {
            return operId;
        }

        public void setOperId(int operId) {
            this.operId = operId;
        }


    }

    /**
     * Serializable record used both in the outer applyVOList and inside EntrustBean.appApplyList.
     * It repeats many EntrustBean fields and adds account, contact and applicant fields. A record
     * holds no reference to any matching EntrustBean, so moving data between the two types has to
     * be done field by field.
     */
    public static class ApplyEntrustBean implements Serializable {
        /**
         * A separate serialVersionUID from EntrustBean's; the same compatibility rule applies, so
         * keep it unchanged across compatible edits of this class.
         */
        private static final long serialVersionUID = 536011286L;

        private String accountName;
        private String accountNo;
        private String accountType;
        private int applyId;
        private int applyNum;
        /**
         * Unlike EntrustBean, this class has no getApplyPayAmt or setApplyPayAmt. Its only
         * accessors are getApplyAmt and setApplyAmt, so JavaBeans-style introspection reports the
         * property as applyAmt.
         */
        private int applyPayAmt;
        private String applyTime;
        private String approveTime;
        private String caseId;
        private String city;
        private String commitTime;
        private String consultResult;
        private String county;
        private String creditorName;
        private String debtorName;
        private String docs;
        /**
         * ecStatus is a separate int from status; both default to 0, and nothing in this class
         * relates one to the other.
         */
        private int ecStatus;
        private String email;
        private String endDate;
        private int entrustId;
        private int entrustType;
        /**
         * lawyerUserId is an int, while EntrustBean's userId is a String, so comparing them needs
         * an explicit conversion first.
         */
        private int lawyerUserId;
        private String memo;
        private String mobileNo;
        private String offerFiles;
        private String openBankName;
        private String operMobile;
        private String operName;
        private int payAmt;
        private String payMode;
        private String payTime;
        private String province;
        private String pubTime;
        private String resultAttach;
        private String specDemand;
        private int status;
        private String userName;

        public String getAccountName() {
            return accountName;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public String getAccountNo() {
            return accountNo;
        }

        public void setAccountNo(String accountNo) {
            this.accountNo = accountNo;
        }

        public String getAccountType() {
            return accountType;
        }

        public void setAccountType(String accountType) {
            this.accountType = accountType;
        }

        // Accessors for applyPayAmt
        public int getApplyAmt() {
            return applyPayAmt;
        }

        /**
         * This is the only write path for applyPayAmt in this class; code written against
         * EntrustBean's setApplyPayAmt has to use this name instead.
         */
        public void setApplyAmt(int applyPayAmt) {
            this.applyPayAmt = applyPayAmt;
        }

        public int getApplyId() {
            return applyId;
        }

        public void setApplyId(int applyId) {
            this.applyId = applyId;
        }

        public int getApplyNum() {
            return applyNum;
        }

        public void setApplyNum(int applyNum) {
            this.applyNum = applyNum;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }

        public String getApproveTime() {
            return approveTime;
        }

        public void setApproveTime(String approveTime) {
            this.approveTime = approveTime;
        }

        public String getCaseId() {
            return caseId;
        }

        public void setCaseId(String caseId) {
            this.caseId = caseId;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCommitTime() {
            return commitTime;
        }

        public void setCommitTime(String commitTime) {
            this.commitTime = commitTime;
        }

        public String getConsultResult() {
            return consultResult;
        }

        public void setConsultResult(String consultResult) {
            this.consultResult = consultResult;
        }

        public String getCounty() {
            return county;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public String getCreditorName() {
            return creditorName;
        }

        public void setCreditorName(String creditorName) {
            this.creditorName = creditorName;
        }

        public String getDebtorName() {
            return debtorName;
        }

        public void setDebtorName(String debtorName) {
            this.debtorName = debtorName;
        }

        public String getDocs() {
            return docs;
        }

        public void setDocs(String docs) {
            this.docs = docs;
        }

        public int getEcStatus() {
            return ecStatus;
        }

        public void setEcStatus(int ecStatus) {
            this.ecStatus = ecStatus;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public int getEntrustId() {
            return entrustId;
        }

        public void setEntrustId(int entrustId) {
            this.entrustId = entrustId;
        }

        public int getEntrustType() {
            return entrustType;
        }

        public void setEntrustType(int entrustType) {
            this.entrustType = entrustType;
        }

        public int getLawyerUserId() {
            return lawyerUserId;
        }

        public void setLawyerUserId(int lawyerUserId) {
            this.lawyerUserId = lawyerUserId;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }

        public String getOfferFiles() {
            return offerFiles;
        }

        public void setOfferFiles(String offerFiles) {
            this.offerFiles = offerFiles;
        }

        public String getOpenBankName() {
            return openBankName;
        }

        public void setOpenBankName(String openBankName) {
            this.openBankName = openBankName;
        }

        public String getOperMobile() {
            return operMobile;
        }

        public void setOperMobile(String operMobile) {
            this.operMobile = operMobile;
        }

        public String getOperName() {
            return operName;
        }

        public void setOperName(String operName) {
            this.operName = operName;
        }

        public int getPayAmt() {
            return payAmt;
        }

        public void setPayAmt(int payAmt) {
            this.payAmt = payAmt;
        }

        public String getPayMode() {
            return payMode;
        }

        public void setPayMode(String payMode) {
            this.payMode = payMode;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getPubTime() {
            return pubTime;
        }

        public void setPubTime(String pubTime) {
            this.pubTime = pubTime;
        }

        public String getResultAttach() {
            return resultAttach;
        }

        public void setResultAttach(String resultAttach) {
            this.resultAttach = resultAttach;
        }

        public String getSpecDemand() {
            return specDemand;
        }

        public void setSpecDemand(String specDemand) {
            this.specDemand = specDemand;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
