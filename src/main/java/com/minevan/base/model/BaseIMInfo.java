/*
 * Serializable data holder for one service record, with a nested lawyer profile and a nested
 * assessment. Every field is private behind a plain getter and setter with no validation, copying
 * or conversion. Money is kept partly as BigDecimal and partly as String, and every time value
 * except the Long durations is an unparsed String. Primitive int fields read 0 when never set,
 * whereas the boxed Integer and Long fields read null. No serialVersionUID is declared, so the JVM
 * derives one from the class shape, and adding or removing members makes earlier serialized
 * instances unreadable.
 */
package com.minevan.base.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class BaseIMInfo implements Serializable {

    /**
     * Nested object stored by reference. Its class implements Serializable, which the outer class
     * needs: a non-serializable field value would make serializing the record throw
     * NotSerializableException.
     */
    private AssessInfoBean assessInfo;  //服务评价信息
    /**
     * BigDecimal keeps the amount exact, unlike double. Compare values with compareTo, because
     * equals also checks scale (1.0 and 1.00 are not equal).
     */
    private BigDecimal caseAmt;     //案件标的
    private String city;
    /**
     * Boxed Long, so null means "not set" rather than 0. Assigning it to a primitive long unboxes
     * it and throws NullPointerException when it is null.
     */
    private Long continueTime;      //服务持续时长
    private String county;
    private String debtor;      //债务人
    private BigDecimal deductionMoney;  //服务意向金抵扣
    /**
     * Primitive ints such as this one cannot hold null, so an unset value and an explicit 0 read
     * the same.
     */
    private int distributeCount;
    private String distributeStartTime;       //派发服务时间
    private int distributeType;     //派单类型
    /**
     * Stored and returned as an int with no unit or range applied in this class.
     */
    private int fightTime;
    private int id;     //服务id
    private BigDecimal intentionMoney;  //意向金金额
    private String intentionOrderId;    //意向金订单号
    /**
     * Boxed Integer, unlike the other int flags, so callers can tell an absent value (null) from
     * 0.
     */
    private Integer lawyerFinish;
    /**
     * Held by reference; getLawyerInfo returns this same object, so changes made through it alter
     * this record.
     */
    private LawyerInfoBean lawyerInfo;  //律师信息
    private int lawyerLevel;    //律师级别
    private int lawyerServiceAssessId;
    private int lawyerServiceSubType;   //服务子类型
    private int lawyerServiceType;  //服务类型
    /**
     * An int here, but LawyerInfoBean keeps lawyerUserId as a String, so matching the two needs a
     * conversion such as String.valueOf or Integer.parseInt.
     */
    private int lawyerUserId;   //律师用户id
    /**
     * Kept separate from intentionOrderId, so one record can carry both order numbers at once.
     */
    private String orderId;     //正常服务订单号
    private String payTime;     //支付时间
    private String province;
    private String serviceCancelTime;   //服务取消时间
    private String serviceDesc;     //服务描述
    private String serviceDuration;
    private String serviceEndTime;      //服务结束时间
    private String serviceModeUnit;
    private int serviceOrigin;
    private String serviceStartTime;    //服务开始时间
    private int serviceStatus;  //服务状态
    private int serviceType;
    private String timeCreated;   //创建时间
    /**
     * A String, unlike the BigDecimal amounts above, so arithmetic needs parsing first, and new
     * BigDecimal throws NumberFormatException on an empty or non-numeric value.
     */
    private String transAmt;    //正常服务金额
    private int userId;
    private String userName;
    /**
     * Boxed like continueTime: null when absent, and unboxing it to a primitive long throws
     * NullPointerException.
     */
    private Long waitTime;      //等待时间


    public AssessInfoBean getAssessInfo() {
        return assessInfo;
    }

    public BigDecimal getCaseAmt() {
        return caseAmt;
    }

    public String getCity() {
        return city;
    }

    /**
     * Returns the boxed value as stored, so callers that need a primitive must check for null
     * first.
     */
    public Long getContinueTime() {
        return continueTime;
    }

    public String getCounty() {
        return county;
    }

    public String getDebtor() {
        return debtor;
    }

    public BigDecimal getDeductionMoney() {
        return deductionMoney;
    }

    public int getDistributeCount() {
        return distributeCount;
    }

    public String getDistributeStartTime() {
        return distributeStartTime;
    }

    public int getDistributeType() {
        return distributeType;
    }

    public int getFightTime() {
        return fightTime;
    }

    public int getId() {
        return id;
    }

    public BigDecimal getIntentionMoney() {
        return intentionMoney;
    }

    public String getIntentionOrderId() {
        return intentionOrderId;
    }

    /**
     * Returns null when the value was never set; code such as "int f = getLawyerFinish();" throws
     * NullPointerException in that case.
     */
    public Integer getLawyerFinish() {
        return lawyerFinish;
    }

    /**
     * Returns the nested object itself rather than a copy, and may return null.
     */
    public LawyerInfoBean getLawyerInfo() {
        return lawyerInfo;
    }

    public int getLawyerLevel() {
        return lawyerLevel;
    }

    public int getLawyerServiceAssessId() {
        return lawyerServiceAssessId;
    }

    public int getLawyerServiceSubType() {
        return lawyerServiceSubType;
    }

    public int getLawyerServiceType() {
        return lawyerServiceType;
    }

    public int getLawyerUserId() {
        return lawyerUserId;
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

    public String getServiceStartTime() {
        return serviceStartTime;
    }

    public int getServiceStatus() {
        return serviceStatus;
    }

    public int getServiceType() {
        return serviceType;
    }

    public String getTimeCreated() {
        return timeCreated;
    }

    /**
     * Returns the raw string with no formatting or parsing; it may be null or empty.
     */
    public String getTransAmt() {
        return transAmt;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Same null rule as getContinueTime.
     */
    public Long getWaitTime() {
        return waitTime;
    }

    /**
     * The setters store exactly what they are given, null included, with no checks and no derived
     * fields updated.
     */
    public void setAssessInfo(AssessInfoBean assessInfo) {
        this.assessInfo = assessInfo;
    }

    public void setCaseAmt(BigDecimal caseAmt) {
        this.caseAmt = caseAmt;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setContinueTime(Long continueTime) {
        this.continueTime = continueTime;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setDebtor(String debtor) {
        this.debtor = debtor;
    }

    public void setDeductionMoney(BigDecimal deductionMoney) {
        this.deductionMoney = deductionMoney;
    }

    public void setDistributeCount(int distributeCount) {
        this.distributeCount = distributeCount;
    }

    public void setDistributeStartTime(String distributeStartTime) {
        this.distributeStartTime = distributeStartTime;
    }

    public void setDistributeType(int distributeType) {
        this.distributeType = distributeType;
    }

    public void setFightTime(int fightTime) {
        this.fightTime = fightTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntentionMoney(BigDecimal intentionMoney) {
        this.intentionMoney = intentionMoney;
    }

    public void setIntentionOrderId(String intentionOrderId) {
        this.intentionOrderId = intentionOrderId;
    }

    public void setLawyerFinish(Integer lawyerFinish) {
        this.lawyerFinish = lawyerFinish;
    }

    public void setLawyerInfo(LawyerInfoBean lawyerInfo) {
        this.lawyerInfo = lawyerInfo;
    }

    public void setLawyerLevel(int lawyerLevel) {
        this.lawyerLevel = lawyerLevel;
    }

    public void setLawyerServiceAssessId(int lawyerServiceAssessId) {
        this.lawyerServiceAssessId = lawyerServiceAssessId;
    }

    public void setLawyerServiceSubType(int lawyerServiceSubType) {
        this.lawyerServiceSubType = lawyerServiceSubType;
    }

    public void setLawyerServiceType(int lawyerServiceType) {
        this.lawyerServiceType = lawyerServiceType;
    }

    public void setLawyerUserId(int lawyerUserId) {
        this.lawyerUserId = lawyerUserId;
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

    public void setServiceStartTime(String serviceStartTime) {
        this.serviceStartTime = serviceStartTime;
    }

    public void setServiceStatus(int serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public void setTimeCreated(String timeCreated) {
        this.timeCreated = timeCreated;
    }

    public void setTransAmt(String transAmt) {
        this.transAmt = transAmt;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWaitTime(Long waitTime) {
        this.waitTime = waitTime;
    }

    /**
     * Nested lawyer profile. It is static, so it has no link to an outer instance and can be built
     * on its own. It implements Serializable because BaseIMInfo holds it as a field.
     */
    public static class LawyerInfoBean implements Serializable {

        /**
         * Field name used as it stands; getter and setter follow the same spelling.
         */
        private String advFiled;    //特长领域
        private String avatar;
        private String currLawFirm; //所在律所
        private String lawyerName;  //律师名称
        /**
         * A String, whereas BaseIMInfo.lawyerUserId and AssessInfoBean.lawyerUserId are ints.
         */
        private String lawyerUserId;   //律师用户id
        private String mobileNo;    //律师电话
        /**
         * Primitive ints, so they read 0 when never set.
         */
        private int orderNum;
        private int period;

        public String getAdvFiled() {
            return advFiled;
        }

        public String getAvatar() {
            return avatar;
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

        public String getMobileNo() {
            return mobileNo;
        }

        public int getOrderNum() {
            return orderNum;
        }

        public int getPeriod() {
            return period;
        }

        public void setAdvFiled(String advFiled) {
            this.advFiled = advFiled;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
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

        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }

        public void setOrderNum(int orderNum) {
            this.orderNum = orderNum;
        }

        public void setPeriod(int period) {
            this.period = period;
        }
    }

    /**
     * Nested assessment record. It is static and Serializable for the same reasons as
     * LawyerInfoBean.
     */
    public static class AssessInfoBean implements Serializable {

        private int id;
        private int lawyerServiceId;        //律师服务id
        private int lawyerUserId;       //律师用户id
        private String rankContent;     //服务评论
        /**
         * Stored as a plain int; this class applies no scale or bounds.
         */
        private int rankGrade;          //服务评分
        /**
         * Declared as the List interface, so serializing the record works only if the list
         * actually stored is itself serializable, as ArrayList is.
         */
        private List<String> rankLabel;     //评分标签
        private String rankTime;        //评分时间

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
         * Returns the stored list itself, not a copy, so adding or removing labels through it
         * changes this object; the result may be null.
         */
        public List<String> getRankLabel() {
            return rankLabel;
        }

        public String getRankTime() {
            return rankTime;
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
         * Keeps the caller's list reference, so later changes the caller makes to that list show
         * up here.
         */
        public void setRankLabel(List<String> rankLabel) {
            this.rankLabel = rankLabel;
        }

        public void setRankTime(String rankTime) {
            this.rankTime = rankTime;
        }
    }
}
