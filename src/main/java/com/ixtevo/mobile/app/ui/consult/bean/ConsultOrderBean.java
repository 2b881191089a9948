/*
 * Holds one consult order's data as a mutable, serializable object graph. The top-level class
 * carries order, money, location, timing and status values, and three nested classes carry
 * assessment, current-lawyer and lawyer details that hang off it. Every accessor only reads or
 * writes its own field, with no validation, defaulting or cross-field logic. Any consistency
 * between values, such as between the status fields and the timing fields, must be kept by whoever
 * fills the object. Fields typed as Integer, Long, String, List or a nested bean start as null
 * until set, while int, long and boolean fields start at zero or false.
 */
package com.ixtevo.mobile.app.ui.consult.bean;

import com.ixtevo.mobile.app.ui.me.bean.MedalRecordBean;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable so the whole order can go through Java serialization, nested beans
 * included. Serializing a LawyerInfoBean with a non-null medal list also writes each list element,
 * so it also depends on MedalRecordBean being serializable.
 */
public class ConsultOrderBean implements Serializable {

    /**
     * The explicit 0 equals the default an int field gets anyway, so a fresh instance reads 0 here
     * whether or not setLawyerFinish is ever called.
     */
    private int lawyerFinish = 0;
    /**
     * Like lawyerFinish, this starts at 0 and stays 0 until setReadStatus is called.
     */
    private int readStatus = 0;
    private String accId;
    /**
     * This is a boxed Integer, so unlike the int fields it can hold null. Writing int v =
     * getAgreeRecommend() while it is null throws NullPointerException during unboxing.
     */
    private Integer agreeRecommend;
    private String applyTips;
    private AssessInfoBean assessInfo;
    /**
     * caseAmt and intentionMoney are whole-number Integers, while commissionAmt, deductionMoney,
     * discountAmt, orderAmt and transAmt are Strings. Any sum across them needs a parse step
     * first, for example "120" parsed to 120 plus caseAmt 30 gives 150.
     */
    private Integer caseAmt;
    /**
     * As a primitive int, an unset value reads 0 and cannot be told apart from an explicit 0.
     */
    private int caseInfoLawyerPayStatus;
    private String city;
    /**
     * Amounts kept as text are neither parsed nor format-checked here, so whatever string is set
     * comes back unchanged, including an empty or non-numeric one.
     */
    private String commissionAmt;
    /**
     * This is a nullable Long, unlike normalCountdownSecond, which is a primitive long.
     */
    private Long continueTime;
    /**
     * This boolean defaults to false, and its getter follows the isX naming used for boolean
     * properties.
     */
    private boolean coopInvestigate;
    private String county;
    /**
     * The setter stores the caller's reference without copying it, so later changes made through
     * either reference are visible through both.
     */
    private CurrentLawyerInfoVOBean currentLawyerInfoVO;
    private String debtor;
    private String deductionMoney;
    private String discountAmt;
    private String discountMoneyDesc;
    private Integer distributeCount;
    /**
     * This defaults to false until setDistributeRefuse(true) is called.
     */
    private boolean distributeRefuse;
    /**
     * Times in this class are plain Strings, stored and returned exactly as given with no parsing
     * or time-zone handling.
     */
    private String distributeStartTime;
    private Integer distributeType;
    private Integer fightTime;
    /**
     * id is an Integer, while orderId and intentionOrderId are Strings. The bean does not relate
     * these identifiers to one another.
     */
    private Integer id;
    private Integer intentionMoney;
    private String intentionOrderId;
    private LawyerInfoBean lawyerInfo;
    private Integer lawyerLevel;
    private Integer lawyerServiceAssessId;
    private Integer lawyerServiceSubType;
    private Integer lawyerServiceType;
    /**
     * This lawyerUserId is a String, while AssessInfoBean.lawyerUserId is an int. Matching the two
     * needs a conversion, for example Integer.parseInt("15") == 15.
     */
    private String lawyerUserId;
    private String marketingText;
    private String mobile;
    /**
     * This primitive long starts at 0, whereas the Long wait fields below start at null. Only for
     * those boxed fields can "never set" be told apart from zero.
     */
    private long normalCountdownSecond;
    private String orderAmt;
    private String orderContent;
    private String orderId;
    private String payTime;
    private String province;
    private String publishArea;
    private String publishAvatar;
    private String publisherCompanyName;
    private String publisherName;
    /**
     * receivingStatus, serviceOrigin and serviceStartPopup are ints that read 0 when unset, while
     * serviceStatus and serviceType are Integers that read null.
     */
    private int receivingStatus;
    private String serviceCancelTime;
    private String serviceDesc;
    private String serviceDuration;
    private String serviceEndTime;
    private String serviceModeUnit;
    private int serviceOrigin;
    private int serviceStartPopup;
    private String serviceStartTime;
    /**
     * Nothing ties serviceStatus to the service time fields, so their values can disagree if set
     * inconsistently.
     */
    private Integer serviceStatus;
    private Integer serviceType;
    private Integer soldierDiscount;
    private String specification;
    private String timeCreated;
    private String transAmt;
    /**
     * userId is an Integer, while accId and lawyerUserId are Strings.
     */
    private Integer userId;
    private String userName;
    /**
     * Each wait field is a nullable Long. Unboxing any of them with long s = getWaitPaySecond()
     * throws NullPointerException if the setter was never called.
     */
    private Long waitDealWithSecond;
    private Long waitDirectSecond;
    private Long waitPaySecond;
    private Long waitTime;

    public String getAccId() {
        return accId;
    }

    public Integer getAgreeRecommend() {
        return agreeRecommend;
    }

    public String getApplyTips() {
        return applyTips;
    }

    public AssessInfoBean getAssessInfo() {
        return assessInfo;
    }

    public Integer getCaseAmt() {
        return caseAmt;
    }

    public int getCaseInfoLawyerPayStatus() {
        return caseInfoLawyerPayStatus;
    }

    public String getCity() {
        return city;
    }

    public String getCommissionAmt() {
        return commissionAmt;
    }

    public Long getContinueTime() {
        return continueTime;
    }

    public String getCounty() {
        return county;
    }

    public CurrentLawyerInfoVOBean getCurrentLawyerInfoVO() {
        return currentLawyerInfoVO;
    }

    public String getDebtor() {
        return debtor;
    }

    public String getDeductionMoney() {
        return deductionMoney;
    }

    public String getDiscountAmt() {
        return discountAmt;
    }

    public String getDiscountMoneyDesc() {
        return discountMoneyDesc;
    }

    public Integer getDistributeCount() {
        return distributeCount;
    }

    public String getDistributeStartTime() {
        return distributeStartTime;
    }

    public Integer getDistributeType() {
        return distributeType;
    }

    public Integer getFightTime() {
        return fightTime;
    }

    public Integer getId() {
        return id;
    }

    public Integer getIntentionMoney() {
        return intentionMoney;
    }

    public String getIntentionOrderId() {
        return intentionOrderId;
    }

    /**
     * This returns 0 on a fresh instance because of the field initializer.
     */
    public int getLawyerFinish() {
        return lawyerFinish;
    }

    public LawyerInfoBean getLawyerInfo() {
        return lawyerInfo;
    }

    public Integer getLawyerLevel() {
        return lawyerLevel;
    }

    public Integer getLawyerServiceAssessId() {
        return lawyerServiceAssessId;
    }

    public Integer getLawyerServiceSubType() {
        return lawyerServiceSubType;
    }

    public Integer getLawyerServiceType() {
        return lawyerServiceType;
    }

    public String getLawyerUserId() {
        return lawyerUserId;
    }

    public String getMarketingText() {
        return marketingText;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * This returns 0 when unset, because the field is a primitive.
     */
    public long getNormalCountdownSecond() {
        return normalCountdownSecond;
    }

    public String getOrderAmt() {
        return orderAmt;
    }

    public String getOrderContent() {
        return orderContent;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getProvince() {
        return province;
    }

    public String getPublishArea() {
        return publishArea;
    }

    public String getPublishAvatar() {
        return publishAvatar;
    }

    public String getPublisherCompanyName() {
        return publisherCompanyName;
    }

    public String getPublisherName() {
        return publisherName;
    }

    public int getReadStatus() {
        return readStatus;
    }

    public int getReceivingStatus() {
        return receivingStatus;
    }

    public String getServiceCancelTime() {
        return serviceCancelTime;
    }

    public String getServiceDesc() {
        return serviceDesc;
    }

    public String getServiceDuration() {
        return serviceDuration;
    }

    public String getServiceEndTime() {
        return serviceEndTime;
    }

    public String getServiceModeUnit() {
        return serviceModeUnit;
    }

    public int getServiceOrigin() {
        return serviceOrigin;
    }

    public int getServiceStartPopup() {
        return serviceStartPopup;
    }

    public String getServiceStartTime() {
        return serviceStartTime;
    }

    public Integer getServiceStatus() {
        return serviceStatus;
    }

    public Integer getServiceType() {
        return serviceType;
    }

    public Integer getSoldierDiscount() {
        return soldierDiscount;
    }

    public String getSpecification() {
        return specification;
    }

    public String getTimeCreated() {
        return timeCreated;
    }

    public String getTransAmt() {
        return transAmt;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * These boxed getters return null until their setters run, so callers doing arithmetic must
     * null-check first.
     */
    public Long getWaitDealWithSecond() {
        return waitDealWithSecond;
    }

    public Long getWaitDirectSecond() {
        return waitDirectSecond;
    }

    public Long getWaitPaySecond() {
        return waitPaySecond;
    }

    public Long getWaitTime() {
        return waitTime;
    }

    /**
     * This boolean accessor uses the is prefix instead of get.
     */
    public boolean isCoopInvestigate() {
        return coopInvestigate;
    }

    public boolean isDistributeRefuse() {
        return distributeRefuse;
    }

    /**
     * Setters from here on only assign. None rejects null or checks a range, so passing null to a
     * boxed or String setter clears the value.
     */
    public void setAccId(String accId) {
        this.accId = accId;
    }

    public void setAgreeRecommend(Integer agreeRecommend) {
        this.agreeRecommend = agreeRecommend;
    }

    public void setApplyTips(String applyTips) {
        this.applyTips = applyTips;
    }

    public void setAssessInfo(AssessInfoBean assessInfo) {
        this.assessInfo = assessInfo;
    }

    public void setCaseAmt(Integer caseAmt) {
        this.caseAmt = caseAmt;
    }

    public void setCaseInfoLawyerPayStatus(int caseInfoLawyerPayStatus) {
        this.caseInfoLawyerPayStatus = caseInfoLawyerPayStatus;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCommissionAmt(String commissionAmt) {
        this.commissionAmt = commissionAmt;
    }

    public void setContinueTime(Long continueTime) {
        this.continueTime = continueTime;
    }

    public void setCoopInvestigate(boolean coopInvestigate) {
        this.coopInvestigate = coopInvestigate;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setCurrentLawyerInfoVO(CurrentLawyerInfoVOBean currentLawyerInfoVO) {
        this.currentLawyerInfoVO = currentLawyerInfoVO;
    }

    public void setDebtor(String debtor) {
        this.debtor = debtor;
    }

    public void setDeductionMoney(String deductionMoney) {
        this.deductionMoney = deductionMoney;
    }

    public void setDiscountAmt(String discountAmt) {
        this.discountAmt = discountAmt;
    }

    public void setDiscountMoneyDesc(String discountMoneyDesc) {
        this.discountMoneyDesc = discountMoneyDesc;
    }

    public void setDistributeCount(Integer distributeCount) {
        this.distributeCount = distributeCount;
    }

    public void setDistributeRefuse(boolean distributeRefuse) {
        this.distributeRefuse = distributeRefuse;
    }

    public void setDistributeStartTime(String distributeStartTime) {
        this.distributeStartTime = distributeStartTime;
    }

    public void setDistributeType(Integer distributeType) {
        this.distributeType = distributeType;
    }

    public void setFightTime(Integer fightTime) {
        this.fightTime = fightTime;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIntentionMoney(Integer intentionMoney) {
        this.intentionMoney = intentionMoney;
    }

    public void setIntentionOrderId(String intentionOrderId) {
        this.intentionOrderId = intentionOrderId;
    }

    public void setLawyerFinish(int lawyerFinish) {
        this.lawyerFinish = lawyerFinish;
    }

    /**
     * This stores the caller's LawyerInfoBean by reference, with no copy.
     */
    public void setLawyerInfo(LawyerInfoBean lawyerInfo) {
        this.lawyerInfo = lawyerInfo;
    }

    public void setLawyerLevel(Integer lawyerLevel) {
        this.lawyerLevel = lawyerLevel;
    }

    public void setLawyerServiceAssessId(Integer lawyerServiceAssessId) {
        this.lawyerServiceAssessId = lawyerServiceAssessId;
    }

    public void setLawyerServiceSubType(Integer lawyerServiceSubType) {
        this.lawyerServiceSubType = lawyerServiceSubType;
    }

    public void setLawyerServiceType(Integer lawyerServiceType) {
        this.lawyerServiceType = lawyerServiceType;
    }

    public void setLawyerUserId(String lawyerUserId) {
        this.lawyerUserId = lawyerUserId;
    }

    public void setMarketingText(String marketingText) {
        this.marketingText = marketingText;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * This takes a primitive long, so the value cannot be cleared back to null.
     */
    public void setNormalCountdownSecond(long normalCountdownSecond) {
        this.normalCountdownSecond = normalCountdownSecond;
    }

    public void setOrderAmt(String orderAmt) {
        this.orderAmt = orderAmt;
    }

    public void setOrderContent(String orderContent) {
        this.orderContent = orderContent;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setPublishArea(String publishArea) {
        this.publishArea = publishArea;
    }

    public void setPublishAvatar(String publishAvatar) {
        this.publishAvatar = publishAvatar;
    }

    public void setPublisherCompanyName(String publisherCompanyName) {
        this.publisherCompanyName = publisherCompanyName;
    }

    public void setPublisherName(String publisherName) {
        this.publisherName = publisherName;
    }

    public void setReadStatus(int readStatus) {
        this.readStatus = readStatus;
    }

    public void setReceivingStatus(int receivingStatus) {
        this.receivingStatus = receivingStatus;
    }

    public void setServiceCancelTime(String serviceCancelTime) {
        this.serviceCancelTime = serviceCancelTime;
    }

    public void setServiceDesc(String serviceDesc) {
        this.serviceDesc = serviceDesc;
    }

    public void setServiceDuration(String serviceDuration) {
        this.serviceDuration = serviceDuration;
    }

    public void setServiceEndTime(String serviceEndTime) {
        this.serviceEndTime = serviceEndTime;
    }

    public void setServiceModeUnit(String serviceModeUnit) {
        this.serviceModeUnit = serviceModeUnit;
    }

    public void setServiceOrigin(int serviceOrigin) {
        this.serviceOrigin = serviceOrigin;
    }

    public void setServiceStartPopup(int serviceStartPopup) {
        this.serviceStartPopup = serviceStartPopup;
    }

    public void setServiceStartTime(String serviceStartTime) {
        this.serviceStartTime = serviceStartTime;
    }

    /**
     * Any Integer is accepted, including null and values outside whatever set the callers expect.
     */
    public void setServiceStatus(Integer serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public void setServiceType(Integer serviceType) {
        this.serviceType = serviceType;
    }

    public void setSoldierDiscount(Integer soldierDiscount) {
        this.soldierDiscount = soldierDiscount;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public void setTimeCreated(String timeCreated) {
        this.timeCreated = timeCreated;
    }

    public void setTransAmt(String transAmt) {
        this.transAmt = transAmt;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWaitDealWithSecond(Long waitDealWithSecond) {
        this.waitDealWithSecond = waitDealWithSecond;
    }

    public void setWaitDirectSecond(Long waitDirectSecond) {
        this.waitDirectSecond = waitDirectSecond;
    }

    public void setWaitPaySecond(Long waitPaySecond) {
        this.waitPaySecond = waitPaySecond;
    }

    public void setWaitTime(Long waitTime) {
        this.waitTime = waitTime;
    }

    /**
     * As a static nested class, it holds no reference to an enclosing ConsultOrderBean. It can
     * therefore be created and serialized on its own.
     */
    public static class AssessInfoBean implements Serializable {

        /**
         * cooperateWish is the only boxed field here and may be null, while the other numeric
         * fields read 0 when unset.
         */
        private Integer cooperateWish;
        private int id;
        private int lawyerServiceId;
        /**
         * Here lawyerUserId is an int, unlike the String of the same name in the outer class and
         * in LawyerInfoBean.
         */
        private int lawyerUserId;
        private String rankContent;
        /**
         * rankGrade is an int with no range check, so any value set, negative included, is kept.
         */
        private int rankGrade;
        /**
         * rankLabel is null until set. Callers iterating it must check for null before looping.
         */
        private List<String> rankLabel;
        private String rankTime;

        public Integer getCooperateWish() {
            return cooperateWish;
        }

        public int getId() {
            return id;
        }

        public int getLawyerServiceId() {
            return lawyerServiceId;
        }

        public int getLawyerUserId() {
            return lawyerUserId;
        }

        public String getRankContent() {
            return rankContent;
        }

        public int getRankGrade() {
            return rankGrade;
        }

        /**
         * This returns the stored list itself, so if that list is mutable, changes a caller makes
         * to it change this bean's labels.
         */
        public List<String> getRankLabel() {
            return rankLabel;
        }

        public String getRankTime() {
            return rankTime;
        }

        public void setCooperateWish(Integer cooperateWish) {
            this.cooperateWish = cooperateWish;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLawyerServiceId(int lawyerServiceId) {
            this.lawyerServiceId = lawyerServiceId;
        }

        public void setLawyerUserId(int lawyerUserId) {
            this.lawyerUserId = lawyerUserId;
        }

        public void setRankContent(String rankContent) {
            this.rankContent = rankContent;
        }

        public void setRankGrade(int rankGrade) {
            this.rankGrade = rankGrade;
        }

        /**
         * This keeps the caller's list by reference. Later edits to that list show up here too.
         */
        public void setRankLabel(List<String> rankLabel) {
            this.rankLabel = rankLabel;
        }

        public void setRankTime(String rankTime) {
            this.rankTime = rankTime;
        }
    }

    /**
     * Both counts are ints that read 0 until set, and the class has no other state.
     */
    public static class CurrentLawyerInfoVOBean implements Serializable {

        private int expectTime;
        private int onlineLawyer;

        public int getExpectTime() {
            return expectTime;
        }

        public int getOnlineLawyer() {
            return onlineLawyer;
        }

        public void setExpectTime(int expectTime) {
            this.expectTime = expectTime;
        }

        public void setOnlineLawyer(int onlineLawyer) {
            this.onlineLawyer = onlineLawyer;
        }
    }

    /**
     * This is also a static nested class, so it can be built and serialized apart from any outer
     * order.
     */
    public static class LawyerInfoBean implements Serializable {

        private String advFiled;
        private String avatar;
        private String caseVipSign;
        private String currLawFirm;
        private String lawyerName;
        private String lawyerUserId;
        private List<MedalRecordBean> medalList;
        private int orderNum;
        /**
         * orderNum is an int that defaults to 0, while period is an Integer that may be null.
         */
        private Integer period;

        public String getAdvFiled() {
            return advFiled;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCaseVipSign() {
            return caseVipSign;
        }

        public String getCurrLawFirm() {
            return currLawFirm;
        }

        public String getLawyerName() {
            return lawyerName;
        }

        public String getLawyerUserId() {
            return lawyerUserId;
        }

        /**
         * This returns the stored medal list directly, or null if setMedalList was never called.
         */
        public List<MedalRecordBean> getMedalList() {
            return medalList;
        }

        public int getOrderNum() {
            return orderNum;
        }

        public Integer getPeriod() {
            return period;
        }

        public void setAdvFiled(String advFiled) {
            this.advFiled = advFiled;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCaseVipSign(String caseVipSign) {
            this.caseVipSign = caseVipSign;
        }

        public void setCurrLawFirm(String currLawFirm) {
            this.currLawFirm = currLawFirm;
        }

        public void setLawyerName(String lawyerName) {
            this.lawyerName = lawyerName;
        }

        public void setLawyerUserId(String lawyerUserId) {
            this.lawyerUserId = lawyerUserId;
        }

        /**
         * The list is kept by reference, not copied.
         */
        public void setMedalList(List<MedalRecordBean> medalList) {
            this.medalList = medalList;
        }

        public void setOrderNum(int orderNum) {
            this.orderNum = orderNum;
        }

        public void setPeriod(Integer period) {
            this.period = period;
        }
    }

}
