/*
 * Holds the detail of one service record as plain mutable data. At the top level it keeps ids, int
 * type, stage and status codes, and text and money strings. It also keeps two single nested
 * objects and six lists, whose elements are Strings, four of the nested types, or
 * CooperationDetailEntity.ProcessListBean. No method has logic: each getter returns its field and
 * each setter overwrites it, so whatever fills the bean decides every value. Unset int fields read
 * as 0, flags as false, and String, object and list fields as null, so a reader cannot tell a
 * missing number from a real zero.
 */
package com.ixtevo.mobile.app.ui.consult.bean;

import com.ixtevo.mobile.app.ui.lawyerservice.bean.cooperation.CooperationDetailEntity;

import java.io.Serializable;
import java.util.List;

/**
 * The outer class does not implement Serializable, so Java serialization of a whole instance
 * throws NotSerializableException. An AssessInfoBean or LawyerInfoBean taken out of it can still
 * be serialized on its own. The nested classes are static and hold no reference to an outer
 * instance, so they can be created and passed around without one.
 */
public class LegalServiceDetailBean {

    /**
     * accId is a String while lawyerUserId and userId are ints. ApplyLawyerListBean and
     * LawyerInfoBean carry fields with the same names, and nothing here keeps those values equal
     * to these.
     */
    private String accId;
    private int lawyerUserId;
    /**
     * lawyerServiceType and lawyerServiceSubType are stored independently, so nothing checks that
     * a subtype belongs to its type. AssessInfoBean has its own lawyerServiceSubType, which can
     * differ from this one.
     */
    private int lawyerServiceType;
    private int lawyerServiceSubType;
    private int lawyerServiceId;
    private int lawyerServiceAssessId;
    /**
     * distributeStage, serviceType, serviceStatus and diagnosisStatus are raw int codes with no
     * constants or range checks here. Any int, including a negative one, is accepted, and 0 is
     * also what an unset code reads as.
     */
    private int distributeStage;
    private int diagnosisRecordId;
    private String publishArea;
    private String publisherName;
    private String publishTime;
    private String processPicUrl;
    private String serviceDesc;
    private int serviceType;
    /**
     * score and fightTime are plain ints with no bounds, and each reads as 0 until its setter is
     * called.
     */
    private int score;
    private int fightTime;
    private int serviceStatus;
    /**
     * Money values at this level (returnMoney, deductionMoney, productAmt, transAmt, caseAmt,
     * serviceMoney, intentionMoney) are Strings. Nothing here parses, rounds or validates them, so
     * null or non-numeric text passes through unchanged and any arithmetic must parse first.
     */
    private String returnMoney;
    private String deductionMoney;
    /**
     * assessInfo and lawyerInfo stay null until set, so readers must check for null before
     * reaching into their fields.
     */
    private AssessInfoBean assessInfo;
    private String grade;
    private int userId;
    private String mobile;
    private int diagnosisStatus;
    private String productCode;
    private String productAmt;
    /**
     * This transAmt is a String while OrderListBean.transAmt is an int. Moving a value between
     * them needs parsing one way and formatting the other, and nothing in the file links the two.
     */
    private String transAmt;
    private String caseAmt;
    private String serviceMoney;
    /**
     * applyNum is stored on its own and nothing keeps it equal to the size of applyAvatarList or
     * applyLawyerList. For example, applyNum can be 3 while both lists are still null.
     */
    private int applyNum;
    private String intentionMoney;
    private LawyerInfoBean lawyerInfo;
    private String moneyDesc;
    private String orderContent;
    /**
     * waitPaySecond changes only when setWaitPaySecond is called; nothing here counts it down or
     * bounds it.
     */
    private int waitPaySecond;
    /**
     * applyFlag and twicePayFlag read as false when never set, which a reader cannot tell apart
     * from an explicit false.
     */
    private boolean applyFlag;
    private boolean twicePayFlag;
    private List<String> applyAvatarList;
    private List<DefendantVOListBean> defendantVOList;
    private List<ApplyLawyerListBean> applyLawyerList;
    private List<ApproveVOListBean> approveVOList;
    /**
     * processList reuses a type nested in CooperationDetailEntity from another package, so any
     * change to that class changes what this list holds.
     */
    private List<CooperationDetailEntity.ProcessListBean> processList;
    private List<OrderListBean> orderList;

    public String getAccId() {
        return accId;
    }

    public void setAccId(String accId) {
        this.accId = accId;
    }

    public int getLawyerUserId() {
        return lawyerUserId;
    }

    public void setLawyerUserId(int lawyerUserId) {
        this.lawyerUserId = lawyerUserId;
    }

    public int getLawyerServiceType() {
        return lawyerServiceType;
    }

    public void setLawyerServiceType(int lawyerServiceType) {
        this.lawyerServiceType = lawyerServiceType;
    }

    public int getLawyerServiceSubType() {
        return lawyerServiceSubType;
    }

    public void setLawyerServiceSubType(int lawyerServiceSubType) {
        this.lawyerServiceSubType = lawyerServiceSubType;
    }

    public int getLawyerServiceId() {
        return lawyerServiceId;
    }

    public void setLawyerServiceId(int lawyerServiceId) {
        this.lawyerServiceId = lawyerServiceId;
    }

    public int getLawyerServiceAssessId() {
        return lawyerServiceAssessId;
    }

    public void setLawyerServiceAssessId(int lawyerServiceAssessId) {
        this.lawyerServiceAssessId = lawyerServiceAssessId;
    }

    public int getDistributeStage() {
        return distributeStage;
    }

    public void setDistributeStage(int distributeStage) {
        this.distributeStage = distributeStage;
    }

    public int getDiagnosisRecordId() {
        return diagnosisRecordId;
    }

    public void setDiagnosisRecordId(int diagnosisRecordId) {
        this.diagnosisRecordId = diagnosisRecordId;
    }

    public String getPublishArea() {
        return publishArea;
    }

    public void setPublishArea(String publishArea) {
        this.publishArea = publishArea;
    }

    public String getPublisherName() {
        return publisherName;
    }

    public void setPublisherName(String publisherName) {
        this.publisherName = publisherName;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getProcessPicUrl() {
        return processPicUrl;
    }

    public void setProcessPicUrl(String processPicUrl) {
        this.processPicUrl = processPicUrl;
    }

    public String getServiceDesc() {
        return serviceDesc;
    }

    public void setServiceDesc(String serviceDesc) {
        this.serviceDesc = serviceDesc;
    }

    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getFightTime() {
        return fightTime;
    }

    public void setFightTime(int fightTime) {
        this.fightTime = fightTime;
    }

    public int getServiceStatus() {
        return serviceStatus;
    }

    public void setServiceStatus(int serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public String getReturnMoney() {
        return returnMoney;
    }

    public void setReturnMoney(String returnMoney) {
        this.returnMoney = returnMoney;
    }

    public String getDeductionMoney() {
        return deductionMoney;
    }

    public void setDeductionMoney(String deductionMoney) {
        this.deductionMoney = deductionMoney;
    }

    public AssessInfoBean getAssessInfo() {
        return assessInfo;
    }

    public void setAssessInfo(AssessInfoBean assessInfo) {
        this.assessInfo = assessInfo;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getDiagnosisStatus() {
        return diagnosisStatus;
    }

    public void setDiagnosisStatus(int diagnosisStatus) {
        this.diagnosisStatus = diagnosisStatus;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductAmt() {
        return productAmt;
    }

    public void setProductAmt(String productAmt) {
        this.productAmt = productAmt;
    }

    public String getTransAmt() {
        return transAmt;
    }

    public void setTransAmt(String transAmt) {
        this.transAmt = transAmt;
    }

    public String getCaseAmt() {
        return caseAmt;
    }

    public void setCaseAmt(String caseAmt) {
        this.caseAmt = caseAmt;
    }

    public String getServiceMoney() {
        return serviceMoney;
    }

    public void setServiceMoney(String serviceMoney) {
        this.serviceMoney = serviceMoney;
    }

    public int getApplyNum() {
        return applyNum;
    }

    public void setApplyNum(int applyNum) {
        this.applyNum = applyNum;
    }

    public String getIntentionMoney() {
        return intentionMoney;
    }

    public void setIntentionMoney(String intentionMoney) {
        this.intentionMoney = intentionMoney;
    }

    public LawyerInfoBean getLawyerInfo() {
        return lawyerInfo;
    }

    public void setLawyerInfo(LawyerInfoBean lawyerInfo) {
        this.lawyerInfo = lawyerInfo;
    }

    public String getMoneyDesc() {
        return moneyDesc;
    }

    public void setMoneyDesc(String moneyDesc) {
        this.moneyDesc = moneyDesc;
    }

    public String getOrderContent() {
        return orderContent;
    }

    public void setOrderContent(String orderContent) {
        this.orderContent = orderContent;
    }

    public int getWaitPaySecond() {
        return waitPaySecond;
    }

    public void setWaitPaySecond(int waitPaySecond) {
        this.waitPaySecond = waitPaySecond;
    }

    public boolean isApplyFlag() {
        return applyFlag;
    }

    public void setApplyFlag(boolean applyFlag) {
        this.applyFlag = applyFlag;
    }

    public boolean isTwicePayFlag() {
        return twicePayFlag;
    }

    public void setTwicePayFlag(boolean twicePayFlag) {
        this.twicePayFlag = twicePayFlag;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding to or clearing the result
     * changes this bean. The other list getters behave the same way, and each returns null until
     * its setter runs.
     */
    public List<String> getApplyAvatarList() {
        return applyAvatarList;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through the getter; null is accepted.
     */
    public void setApplyAvatarList(List<String> applyAvatarList) {
        this.applyAvatarList = applyAvatarList;
    }

    public List<DefendantVOListBean> getDefendantVOList() {
        return defendantVOList;
    }

    public void setDefendantVOList(List<DefendantVOListBean> defendantVOList) {
        this.defendantVOList = defendantVOList;
    }

    public List<ApplyLawyerListBean> getApplyLawyerList() {
        return applyLawyerList;
    }

    public void setApplyLawyerList(List<ApplyLawyerListBean> applyLawyerList) {
        this.applyLawyerList = applyLawyerList;
    }

    public List<ApproveVOListBean> getApproveVOList() {
        return approveVOList;
    }

    public void setApproveVOList(List<ApproveVOListBean> approveVOList) {
        this.approveVOList = approveVOList;
    }

    public List<CooperationDetailEntity.ProcessListBean> getProcessList() {
        return processList;
    }

    public void setProcessList(List<CooperationDetailEntity.ProcessListBean> processList) {
        this.processList = processList;
    }

    public List<OrderListBean> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<OrderListBean> orderList) {
        this.orderList = orderList;
    }


    /**
     * One order entry whose amounts are ints rather than the Strings used at the outer level. No
     * relation between the amounts is computed or checked: oriAmt 100, discountAmt 20 and transAmt
     * 50 can all be stored together unchanged.
     */
    public static class OrderListBean {

        private int discountAmt;
        private String orderId;
        private int oriAmt;
        private String payTime;
        /**
         * An int holds at most 2147483647, so a larger amount cannot be stored here. The unit of
         * the amount is decided by whoever fills the field.
         */
        private int transAmt;

        public int getDiscountAmt() {
            return discountAmt;
        }

        public void setDiscountAmt(int discountAmt) {
            this.discountAmt = discountAmt;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public int getOriAmt() {
            return oriAmt;
        }

        public void setOriAmt(int oriAmt) {
            this.oriAmt = oriAmt;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public int getTransAmt() {
            return transAmt;
        }

        public void setTransAmt(int transAmt) {
            this.transAmt = transAmt;
        }
    }

    /**
     * One step made of a title, a description, a remark, a flow flag and two int status codes, one
     * for the platform and one for the lawyer. Nothing here derives either status from the other
     * or from flow, so every combination can be stored.
     */
    public static class ApproveVOListBean {

        private String title;
        private int platformApproveStatus;
        private String desc;
        private String approveRemark;
        private int lawyerApproveStatus;
        private boolean flow;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getPlatformApproveStatus() {
            return platformApproveStatus;
        }

        public void setPlatformApproveStatus(int platformApproveStatus) {
            this.platformApproveStatus = platformApproveStatus;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getApproveRemark() {
            return approveRemark;
        }

        public void setApproveRemark(String approveRemark) {
            this.approveRemark = approveRemark;
        }

        public int getLawyerApproveStatus() {
            return lawyerApproveStatus;
        }

        public void setLawyerApproveStatus(int lawyerApproveStatus) {
            this.lawyerApproveStatus = lawyerApproveStatus;
        }

        public boolean isFlow() {
            return flow;
        }

        public void setFlow(boolean flow) {
            this.flow = flow;
        }
    }

    /**
     * One defendant entry. age, idNo and companyId are Strings, so no numeric or format check
     * happens here, and defendantType is a raw int code.
     */
    public static class DefendantVOListBean {

        private String age;
        /**
         * This lawyerServiceId repeats the outer field of the same name, and nothing ties the two
         * values together.
         */
        private int lawyerServiceId;
        private int defendantType;
        private String defendantName;
        private String idNo;
        private String companyId;
        private String relevanceCompany;
        /**
         * dishonest reads as false until setDishonest is called.
         */
        private boolean dishonest;

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public int getLawyerServiceId() {
            return lawyerServiceId;
        }

        public void setLawyerServiceId(int lawyerServiceId) {
            this.lawyerServiceId = lawyerServiceId;
        }

        public int getDefendantType() {
            return defendantType;
        }

        public void setDefendantType(int defendantType) {
            this.defendantType = defendantType;
        }

        public String getDefendantName() {
            return defendantName;
        }

        public void setDefendantName(String defendantName) {
            this.defendantName = defendantName;
        }

        public String getIdNo() {
            return idNo;
        }

        public void setIdNo(String idNo) {
            this.idNo = idNo;
        }

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public String getRelevanceCompany() {
            return relevanceCompany;
        }

        public void setRelevanceCompany(String relevanceCompany) {
            this.relevanceCompany = relevanceCompany;
        }

        public boolean isDishonest() {
            return dishonest;
        }

        public void setDishonest(boolean dishonest) {
            this.dishonest = dishonest;
        }
    }

    /**
     * An entry with the same eleven field names and types as LawyerInfoBean, yet the two are
     * separate classes with no shared parent or conversion. Only LawyerInfoBean is Serializable,
     * so turning one into the other means copying each field by hand.
     */
    public static class ApplyLawyerListBean {

        private int lawyerUserId;
        private int lawyerId;
        private String lawyerName;
        private String avatar;
        private String currLawFirm;
        private String mobile;
        private String accId;
        private String advFiled;
        /**
         * orderNum and period are plain ints, 0 when unset and unchecked for range.
         */
        private int orderNum;
        private int period;
        private String applyRemark;

        public int getLawyerUserId() {
            return lawyerUserId;
        }

        public void setLawyerUserId(int lawyerUserId) {
            this.lawyerUserId = lawyerUserId;
        }

        public int getLawyerId() {
            return lawyerId;
        }

        public void setLawyerId(int lawyerId) {
            this.lawyerId = lawyerId;
        }

        public String getLawyerName() {
            return lawyerName;
        }

        public void setLawyerName(String lawyerName) {
            this.lawyerName = lawyerName;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getCurrLawFirm() {
            return currLawFirm;
        }

        public void setCurrLawFirm(String currLawFirm) {
            this.currLawFirm = currLawFirm;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getAccId() {
            return accId;
        }

        public void setAccId(String accId) {
            this.accId = accId;
        }

        public String getAdvFiled() {
            return advFiled;
        }

        public void setAdvFiled(String advFiled) {
            this.advFiled = advFiled;
        }

        public int getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(int orderNum) {
            this.orderNum = orderNum;
        }

        public int getPeriod() {
            return period;
        }

        public void setPeriod(int period) {
            this.period = period;
        }

        public String getApplyRemark() {
            return applyRemark;
        }

        public void setApplyRemark(String applyRemark) {
            this.applyRemark = applyRemark;
        }
    }

    /**
     * Serializable, so an instance can be written out on its own even though the outer class
     * cannot. The serialization id is derived by the JVM from the class shape. Adding, removing or
     * retyping a field changes that id, and bytes written before the change then fail to read
     * back.
     */
    public static class AssessInfoBean implements Serializable {

        private int id;
        private String nickName;
        private String avatar;
        /**
         * rankGrade is an int here while the outer class keeps grade as a String; nothing converts
         * between the two.
         */
        private int rankGrade;
        private String rankContent;
        private String rankTime;
        private int lawyerServiceId;
        private int lawyerServiceSubType;
        private String lawyerServiceSubTypeDesc;
        private int lawyerUserId;
        /**
         * The field is declared as List, and List itself does not extend Serializable. Java
         * serialization of this bean therefore succeeds only when the list object assigned is
         * serializable, as java.util.ArrayList is; a null list serializes without trouble.
         */
        private List<String> rankLabel;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getRankGrade() {
            return rankGrade;
        }

        public void setRankGrade(int rankGrade) {
            this.rankGrade = rankGrade;
        }

        public String getRankContent() {
            return rankContent;
        }

        public void setRankContent(String rankContent) {
            this.rankContent = rankContent;
        }

        public String getRankTime() {
            return rankTime;
        }

        public void setRankTime(String rankTime) {
            this.rankTime = rankTime;
        }

        public int getLawyerServiceId() {
            return lawyerServiceId;
        }

        public void setLawyerServiceId(int lawyerServiceId) {
            this.lawyerServiceId = lawyerServiceId;
        }

        public int getLawyerServiceSubType() {
            return lawyerServiceSubType;
        }

        public void setLawyerServiceSubType(int lawyerServiceSubType) {
            this.lawyerServiceSubType = lawyerServiceSubType;
        }

        public String getLawyerServiceSubTypeDesc() {
            return lawyerServiceSubTypeDesc;
        }

        public void setLawyerServiceSubTypeDesc(String lawyerServiceSubTypeDesc) {
            this.lawyerServiceSubTypeDesc = lawyerServiceSubTypeDesc;
        }

        public int getLawyerUserId() {
            return lawyerUserId;
        }

        public void setLawyerUserId(int lawyerUserId) {
            this.lawyerUserId = lawyerUserId;
        }

        public List<String> getRankLabel() {
            return rankLabel;
        }

        public void setRankLabel(List<String> rankLabel) {
            this.rankLabel = rankLabel;
        }
    }

    /**
     * Has the same fields as ApplyLawyerListBean, listed alphabetically. Every field is a String
     * or an int, so Java serialization needs nothing more. Like AssessInfoBean, its derived
     * serialization id changes whenever a field is added, removed or retyped.
     */
    public static class LawyerInfoBean implements Serializable {

        private String accId;
        private String advFiled;
        private String applyRemark;
        private String avatar;
        private String currLawFirm;
        private int lawyerId;
        private String lawyerName;
        private int lawyerUserId;
        private String mobile;
        private int orderNum;
        private int period;

        public String getAccId() {
            return accId;
        }

        public void setAccId(String accId) {
            this.accId = accId;
        }

        public String getAdvFiled() {
            return advFiled;
        }

        public void setAdvFiled(String advFiled) {
            this.advFiled = advFiled;
        }

        public String getApplyRemark() {
            return applyRemark;
        }

        public void setApplyRemark(String applyRemark) {
            this.applyRemark = applyRemark;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getCurrLawFirm() {
            return currLawFirm;
        }

        public void setCurrLawFirm(String currLawFirm) {
            this.currLawFirm = currLawFirm;
        }

        public int getLawyerId() {
            return lawyerId;
        }

        public void setLawyerId(int lawyerId) {
            this.lawyerId = lawyerId;
        }

        public String getLawyerName() {
            return lawyerName;
        }

        public void setLawyerName(String lawyerName) {
            this.lawyerName = lawyerName;
        }

        public int getLawyerUserId() {
            return lawyerUserId;
        }

        public void setLawyerUserId(int lawyerUserId) {
            this.lawyerUserId = lawyerUserId;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public int getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(int orderNum) {
            this.orderNum = orderNum;
        }

        public int getPeriod() {
            return period;
        }

        public void setPeriod(int period) {
            this.period = period;
        }
    }
}
