/*
 * Carries a reward's data as mutable beans: an outer holder with two references, one to a block of
 * counters plus a list of per-application rows, and one to a flat record of the reward itself.
 * Nothing here computes, validates or converts. Every getter returns the stored value or
 * reference, and every setter overwrites it, so whatever fills the object decides what readers
 * see. The nested classes are static, so a mapper or deserializer can build each one without an
 * outer instance, and the parts can be filled independently in any order.
 */
package com.ixtevo.mobile.app.ui.me.bean;

import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseSourceBean;

import java.io.Serializable;
import java.util.List;

/**
 * Response for a reward detail. It pairs an application summary with the reward's own detail. The
 * class is Serializable, and so are its nested beans.
 */
public class RewardDetailResp implements Serializable {

    /**
     * Null until setDynamicBean runs, and nothing here builds a default, so readers must check it
     * before reaching getList or the counters.
     */
    private DynamicBeanBean dynamicBean;
    /**
     * The field is named bean but its accessors are getDetailBean and setDetailBean. A mapper that
     * binds fields therefore uses the key bean, while one that binds getter and setter names uses
     * detailBean, and renaming either side changes which key fills it.
     */
    private DetailBeanBean bean;

    public DynamicBeanBean getDynamicBean() {
        return dynamicBean;
    }

    public void setDynamicBean(DynamicBeanBean dynamicBean) {
        this.dynamicBean = dynamicBean;
    }

    /**
     * Returns whatever is stored in the field bean, which is null until setDetailBean has run.
     */
    public DetailBeanBean getDetailBean() {
        return bean;
    }

    public void setDetailBean(DetailBeanBean bean) {
        this.bean = bean;
    }

    /**
     * Holds application counts and a list of application records. It implements Serializable, so
     * it can travel inside a serialized RewardDetailResp.
     */
    public static class DynamicBeanBean implements Serializable {
        /**
         * The three counters are independent ints with no enforced relation to each other or to
         * the size of list. For example, applyNum 5, approveNum 2 and onApproveNum 1 are stored as
         * given even when list holds 3 rows. An unset int reads 0, so an absent count and a real
         * zero look the same.
         */
        private int applyNum;
        private int approveNum;
        private int onApproveNum;
        /**
         * Null until set. getList hands back this same reference, not a copy, so adding or
         * removing rows through the returned list changes this bean's contents.
         */
        private List<ListBean> list;

        public int getApplyNum() {
            return applyNum;
        }

        public void setApplyNum(int applyNum) {
            this.applyNum = applyNum;
        }

        public int getApproveNum() {
            return approveNum;
        }

        public void setApproveNum(int approveNum) {
            this.approveNum = approveNum;
        }

        public int getOnApproveNum() {
            return onApproveNum;
        }

        public void setOnApproveNum(int onApproveNum) {
            this.onApproveNum = onApproveNum;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Stores the caller's list itself, so later changes the caller makes to that list show
         * through getList; passing null clears it.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One application row. Several fields share names with DetailBeanBean but not types:
         * caseId is Object here and String there, rewardAmtMin and rewardAmtMax are Object here
         * and int there, and zones is Object here and a typed list there. Copying between the two
         * needs explicit conversion, not direct assignment.
         */
        public static class ListBean implements Serializable {

            private String accountName;
            private String accountNo;
            private String accountType;
            /**
             * Fields typed Object keep whatever runtime value the filler assigns, so readers must
             * test with instanceof before casting; a wrong cast throws ClassCastException. Because
             * the class is Serializable, serializing a row succeeds only if every non-null Object
             * field holds a serializable value, and otherwise writeObject throws
             * NotSerializableException.
             */
            private Object accountTypeDesc;
            /**
             * applyId, applyUserId and rewardId are primitives, so an identifier that was never
             * set reads 0 rather than null. Treat 0 as possibly absent when using these as keys.
             */
            private int applyId;
            private Object applyNum;
            /**
             * applyTime and applyTimeDesc are separate strings. Nothing here derives one from the
             * other or parses either as a date, so the filler must set both for them to agree.
             */
            private String applyTime;
            private String applyTimeDesc;
            private int applyUserId;
            private Object approveDesc;
            private String approveTime;
            private Object caseId;
            private String clueDesc;
            /**
             * clueTypes is held as a single string, and this class never splits it into parts.
             */
            private String clueTypes;
            private Object courtName;
            private Object debtorName;
            private Object emergencySign;
            private Object endDate;
            private Object favorNum;
            private Object finishTime;
            private Object haveClues;
            private String mobileNo;
            private String openBankName;
            private Object operId;
            private Object operName;
            private Object payTime;
            private Object pubTime;
            private String resultAttach;
            /**
             * The reward amount and its bounds are Object here, so their numeric type is whatever
             * was assigned. Convert them before comparing:
             * Integer.valueOf(100).equals(Double.valueOf(100.0)) is false even though both denote
             * one hundred.
             */
            private Object rewardAmt;
            private Object rewardAmtMax;
            private Object rewardAmtMin;
            private int rewardId;
            private Object rewardReason;
            private Object rewardRequire;
            private Object rewardTag;
            private Object rewardTitle;
            /**
             * status is a numeric code and statusDesc is separate text. The class keeps no mapping
             * between them, so changing the code with setStatus leaves statusDesc as it was.
             */
            private int status;
            private String statusDesc;
            private Object topTag;
            private String userName;
            private Object zoneSign;
            private Object zoneSignDesc;
            /**
             * zones is Object here, unlike the typed list in DetailBeanBean, so a reader has to
             * check its runtime type before iterating it.
             */
            private Object zones;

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

            public Object getAccountTypeDesc() {
                return accountTypeDesc;
            }

            public void setAccountTypeDesc(Object accountTypeDesc) {
                this.accountTypeDesc = accountTypeDesc;
            }

            public int getApplyId() {
                return applyId;
            }

            public void setApplyId(int applyId) {
                this.applyId = applyId;
            }

            public Object getApplyNum() {
                return applyNum;
            }

            public void setApplyNum(Object applyNum) {
                this.applyNum = applyNum;
            }

            public String getApplyTime() {
                return applyTime;
            }

            public void setApplyTime(String applyTime) {
                this.applyTime = applyTime;
            }

            public String getApplyTimeDesc() {
                return applyTimeDesc;
            }

            public void setApplyTimeDesc(String applyTimeDesc) {
                this.applyTimeDesc = applyTimeDesc;
            }

            public int getApplyUserId() {
                return applyUserId;
            }

            public void setApplyUserId(int applyUserId) {
                this.applyUserId = applyUserId;
            }

            public Object getApproveDesc() {
                return approveDesc;
            }

            public void setApproveDesc(Object approveDesc) {
                this.approveDesc = approveDesc;
            }

            public String getApproveTime() {
                return approveTime;
            }

            public void setApproveTime(String approveTime) {
                this.approveTime = approveTime;
            }

            public Object getCaseId() {
                return caseId;
            }

            public void setCaseId(Object caseId) {
                this.caseId = caseId;
            }

            public String getClueDesc() {
                return clueDesc;
            }

            public void setClueDesc(String clueDesc) {
                this.clueDesc = clueDesc;
            }

            public String getClueTypes() {
                return clueTypes;
            }

            public void setClueTypes(String clueTypes) {
                this.clueTypes = clueTypes;
            }

            public Object getCourtName() {
                return courtName;
            }

            public void setCourtName(Object courtName) {
                this.courtName = courtName;
            }

            public Object getDebtorName() {
                return debtorName;
            }

            public void setDebtorName(Object debtorName) {
                this.debtorName = debtorName;
            }

            public Object getEmergencySign() {
                return emergencySign;
            }

            public void setEmergencySign(Object emergencySign) {
                this.emergencySign = emergencySign;
            }

            public Object getEndDate() {
                return endDate;
            }

            public void setEndDate(Object endDate) {
                this.endDate = endDate;
            }

            public Object getFavorNum() {
                return favorNum;
            }

            public void setFavorNum(Object favorNum) {
                this.favorNum = favorNum;
            }

            public Object getFinishTime() {
                return finishTime;
            }

            public void setFinishTime(Object finishTime) {
                this.finishTime = finishTime;
            }

            public Object getHaveClues() {
                return haveClues;
            }

            public void setHaveClues(Object haveClues) {
                this.haveClues = haveClues;
            }

            public String getMobileNo() {
                return mobileNo;
            }

            public void setMobileNo(String mobileNo) {
                this.mobileNo = mobileNo;
            }

            public String getOpenBankName() {
                return openBankName;
            }

            public void setOpenBankName(String openBankName) {
                this.openBankName = openBankName;
            }

            public Object getOperId() {
                return operId;
            }

            public void setOperId(Object operId) {
                this.operId = operId;
            }

            public Object getOperName() {
                return operName;
            }

            public void setOperName(Object operName) {
                this.operName = operName;
            }

            public Object getPayTime() {
                return payTime;
            }

            public void setPayTime(Object payTime) {
                this.payTime = payTime;
            }

            public Object getPubTime() {
                return pubTime;
            }

            public void setPubTime(Object pubTime) {
                this.pubTime = pubTime;
            }

            public String getResultAttach() {
                return resultAttach;
            }

            public void setResultAttach(String resultAttach) {
                this.resultAttach = resultAttach;
            }

            public Object getRewardAmt() {
                return rewardAmt;
            }

            public void setRewardAmt(Object rewardAmt) {
                this.rewardAmt = rewardAmt;
            }

            public Object getRewardAmtMax() {
                return rewardAmtMax;
            }

            public void setRewardAmtMax(Object rewardAmtMax) {
                this.rewardAmtMax = rewardAmtMax;
            }

            public Object getRewardAmtMin() {
                return rewardAmtMin;
            }

            public void setRewardAmtMin(Object rewardAmtMin) {
                this.rewardAmtMin = rewardAmtMin;
            }

            public int getRewardId() {
                return rewardId;
            }

            public void setRewardId(int rewardId) {
                this.rewardId = rewardId;
            }

            public Object getRewardReason() {
                return rewardReason;
            }

            public void setRewardReason(Object rewardReason) {
                this.rewardReason = rewardReason;
            }

            public Object getRewardRequire() {
                return rewardRequire;
            }

            public void setRewardRequire(Object rewardRequire) {
                this.rewardRequire = rewardRequire;
            }

            public Object getRewardTag() {
                return rewardTag;
            }

            public void setRewardTag(Object rewardTag) {
                this.rewardTag = rewardTag;
            }

            public Object getRewardTitle() {
                return rewardTitle;
            }

            public void setRewardTitle(Object rewardTitle) {
                this.rewardTitle = rewardTitle;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getStatusDesc() {
                return statusDesc;
            }

            public void setStatusDesc(String statusDesc) {
                this.statusDesc = statusDesc;
            }

            public Object getTopTag() {
                return topTag;
            }

            public void setTopTag(Object topTag) {
                this.topTag = topTag;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public Object getZoneSign() {
                return zoneSign;
            }

            public void setZoneSign(Object zoneSign) {
                this.zoneSign = zoneSign;
            }

            public Object getZoneSignDesc() {
                return zoneSignDesc;
            }

            public void setZoneSignDesc(Object zoneSignDesc) {
                this.zoneSignDesc = zoneSignDesc;
            }

            public Object getZones() {
                return zones;
            }

            public void setZones(Object zones) {
                this.zones = zones;
            }
        }
    }

    /**
     * Flat record of one reward. Its primitive fields (amount bounds, codes, counters and
     * identifiers) read 0 when never set, while its reference fields read null, so display code
     * must treat both as possibly unset. None of the classes here declares a serialVersionUID, so
     * Java derives one from each class's structure. Adding, removing or retyping a field changes
     * that value, and earlier serialized forms then no longer deserialize.
     */
    public static class DetailBeanBean implements Serializable {
        /**
         * The identifiers here are strings stored exactly as given, so leading zeros or
         * non-numeric characters survive; nothing parses them.
         */
        private String caseId;
        private String caseNo;
        private String refeCaseNo;
        private String rewardTitle;
        private String rewardTag;
        private String rewardReason;
        private String rewardRequire;
        /**
         * The bounds are ints with no check that rewardAmtMin is at most rewardAmtMax. A filler
         * supplying 500 and 100 is stored as given, so code showing a range must order or validate
         * the two itself. Both read 0 when unset.
         */
        private int rewardAmtMin;
        private int rewardAmtMax;
        private String pubTime;
        private String clueTypes;
        /**
         * clueTypeNames is a list held beside the clueTypes string. The two are set separately and
         * nothing keeps them in step. getClueTypeNames returns the stored list itself, not a copy.
         */
        private List<String> clueTypeNames;
        private String creditorName;
        private String debtorName;
        private Object courtName;
        private String endDate;
        private String zoneSignDesc;
        /**
         * zoneSign, topTag and emergencySign are int codes, each paired with a separate Desc
         * string. As with status and statusDesc, setting a code does not update its text.
         */
        private int zoneSign;
        private int status;
        private String statusDesc;
        private String haveClues;
        private int favorNum;
        private Object finishTime;
        private String operName;
        private int operId;
        private int applyNum;
        private int rewardId;
        /**
         * favorId, isApply, isFavor, courtName and finishTime are Object, so whoever fills them
         * decides their type. isApply and isFavor in particular are not boolean: a test such as
         * Boolean.TRUE.equals(getIsFavor()) is false for any value other than a Boolean true,
         * including a string "true" or a number 1.
         */
        private Object favorId;
        private int topTag;
        private String topTagDesc;
        private int emergencySign;
        private String emergencySignDesc;
        private Object isApply;
        private Object isFavor;

        /**
         * Elements are CaseSourceBean.CaseLbsInfosBean from another package. Serializing this
         * record with a non-null zones succeeds only if the list and each of its elements are
         * serializable. getZones returns the stored list itself.
         */
        private List<CaseSourceBean.CaseLbsInfosBean> zones;

        public String getCaseId() {
            return caseId;
        }

        public void setCaseId(String caseId) {
            this.caseId = caseId;
        }

        public String getCaseNo() {
            return caseNo;
        }

        public void setCaseNo(String caseNo) {
            this.caseNo = caseNo;
        }

        public String getRefeCaseNo() {
            return refeCaseNo;
        }

        public void setRefeCaseNo(String refeCaseNo) {
            this.refeCaseNo = refeCaseNo;
        }

        public String getRewardTitle() {
            return rewardTitle;
        }

        public void setRewardTitle(String rewardTitle) {
            this.rewardTitle = rewardTitle;
        }

        public String getRewardTag() {
            return rewardTag;
        }

        public void setRewardTag(String rewardTag) {
            this.rewardTag = rewardTag;
        }

        public String getRewardReason() {
            return rewardReason;
        }

        public void setRewardReason(String rewardReason) {
            this.rewardReason = rewardReason;
        }

        public String getRewardRequire() {
            return rewardRequire;
        }

        public void setRewardRequire(String rewardRequire) {
            this.rewardRequire = rewardRequire;
        }

        public int getRewardAmtMin() {
            return rewardAmtMin;
        }

        public void setRewardAmtMin(int rewardAmtMin) {
            this.rewardAmtMin = rewardAmtMin;
        }

        public int getRewardAmtMax() {
            return rewardAmtMax;
        }

        public void setRewardAmtMax(int rewardAmtMax) {
            this.rewardAmtMax = rewardAmtMax;
        }

        public String getPubTime() {
            return pubTime;
        }

        public void setPubTime(String pubTime) {
            this.pubTime = pubTime;
        }

        public String getClueTypes() {
            return clueTypes;
        }

        public void setClueTypes(String clueTypes) {
            this.clueTypes = clueTypes;
        }

        public List<String> getClueTypeNames() {
            return clueTypeNames;
        }

        public void setClueTypeNames(List<String> clueTypeNames) {
            this.clueTypeNames = clueTypeNames;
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

        public Object getCourtName() {
            return courtName;
        }

        public void setCourtName(Object courtName) {
            this.courtName = courtName;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getZoneSignDesc() {
            return zoneSignDesc;
        }

        public void setZoneSignDesc(String zoneSignDesc) {
            this.zoneSignDesc = zoneSignDesc;
        }

        public int getZoneSign() {
            return zoneSign;
        }

        public void setZoneSign(int zoneSign) {
            this.zoneSign = zoneSign;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStatusDesc() {
            return statusDesc;
        }

        public void setStatusDesc(String statusDesc) {
            this.statusDesc = statusDesc;
        }

        public String getHaveClues() {
            return haveClues;
        }

        public void setHaveClues(String haveClues) {
            this.haveClues = haveClues;
        }

        public int getFavorNum() {
            return favorNum;
        }

        public void setFavorNum(int favorNum) {
            this.favorNum = favorNum;
        }

        public Object getFinishTime() {
            return finishTime;
        }

        public void setFinishTime(Object finishTime) {
            this.finishTime = finishTime;
        }

        public String getOperName() {
            return operName;
        }

        public void setOperName(String operName) {
            this.operName = operName;
        }

        public int getOperId() {
            return operId;
        }

        public void setOperId(int operId) {
            this.operId = operId;
        }

        public int getApplyNum() {
            return applyNum;
        }

        public void setApplyNum(int applyNum) {
            this.applyNum = applyNum;
        }

        public int getRewardId() {
            return rewardId;
        }

        public void setRewardId(int rewardId) {
            this.rewardId = rewardId;
        }

        public Object getFavorId() {
            return favorId;
        }

        public void setFavorId(Object favorId) {
            this.favorId = favorId;
        }

        public int getTopTag() {
            return topTag;
        }

        public void setTopTag(int topTag) {
            this.topTag = topTag;
        }

        public String getTopTagDesc() {
            return topTagDesc;
        }

        public void setTopTagDesc(String topTagDesc) {
            this.topTagDesc = topTagDesc;
        }

        public int getEmergencySign() {
            return emergencySign;
        }

        public void setEmergencySign(int emergencySign) {
            this.emergencySign = emergencySign;
        }

        public String getEmergencySignDesc() {
            return emergencySignDesc;
        }

        public void setEmergencySignDesc(String emergencySignDesc) {
            this.emergencySignDesc = emergencySignDesc;
        }

        public Object getIsApply() {
            return isApply;
        }

        public void setIsApply(Object isApply) {
            this.isApply = isApply;
        }

        public Object getIsFavor() {
            return isFavor;
        }

        public void setIsFavor(Object isFavor) {
            this.isFavor = isFavor;
        }

        public List<CaseSourceBean.CaseLbsInfosBean> getZones() {
            return zones;
        }

        public void setZones(List<CaseSourceBean.CaseLbsInfosBean> zones) {
            this.zones = zones;
        }

    }

}
