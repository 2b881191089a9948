/*
 * Holds one page of consultation items as plain mutable data: a parent bean with a total count, an
 * optional extra integer and a list of item beans, where each item may carry one latest-answer
 * bean. None of the classes has validation, copying or derived values, and no call order is
 * needed. Every getter returns its field as stored, and every setter overwrites it. Because all
 * three classes implement Serializable, the whole tree can go through Java serialization, provided
 * every object stored in it can as well.
 */
package com.ixtevo.mobile.app.ui.consult.bean;

import com.ixtevo.mobile.app.ui.home.bean.AvatarVipBean;

import java.io.Serializable;
import java.util.List;

/**
 * The parent keeps totalNum apart from dataList, and nothing ties one to the other. A page holding
 * 10 items can report totalNum 57, and an empty or null list can still report a positive total.
 */
public class ConsultAnyuanParentBean implements Serializable {
    /**
     * This is an Integer, so it reads null until it is set, whereas the int fields below read 0
     * when never set. Unboxing it to int while it is null throws NullPointerException.
     */
    private Integer dataExtra;
    private List<ConsultAnyuanBean> dataList;
    private int totalNum;


    public Integer getDataExtra() {
        return dataExtra;
    }

    /**
     * Returns the stored list reference itself, or null if setDataList was never called. Adding to
     * or removing from the returned list changes this bean's contents.
     */
    public List<ConsultAnyuanBean> getDataList() {
        return dataList;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setDataExtra(Integer dataExtra) {
        this.dataExtra = dataExtra;
    }

    /**
     * Keeps the caller's list reference as is, so later changes the caller makes to that list show
     * up through getDataList.
     */
    public void setDataList(List<ConsultAnyuanBean> dataList) {
        this.dataList = dataList;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    /**
     * Declares no constructor, so the default no-argument one applies and every field starts at
     * null, 0 or false until a setter runs. It is static, so it needs no parent instance.
     */
    public static class ConsultAnyuanBean implements Serializable {
        private String accId;
        private List<AvatarVipBean> applyAvatarExtList;
        private List<String> applyAvatarList;
        /**
         * applyFull and applyNum are independent ints. Nothing here checks one against the other,
         * or checks applyNum against the size of either avatar list.
         */
        private int applyFull;
        private int applyNum;
        /**
         * Amounts such as caseAmt, deductionMoney, intentionMoney, returnMoney, serviceMoney and
         * transAmt are held as Strings and never parsed here. Their format is whatever the setter
         * received, and callers must convert them before doing arithmetic.
         */
        private String caseAmt;
        private int caseStage;
        private String deductionMoney;
        private int distributeStage;
        private String distributeStartTime;
        private int distributeType;
        private int id;
        private String industry;
        private String intentionMoney;
        /**
         * LatestAnswerBean implements Serializable, so Java serialization of this item works
         * whether latestAnswer is null or not.
         */
        private LatestAnswerBean latestAnswer;
        /**
         * lawyerServiceAssessId, protectTimeFlag, serviceType and soldierDiscount are Integer, so
         * each can be null. Unboxing any of them to int without a null check throws
         * NullPointerException.
         */
        private Integer lawyerServiceAssessId;
        private int lawyerServiceSubType;
        private int lawyerServiceType;
        private int lawyerUserId;
        private String orderContent;
        private String orderId;
        private int otherArea;
        private String productCode;
        private Integer protectTimeFlag;
        private String publishArea;
        private String publishTime;
        private String returnMoney;
        private String serviceDesc;
        private String serviceExtDesc;
        private String serviceMode;
        private String serviceMoney;
        private int serviceOrigin;
        private int serviceStatus;
        private String serviceTime;
        private Integer serviceType;
        private Integer soldierDiscount;
        private String transAmt;
        private int userId;
        private int viewCount;
        /**
         * waitDealWithSecond and waitPaySecond are plain stored ints. Nothing in this class
         * decreases them over time, so they hold the last value set.
         */
        private int waitDealWithSecond;
        private int waitPaySecond;


        public String getAccId() {
            return accId;
        }

        /**
         * Returns the stored list reference, not a copy, and it may be null. The same holds for
         * getApplyAvatarList.
         */
        public List<AvatarVipBean> getApplyAvatarExtList() {
            return applyAvatarExtList;
        }

        public List<String> getApplyAvatarList() {
            return applyAvatarList;
        }

        public int getApplyFull() {
            return applyFull;
        }

        public int getApplyNum() {
            return applyNum;
        }

        public String getCaseAmt() {
            return caseAmt;
        }

        public int getCaseStage() {
            return caseStage;
        }

        public String getDeductionMoney() {
            return deductionMoney;
        }

        public int getDistributeStage() {
            return distributeStage;
        }

        public String getDistributeStartTime() {
            return distributeStartTime;
        }

        public int getDistributeType() {
            return distributeType;
        }

        public int getId() {
            return id;
        }

        public String getIndustry() {
            return industry;
        }

        public String getIntentionMoney() {
            return intentionMoney;
        }

        public LatestAnswerBean getLatestAnswer() {
            return latestAnswer;
        }

        public Integer getLawyerServiceAssessId() {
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

        public String getOrderContent() {
            return orderContent;
        }

        public String getOrderId() {
            return orderId;
        }

        public int getOtherArea() {
            return otherArea;
        }

        public String getProductCode() {
            return productCode;
        }

        public Integer getProtectTimeFlag() {
            return protectTimeFlag;
        }

        public String getPublishArea() {
            return publishArea;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public String getReturnMoney() {
            return returnMoney;
        }

        public String getServiceDesc() {
            return serviceDesc;
        }

        public String getServiceExtDesc() {
            return serviceExtDesc;
        }

        public String getServiceMode() {
            return serviceMode;
        }

        public String getServiceMoney() {
            return serviceMoney;
        }

        public int getServiceOrigin() {
            return serviceOrigin;
        }

        public int getServiceStatus() {
            return serviceStatus;
        }

        public String getServiceTime() {
            return serviceTime;
        }

        /**
         * Can return null when setServiceType was never called, even though the setter itself only
         * accepts an int.
         */
        public Integer getServiceType() {
            return serviceType;
        }

        public Integer getSoldierDiscount() {
            return soldierDiscount;
        }

        /**
         * Reads the transAmt field. Its matching setter is setTramsAmt, so code that locates this
         * value by accessor name must use that spelling on both sides.
         */
        public String getTramsAmt() {
            return transAmt;
        }

        public int getUserId() {
            return userId;
        }

        public int getViewCount() {
            return viewCount;
        }

        public int getWaitDealWithSecond() {
            return waitDealWithSecond;
        }

        public int getWaitPaySecond() {
            return waitPaySecond;
        }

        /**
         * Stores the reference passed in, with no copy and no null check.
         */
        public void setApplyAvatarExtList(List<AvatarVipBean> applyAvatarExtList) {
            this.applyAvatarExtList = applyAvatarExtList;
        }

        public void setApplyAvatarList(List<String> applyAvatarList) {
            this.applyAvatarList = applyAvatarList;
        }

        public void setApplyFull(int applyFull) {
            this.applyFull = applyFull;
        }

        public void setApplyNum(int applyNum) {
            this.applyNum = applyNum;
        }

        public void setCaseAmt(String caseAmt) {
            this.caseAmt = caseAmt;
        }

        public void setCaseStage(int caseStage) {
            this.caseStage = caseStage;
        }

        public void setDeductionMoney(String deductionMoney) {
            this.deductionMoney = deductionMoney;
        }

        public void setDistributeStage(int distributeStage) {
            this.distributeStage = distributeStage;
        }

        public void setDistributeStartTime(String distributeStartTime) {
            this.distributeStartTime = distributeStartTime;
        }

        public void setDistributeType(int distributeType) {
            this.distributeType = distributeType;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIndustry(String industry) {
            this.industry = industry;
        }

        public void setIntentionMoney(String intentionMoney) {
            this.intentionMoney = intentionMoney;
        }

        /**
         * Accepts null, which leaves the item without a latest answer. Callers of getLatestAnswer
         * therefore have to handle null.
         */
        public void setLatestAnswer(LatestAnswerBean latestAnswer) {
            this.latestAnswer = latestAnswer;
        }

        public void setLawyerServiceAssessId(Integer lawyerServiceAssessId) {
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

        public void setOrderContent(String orderContent) {
            this.orderContent = orderContent;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setOtherArea(int otherArea) {
            this.otherArea = otherArea;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public void setProtectTimeFlag(Integer protectTimeFlag) {
            this.protectTimeFlag = protectTimeFlag;
        }

        public void setPublishArea(String publishArea) {
            this.publishArea = publishArea;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        public void setReturnMoney(String returnMoney) {
            this.returnMoney = returnMoney;
        }

        public void setServiceDesc(String serviceDesc) {
            this.serviceDesc = serviceDesc;
        }

        public void setServiceExtDesc(String serviceExtDesc) {
            this.serviceExtDesc = serviceExtDesc;
        }

        public void setServiceMode(String serviceMode) {
            this.serviceMode = serviceMode;
        }

        public void setServiceMoney(String serviceMoney) {
            this.serviceMoney = serviceMoney;
        }

        public void setServiceOrigin(int serviceOrigin) {
            this.serviceOrigin = serviceOrigin;
        }

        public void setServiceStatus(int serviceStatus) {
            this.serviceStatus = serviceStatus;
        }

        public void setServiceTime(String serviceTime) {
            this.serviceTime = serviceTime;
        }

        /**
         * Takes a primitive int and autoboxes it into the Integer field, so a value stored through
         * this setter is never null.
         */
        public void setServiceType(int serviceType) {
            this.serviceType = serviceType;
        }

        public void setSoldierDiscount(Integer soldierDiscount) {
            this.soldierDiscount = soldierDiscount;
        }

        public void setTramsAmt(String transAmt) {
            this.transAmt = transAmt;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setViewCount(int viewCount) {
            this.viewCount = viewCount;
        }

        public void setWaitDealWithSecond(int waitDealWithSecond) {
            this.waitDealWithSecond = waitDealWithSecond;
        }

        public void setWaitPaySecond(int waitPaySecond) {
            this.waitPaySecond = waitPaySecond;
        }

        /**
         * Nested static class, so it can be created without an outer instance. It is
         * Serializable; see latestAnswer.
         */
        public static class LatestAnswerBean implements Serializable {
            private String answerContent;
            private String avatar;
            /**
             * follow defaults to false and is read through isFollow, which follows the JavaBeans
             * naming for boolean properties rather than a get prefix.
             */
            private boolean follow;
            /**
             * lawfirmName and serviceTimeCreated are typed Object, so any value can be stored in
             * them. Serializing this bean throws NotSerializableException if the stored object
             * does not implement Serializable.
             */
            private Object lawfirmName;
            private String lawyerName;
            private int lawyerServiceId;
            /**
             * This lawyerUserId is separate from the enclosing item's lawyerUserId, and nothing
             * here keeps the two equal.
             */
            private int lawyerUserId;
            private Object serviceTimeCreated;
            private int status;
            private String timeCreated;

            public String getAnswerContent() {
                return answerContent;
            }

            public String getAvatar() {
                return avatar;
            }

            public Object getLawfirmName() {
                return lawfirmName;
            }

            public String getLawyerName() {
                return lawyerName;
            }

            public int getLawyerServiceId() {
                return lawyerServiceId;
            }

            public int getLawyerUserId() {
                return lawyerUserId;
            }

            /**
             * Returns whatever object was stored, so callers must check its runtime type before
             * casting.
             */
            public Object getServiceTimeCreated() {
                return serviceTimeCreated;
            }

            public int getStatus() {
                return status;
            }

            /**
             * timeCreated is kept as the raw String it was set with, and no date parsing or time
             * zone handling happens here.
             */
            public String getTimeCreated() {
                return timeCreated;
            }

            public boolean isFollow() {
                return follow;
            }

            public void setAnswerContent(String answerContent) {
                this.answerContent = answerContent;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setFollow(boolean follow) {
                this.follow = follow;
            }

            public void setLawfirmName(Object lawfirmName) {
                this.lawfirmName = lawfirmName;
            }

            public void setLawyerName(String lawyerName) {
                this.lawyerName = lawyerName;
            }

            public void setLawyerServiceId(int lawyerServiceId) {
                this.lawyerServiceId = lawyerServiceId;
            }

            /**
             * Overwrites only this answer's lawyerUserId and leaves the enclosing item's field of
             * the same name unchanged.
             */
            public void setLawyerUserId(int lawyerUserId) {
                this.lawyerUserId = lawyerUserId;
            }

            /**
             * Stores any object, including null. The check that it can be serialized only happens
             * when the bean is actually written.
             */
            public void setServiceTimeCreated(Object serviceTimeCreated) {
                this.serviceTimeCreated = serviceTimeCreated;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setTimeCreated(String timeCreated) {
                this.timeCreated = timeCreated;
            }
        }
    }
}
