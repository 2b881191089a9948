/*
 * Holds one detail record as plain mutable state: scalar fields, money amounts mostly kept as
 * strings, and nested value types. Those are lists of LawyerInfoBean, OrderBean, ProcessListBean,
 * DefendantVOListBean and ApproveVOList, plus single OrderInfoBean, AssessInfoBean and
 * LawyerInfoBean references. No method derives anything: every method either returns its field or
 * overwrites it. An instance is therefore filled field by field and then read, with no required
 * order of calls. Every type here implements Serializable, so the entity and everything it
 * references form one object graph that is written or read as a whole.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean.cooperation;

import com.ixtevo.mobile.app.ui.home.bean.AvatarVipBean;
import com.ixtevo.mobile.app.ui.me.bean.MedalRecordBean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape. Adding,
 * removing or retyping a member changes it, and bytes written before such a change then fail to
 * deserialize with InvalidClassException. Serializing also needs every non-null object reachable
 * from the fields to be serializable, including the AvatarVipBean and MedalRecordBean list
 * elements and whatever sits in the two Object fields.
 */
public class CooperationDetailEntity implements Serializable {

    private String accId;

    /**
     * Kept apart from applyAvatarList below, and nothing here keeps the two lists in step. Both
     * stay null until their setter runs, so readers must null-check before iterating or calling
     * size().
     */
    private List<AvatarVipBean> applyAvatarExtList;

    private List<String> applyAvatarList;
    private String applyConfineDesc;
    private boolean applyFlag;
    /**
     * applyFull, applyNum and applyTotalNum are independent primitives with no check tying them
     * together. A value never set reads as 0, so a stored count of 0 cannot be told apart from an
     * absent one.
     */
    private int applyFull;
    private int applyNum;
    private int applyTotalNum;
    private String avatar;
    /**
     * A boxed Double that stays null until set, while budgetStr is a separate text value that
     * nothing here derives from it. As binary floating point, setBudget(0.1 + 0.2) stores
     * 0.30000000000000004, so amounts that must add exactly need BigDecimal.
     */
    private Double budget;
    private String budgetStr;
    /**
     * caseStage, closeType, diagnosisStatus, receivingStatus, serviceStatus and serviceType are
     * plain ints stored without any range check. Any int is accepted, and an unset one reads as 0.
     */
    private int caseStage;
    private int closeType;
    /**
     * continueTime and normalCountdownSecond are longs, so they can hold values past the int limit
     * of 2147483647. Like the other primitives, they read as 0 when never set.
     */
    private long continueTime;
    private String diagnosisDesc;
    private int diagnosisRecordId;
    private int diagnosisStatus;
    private String desc;
    private String grade;
    private int id;
    private String lawfirmName;
    private int lawyerServiceId;
    private int lawyerServiceSubType;
    private int lawyerServiceType;
    private String mobile;
    private String mobileNo;
    private long normalCountdownSecond;
    /**
     * Elements are OrderBean, an inner (non-static) class, unlike the static OrderInfoBean held by
     * orderInfo. The two order shapes are stored independently, and nothing keeps orderInfo equal
     * to any entry here.
     */
    private List<OrderBean> orderList;
    private String orderContent;
    private String processPicUrl;
    private String publishArea;
    private String publishTime;
    private String publisherName;
    private int receivingStatus;
    /**
     * A primitive double, so an unset score reads as 0.0 rather than null, unlike the boxed budget
     * above.
     */
    private double score;
    private String serviceDesc;
    private int serviceStatus;
    private int serviceType;
    private int userId;
    private String userName;
    private String publishAvatar;
    private String specialRequire;

    private String title;

    /**
     * Typed as Object, so any value is accepted. Callers must check the runtime type before
     * casting, because a wrong cast throws ClassCastException. For Java serialization the stored
     * value must itself be serializable.
     */
    private Object lawyerServiceAssessId;

    private OrderInfoBean orderInfo;

    /**
     * returnMoney is text and returnMoneyStatus a boxed Integer that may be null; unboxing a null
     * status into an int throws NullPointerException.
     */
    private String returnMoney;
    private Integer returnMoneyStatus;


    /**
     * caseAmt, caseFee, productAmt, transAmt, deductionMoney, intentionMoney and serviceMoney all
     * hold amounts as strings. Arithmetic needs parsing first, for example new
     * BigDecimal("12.50"), which throws NumberFormatException on non-numeric text.
     */
    private String caseAmt;
    private List<String> caseMaterial;

    private String caseFee;
    private String productCode;
    private String productAmt;


    /**
     * Shares its name with the BigDecimal transAmt in OrderInfoBean and OrderBean but is typed
     * String here. Copying between them needs an explicit conversion such as toPlainString() or
     * new BigDecimal(text).
     */
    private String transAmt;


    private String moneyDesc;

    private String deductionMoney;
    private String intentionMoney;
    private String serviceMoney;

    /**
     * applyInfo and lawyerInfo share the LawyerInfoBean type and are set independently. The
     * setters store the given reference, so both may point at one instance, and a change made
     * through either then shows in both.
     */
    private LawyerInfoBean applyInfo;

    private LawyerInfoBean lawyerInfo;
    /**
     * An int here, whereas LawyerInfoBean keeps its own boolean isFirstApply. The two are not
     * linked and differ in type, so neither can be copied to the other without choosing a mapping.
     */
    private int firstApply;

    private String approveRemark;

    /**
     * Each element is one ApproveVOList object, the nested class holding a title, desc, remarks
     * and statuses for a single entry.
     */
    private List<ApproveVOList> approveVOList;


    /**
     * applyList and applyLawyerList both hold LawyerInfoBean and are stored separately. Nothing
     * here merges or deduplicates them, and each is null until set.
     */
    private List<LawyerInfoBean> applyList;

    private List<LawyerInfoBean> applyLawyerList;

    private String serviceMode;
    private String otherArea;

    private String marketingText;

    /**
     * A primitive that reads false when never set, so an absent value and an explicit false look
     * the same.
     */
    private boolean onlyVip;
    /**
     * The same name is an Integer here, a String in LawyerInfoBean and an int in AssessInfoBean.
     * Comparing across them needs conversion, since Integer.valueOf(5).equals("5") is false, and
     * this one may also be null.
     */
    private Integer lawyerUserId;

    /**
     * Boxed, so it may be null; unboxing a null into an int or long throws NullPointerException,
     * unlike the primitive countdown longs above.
     */
    private Integer waitPaySecond;

    private List<ProcessListBean> processList;

    private List<DefendantVOListBean> defendantVOList;

    /**
     * twicePayFlag is a boolean, but isRefuse and canRefund are ints. They carry whatever numbers
     * are stored rather than true or false, and read 0 when unset.
     */
    private boolean twicePayFlag;
    private int isRefuse;
    private int canRefund;

    private int distributeStage;
    private int distributeType;

    /**
     * flow, lawyerApproveStatus and platformApproveStatus repeat names found in ApproveVOList.
     * Here they are primitives (false and 0 when unset), while there the statuses are nullable
     * Integers; nothing copies values between the two levels.
     */
    private boolean flow;
    private int lawyerApproveStatus;
    private int platformApproveStatus;
    private boolean hasApply;

    private int caseInfoLawyerPayStatus;
    /**
     * Object-typed like lawyerServiceAssessId, so its runtime type decides how callers must read
     * it, and it must be serializable for Java serialization to succeed.
     */
    private Object fightTime;

    /**
     * Declared above the assessInfo field it returns. Java resolves fields regardless of
     * declaration order, so moving either member does not change behavior.
     */
    public AssessInfoBean getAssessInfo() {
        return assessInfo;
    }

    public void setAssessInfo(AssessInfoBean assessInfo) {
        this.assessInfo = assessInfo;
    }

    private AssessInfoBean assessInfo;

    /**
     * Static nested, so instances stand alone without an enclosing entity. The same type fills
     * applyInfo, lawyerInfo, applyList and applyLawyerList.
     */
    public static class LawyerInfoBean implements Serializable {

        private String accId;

        private String advFiled;

        /**
         * applyStatus is a boxed Integer that may be null, while lawyerId and lawyerServiceId are
         * ints that read 0 when unset.
         */
        private Integer applyStatus;
        private String avatar;
        private String identity;
        private String lawfirmName;
        private String currLawFirm;
        private int lawyerId;
        private String lawyerName;
        private int lawyerServiceId;
        /**
         * A String here, unlike the outer Integer lawyerUserId, so matching the two needs
         * conversion. Integer.parseInt on this value throws NumberFormatException for null or
         * non-numeric text, and String.valueOf on a null outer value yields the text "null".
         */
        private String lawyerUserId;
        private String mobile;
        private String mobileNo;
        private String userName;

        private String caseVipSign;
        private int orderNum;
        private List<String> offerList;
        /**
         * offerFee is a BigDecimal kept beside the String list offerList; nothing here computes
         * one from the other.
         */
        private BigDecimal offerFee;

        /**
         * The field name starts with "is", but its accessors isLocalLawyer and setLocalLawyer
         * describe a property named localLawyer under JavaBeans naming. Tools that map by field
         * name see isLocalLawyer, while property-based tools see localLawyer. The same split
         * applies to isFirstApply below.
         */
        private boolean isLocalLawyer;
        private boolean highMatched;

        private Integer period;


        public String getApplyRemark() {
            return applyRemark;
        }

        public void setApplyRemark(String applyRemark) {
            this.applyRemark = applyRemark;
        }

        private String applyRemark;

        /**
         * Holds MedalRecordBean elements, and each must be serializable for Java serialization of
         * this object to succeed. The list is null until set.
         */
        private List<MedalRecordBean> medalList;
        private boolean lawyerTenYear;
        private boolean isFirstApply;//true/false-初次抢单/再次抢单


        public String getAccId() {
            return accId;
        }

        public String getAdvFiled() {
            return advFiled;
        }

        public Integer getApplyStatus() {
            return applyStatus;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getIdentity() {
            return identity;
        }

        public String getLawfirmName() {
            return lawfirmName;
        }

        public String getCurrLawFirm() {
            return currLawFirm;
        }

        public int getLawyerId() {
            return lawyerId;
        }

        public String getLawyerName() {
            return lawyerName;
        }

        public int getLawyerServiceId() {
            return lawyerServiceId;
        }

        public String getLawyerUserId() {
            return lawyerUserId;
        }

        public String getMobile() {
            return mobile;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public String getUserName() {
            return userName;
        }

        public String getCaseVipSign() {
            return caseVipSign;
        }

        public int getOrderNum() {
            return orderNum;
        }

        /**
         * Returns the stored list itself, so adding to or clearing the result changes this
         * object's state.
         */
        public List<String> getOfferList() {
            return offerList;
        }

        public BigDecimal getOfferFee() {
            return offerFee;
        }

        public boolean isLocalLawyer() {
            return isLocalLawyer;
        }

        public boolean isHighMatched() {
            return highMatched;
        }

        public Integer getPeriod() {
            return period;
        }

        public List<MedalRecordBean> getMedalList() {
            return medalList;
        }

        public boolean isLawyerTenYear() {
            return lawyerTenYear;
        }

        public boolean isFirstApply() {
            return isFirstApply;
        }

        public void setAccId(String accId) {
            this.accId = accId;
        }

        public void setAdvFiled(String advFiled) {
            this.advFiled = advFiled;
        }

        public void setApplyStatus(Integer applyStatus) {
            this.applyStatus = applyStatus;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setIdentity(String identity) {
            this.identity = identity;
        }

        public void setLawfirmName(String lawfirmName) {
            this.lawfirmName = lawfirmName;
        }

        public void setCurrLawFirm(String currLawFirm) {
            this.currLawFirm = currLawFirm;
        }

        public void setLawyerId(int lawyerId) {
            this.lawyerId = lawyerId;
        }

        public void setLawyerName(String lawyerName) {
            this.lawyerName = lawyerName;
        }

        public void setLawyerServiceId(int lawyerServiceId) {
            this.lawyerServiceId = lawyerServiceId;
        }

        public void setLawyerUserId(String lawyerUserId) {
            this.lawyerUserId = lawyerUserId;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setCaseVipSign(String caseVipSign) {
            this.caseVipSign = caseVipSign;
        }

        public void setOrderNum(int orderNum) {
            this.orderNum = orderNum;
        }

        public void setOfferList(List<String> offerList) {
            this.offerList = offerList;
        }

        public void setOfferFee(BigDecimal offerFee) {
            this.offerFee = offerFee;
        }

        /**
         * Assigns without this. because the parameter name localLawyer differs from the field
         * name. Renaming the parameter to isLocalLawyer would shadow the field and turn the line
         * into a self-assignment that leaves the field unchanged.
         */
        public void setLocalLawyer(boolean localLawyer) {
            isLocalLawyer = localLawyer;
        }

        public void setHighMatched(boolean highMatched) {
            this.highMatched = highMatched;
        }

        public void setPeriod(Integer period) {
            this.period = period;
        }

        public void setMedalList(List<MedalRecordBean> medalList) {
            this.medalList = medalList;
        }

        public void setLawyerTenYear(boolean lawyerTenYear) {
            this.lawyerTenYear = lawyerTenYear;
        }

        /**
         * The same pattern as setLocalLawyer: parameter firstApply writes field isFirstApply.
         * Giving the parameter the field's name would make the assignment write the parameter back
         * to itself.
         */
        public void setFirstApply(boolean firstApply) {
            isFirstApply = firstApply;
        }
    }

    /**
     * Static nested holder for the single object referenced by the outer orderInfo field.
     */
    public static class OrderInfoBean implements Serializable {
        /**
         * BigDecimal equality depends on scale: new BigDecimal("2.0").equals(new
         * BigDecimal("2.00")) is false, while compareTo returns 0. Compare these amounts with
         * compareTo.
         */
        private BigDecimal discountAmt;
        private String orderId;
        /**
         * Kept as text rather than a date type, so ordering or time arithmetic on it needs parsing
         * first.
         */
        private String payTime;
        private BigDecimal transAmt;

        public BigDecimal getDiscountAmt() {
            return discountAmt;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getPayTime() {
            return payTime;
        }

        public BigDecimal getTransAmt() {
            return transAmt;
        }

        public void setDiscountAmt(BigDecimal discountAmt) {
            this.discountAmt = discountAmt;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public void setTransAmt(BigDecimal transAmt) {
            this.transAmt = transAmt;
        }
    }

    /**
     * Unlike the other nested classes, this one is not static. Each OrderBean holds a hidden
     * reference to an enclosing CooperationDetailEntity and can only be created through one, as
     * outer.new OrderBean(). Java-serializing it writes that enclosing object too.
     */
    public class OrderBean implements Serializable {

        private BigDecimal discountAmt;
        private String orderId;
        /**
         * oriAmt sits beside discountAmt and transAmt, but no method here derives one from the
         * others, so any relation among them depends on whoever sets them.
         */
        private BigDecimal oriAmt;
        private String payTime;
        /**
         * timeCreated, like payTime, is a string, so any ordering of orders by time needs parsing
         * first.
         */
        private String timeCreated;
        private BigDecimal transAmt;

        public BigDecimal getDiscountAmt() {
            return discountAmt;
        }

        public String getOrderId() {
            return orderId;
        }

        public BigDecimal getOriAmt() {
            return oriAmt;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getTimeCreated() {
            return timeCreated;
        }

        public BigDecimal getTransAmt() {
            return transAmt;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setOriAmt(BigDecimal oriAmt) {
            this.oriAmt = oriAmt;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public void setTimeCreated(String timeCreated) {
            this.timeCreated = timeCreated;
        }

        public void setTransAmt(BigDecimal transAmt) {
            this.transAmt = transAmt;
        }
    }

    /**
     * Static nested entry type for processList, holding three text fields and a tel flag with no
     * behavior.
     */
    public static class ProcessListBean implements Serializable {
        private String desc;



        private boolean tel;
        private String title;
        /**
         * Plain text; nothing here validates or parses it as an address.
         */
        private String url;

        public String getDesc() {
            return desc;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public boolean isTel() {
            return tel;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setTel(boolean tel) {
            this.tel = tel;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Static nested entry type for defendantVOList.
     */
    public static class DefendantVOListBean implements Serializable {

        /**
         * age and idNo are strings, so no numeric check applies and characters such as leading
         * zeros are kept exactly as given.
         */
        private String age;
        private String area;
        private String companyId;
        private String defendantName;
        /**
         * An int that reads 0 when unset, with no range check; dishonest likewise reads false when
         * unset.
         */
        private int defendantType;
        private boolean dishonest;
        private String idNo;
        /**
         * Carries its own lawyerServiceId, which nothing here checks against the outer entity's
         * lawyerServiceId.
         */
        private int lawyerServiceId;
        private String relevanceCompany;

        public String getAge() {
            return age;
        }

        public String getArea() {
            return area;
        }

        public String getCompanyId() {
            return companyId;
        }

        public String getDefendantName() {
            return defendantName;
        }

        public int getDefendantType() {
            return defendantType;
        }

        public String getIdNo() {
            return idNo;
        }

        public int getLawyerServiceId() {
            return lawyerServiceId;
        }

        public String getRelevanceCompany() {
            return relevanceCompany;
        }

        public boolean isDishonest() {
            return dishonest;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public void setDefendantName(String defendantName) {
            this.defendantName = defendantName;
        }

        public void setDefendantType(int defendantType) {
            this.defendantType = defendantType;
        }

        public void setDishonest(boolean dishonest) {
            this.dishonest = dishonest;
        }

        public void setIdNo(String idNo) {
            this.idNo = idNo;
        }

        public void setLawyerServiceId(int lawyerServiceId) {
            this.lawyerServiceId = lawyerServiceId;
        }

        public void setRelevanceCompany(String relevanceCompany) {
            this.relevanceCompany = relevanceCompany;
        }
    }

    /**
     * Static nested element type of approveVOList; each instance is one entry, whatever the "List"
     * in its name suggests.
     */
    public static class ApproveVOList implements Serializable {
        private String approveRemark;
        private String desc;
        private boolean flow;
        private String lawyerApproveRemark;
        /**
         * These boxed statuses may be null, so compare them with equals or after a null check.
         * Using == on two Integer objects compares references and can be false for equal values
         * outside the cached range -128 to 127.
         */
        private Integer lawyerApproveStatus;
        private Integer platformApproveStatus;
        private Integer platformInvolved;
        private Integer status;
        private String title;

        public String getApproveRemark() {
            return approveRemark;
        }

        public String getDesc() {
            return desc;
        }

        public String getLawyerApproveRemark() {
            return lawyerApproveRemark;
        }

        public Integer getLawyerApproveStatus() {
            return lawyerApproveStatus;
        }

        public Integer getPlatformApproveStatus() {
            return platformApproveStatus;
        }

        public Integer getPlatformInvolved() {
            return platformInvolved;
        }

        public Integer getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public boolean isFlow() {
            return flow;
        }

        public void setApproveRemark(String approveRemark) {
            this.approveRemark = approveRemark;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setFlow(boolean flow) {
            this.flow = flow;
        }

        public void setLawyerApproveRemark(String lawyerApproveRemark) {
            this.lawyerApproveRemark = lawyerApproveRemark;
        }

        public void setLawyerApproveStatus(Integer lawyerApproveStatus) {
            this.lawyerApproveStatus = lawyerApproveStatus;
        }

        public void setPlatformApproveStatus(Integer platformApproveStatus) {
            this.platformApproveStatus = platformApproveStatus;
        }

        public void setPlatformInvolved(Integer platformInvolved) {
            this.platformInvolved = platformInvolved;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Static nested holder behind the outer assessInfo field.
     */
    public static class AssessInfoBean implements Serializable {
        private String avatar;
        /**
         * A nullable Integer, while id, rankGrade and the other int fields of this class read 0
         * when unset.
         */
        private Integer cooperateWish;
        private int id;
        private int lawyerServiceId;
        private int lawyerServiceSubType;
        private String lawyerServiceSubTypeDesc;
        /**
         * An int here, a third type for this name beside the outer Integer and the String in
         * LawyerInfoBean.
         */
        private int lawyerUserId;
        private String nickName;
        private String rankContent;
        private int rankGrade;
        /**
         * Returned by reference from getRankLabel, so changes made through the returned list show
         * in this object.
         */
        private List<String> rankLabel;
        private String rankTime;

        public String getAvatar() {
            return avatar;
        }

        public Integer getCooperateWish() {
            return cooperateWish;
        }

        public int getId() {
            return id;
        }

        public int getLawyerServiceId() {
            return lawyerServiceId;
        }

        public int getLawyerServiceSubType() {
            return lawyerServiceSubType;
        }

        public String getLawyerServiceSubTypeDesc() {
            return lawyerServiceSubTypeDesc;
        }

        public int getLawyerUserId() {
            return lawyerUserId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getRankContent() {
            return rankContent;
        }

        public int getRankGrade() {
            return rankGrade;
        }

        public List<String> getRankLabel() {
            return rankLabel;
        }

        public String getRankTime() {
            return rankTime;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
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

        public void setLawyerServiceSubType(int lawyerServiceSubType) {
            this.lawyerServiceSubType = lawyerServiceSubType;
        }

        public void setLawyerServiceSubTypeDesc(String lawyerServiceSubTypeDesc) {
            this.lawyerServiceSubTypeDesc = lawyerServiceSubTypeDesc;
        }

        public void setLawyerUserId(int lawyerUserId) {
            this.lawyerUserId = lawyerUserId;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setRankContent(String rankContent) {
            this.rankContent = rankContent;
        }

        public void setRankGrade(int rankGrade) {
            this.rankGrade = rankGrade;
        }

        public void setRankLabel(List<String> rankLabel) {
            this.rankLabel = rankLabel;
        }

        public void setRankTime(String rankTime) {
            this.rankTime = rankTime;
        }
    }

    /**
     * Each top-level accessor from here on only reads or overwrites one field, and none validates
     * its input. Null lists, negative counts and any int code are stored as given.
     */
    public int getCaseInfoLawyerPayStatus() {
        return caseInfoLawyerPayStatus;
    }

    public void setCaseInfoLawyerPayStatus(int caseInfoLawyerPayStatus) {
        this.caseInfoLawyerPayStatus = caseInfoLawyerPayStatus;
    }

    public List<AvatarVipBean> getApplyAvatarExtList() {
        return applyAvatarExtList;
    }

    public void setApplyAvatarExtList(List<AvatarVipBean> applyAvatarExtList) {
        this.applyAvatarExtList = applyAvatarExtList;
    }

    public boolean isApplyFlag() {
        return applyFlag;
    }

    public void setApplyFlag(boolean applyFlag) {
        this.applyFlag = applyFlag;
    }

    public long getContinueTime() {
        return continueTime;
    }

    public void setContinueTime(long continueTime) {
        this.continueTime = continueTime;
    }

    /**
     * Returns the list reference itself, not a copy, and its elements are inner OrderBean
     * instances tied to an enclosing entity.
     */
    public List<OrderBean> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<OrderBean> orderList) {
        this.orderList = orderList;
    }

    public int getApplyFull() {
        return applyFull;
    }

    public void setApplyFull(int applyFull) {
        this.applyFull = applyFull;
    }

    public String getOrderContent() {
        return orderContent;
    }

    public void setOrderContent(String orderContent) {
        this.orderContent = orderContent;
    }

    public String getAccId() {
        return accId;
    }

    public void setAccId(String accId) {
        this.accId = accId;
    }

    public String getApplyConfineDesc() {
        return applyConfineDesc;
    }

    public void setApplyConfineDesc(String applyConfineDesc) {
        this.applyConfineDesc = applyConfineDesc;
    }

    public List<String> getApplyAvatarList() {
        return applyAvatarList;
    }

    public void setApplyAvatarList(List<String> applyAvatarList) {
        this.applyAvatarList = applyAvatarList;
    }

    public int getApplyNum() {
        return applyNum;
    }

    public void setApplyNum(int applyNum) {
        this.applyNum = applyNum;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Returns the boxed value, so double b = entity.getBudget() throws NullPointerException when
     * budget is null.
     */
    public Double getBudget() {
        return budget;
    }

    public void setBudget(Double budget) {
        this.budget = budget;
    }

    public String getBudgetStr() {
        return budgetStr;
    }

    public void setBudgetStr(String budgetStr) {
        this.budgetStr = budgetStr;
    }

    public int getCaseStage() {
        return caseStage;
    }

    public void setCaseStage(int caseStage) {
        this.caseStage = caseStage;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getApplyTotalNum() {
        return applyTotalNum;
    }

    public void setApplyTotalNum(int applyTotalNum) {
        this.applyTotalNum = applyTotalNum;
    }

    public String getLawfirmName() {
        return lawfirmName;
    }

    public void setLawfirmName(String lawfirmName) {
        this.lawfirmName = lawfirmName;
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

    public int getLawyerServiceType() {
        return lawyerServiceType;
    }

    public void setLawyerServiceType(int lawyerServiceType) {
        this.lawyerServiceType = lawyerServiceType;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public long getNormalCountdownSecond() {
        return normalCountdownSecond;
    }

    public void setNormalCountdownSecond(long normalCountdownSecond) {
        this.normalCountdownSecond = normalCountdownSecond;
    }

    public String getProcessPicUrl() {
        return processPicUrl;
    }

    public void setProcessPicUrl(String processPicUrl) {
        this.processPicUrl = processPicUrl;
    }

    public String getPublishArea() {
        return publishArea;
    }

    public void setPublishArea(String publishArea) {
        this.publishArea = publishArea;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getPublisherName() {
        return publisherName;
    }

    public void setPublisherName(String publisherName) {
        this.publisherName = publisherName;
    }

    public String getPublishAvatar() {
        return publishAvatar;
    }

    public void setPublishAvatar(String publishAvatar) {
        this.publishAvatar = publishAvatar;
    }

    public int getReceivingStatus() {
        return receivingStatus;
    }

    public void setReceivingStatus(int receivingStatus) {
        this.receivingStatus = receivingStatus;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public String getServiceDesc() {
        return serviceDesc;
    }

    public void setServiceDesc(String serviceDesc) {
        this.serviceDesc = serviceDesc;
    }

    public int getServiceStatus() {
        return serviceStatus;
    }

    public void setServiceStatus(int serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getSpecialRequire() {
        return specialRequire;
    }

    public void setSpecialRequire(String specialRequire) {
        this.specialRequire = specialRequire;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDiagnosisDesc() {
        return diagnosisDesc;
    }

    public void setDiagnosisDesc(String diagnosisDesc) {
        this.diagnosisDesc = diagnosisDesc;
    }

    public int getCloseType() {
        return closeType;
    }

    public void setCloseType(int closeType) {
        this.closeType = closeType;
    }

    public String getReturnMoney() {
        return returnMoney;
    }

    public void setReturnMoney(String returnMoney) {
        this.returnMoney = returnMoney;
    }

    /**
     * Returns whatever object was stored, so callers needing a number must test with instanceof
     * before casting.
     */
    public Object getLawyerServiceAssessId() {
        return lawyerServiceAssessId;
    }

    public void setLawyerServiceAssessId(Object lawyerServiceAssessId) {
        this.lawyerServiceAssessId = lawyerServiceAssessId;
    }

    public OrderInfoBean getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfoBean orderInfo) {
        this.orderInfo = orderInfo;
    }

    /**
     * May return null, and unboxing that result into an int throws NullPointerException.
     */
    public Integer getReturnMoneyStatus() {
        return returnMoneyStatus;
    }

    public void setReturnMoneyStatus(Integer returnMoneyStatus) {
        this.returnMoneyStatus = returnMoneyStatus;
    }


    public List<String> getCaseMaterial() {
        return caseMaterial;
    }

    public void setCaseMaterial(List<String> caseMaterial) {
        this.caseMaterial = caseMaterial;
    }


    public String getMoneyDesc() {
        return moneyDesc;
    }

    public void setMoneyDesc(String moneyDesc) {
        this.moneyDesc = moneyDesc;
    }


    public String getCaseAmt() {
        return caseAmt;
    }

    public void setCaseAmt(String caseAmt) {
        this.caseAmt = caseAmt;
    }

    public String getDeductionMoney() {
        return deductionMoney;
    }

    public void setDeductionMoney(String deductionMoney) {
        this.deductionMoney = deductionMoney;
    }

    public String getIntentionMoney() {
        return intentionMoney;
    }

    public void setIntentionMoney(String intentionMoney) {
        this.intentionMoney = intentionMoney;
    }

    public String getServiceMoney() {
        return serviceMoney;
    }

    public void setServiceMoney(String serviceMoney) {
        this.serviceMoney = serviceMoney;
    }

    public LawyerInfoBean getApplyInfo() {
        return applyInfo;
    }

    public void setApplyInfo(LawyerInfoBean applyInfo) {
        this.applyInfo = applyInfo;
    }

    public LawyerInfoBean getLawyerInfo() {
        return lawyerInfo;
    }

    public void setLawyerInfo(LawyerInfoBean lawyerInfo) {
        this.lawyerInfo = lawyerInfo;
    }

    /**
     * Returns the outer int, distinct from the boolean that LawyerInfoBean.isFirstApply() returns.
     */
    public int getFirstApply() {
        return firstApply;
    }

    public void setFirstApply(int firstApply) {
        this.firstApply = firstApply;
    }

    public String getApproveRemark() {
        return approveRemark;
    }

    public void setApproveRemark(String approveRemark) {
        this.approveRemark = approveRemark;
    }

    public List<ApproveVOList> getApproveVOList() {
        return approveVOList;
    }

    public void setApproveVOList(List<ApproveVOList> approveVOList) {
        this.approveVOList = approveVOList;
    }

    public List<LawyerInfoBean> getApplyList() {
        return applyList;
    }

    public void setApplyList(List<LawyerInfoBean> applyList) {
        this.applyList = applyList;
    }

    public List<LawyerInfoBean> getApplyLawyerList() {
        return applyLawyerList;
    }

    public void setApplyLawyerList(List<LawyerInfoBean> applyLawyerList) {
        this.applyLawyerList = applyLawyerList;
    }


    public String getTransAmt() {
        return transAmt;
    }

    public void setTransAmt(String transAmt) {
        this.transAmt = transAmt;
    }

    public String getCaseFee() {
        return caseFee;
    }

    public void setCaseFee(String caseFee) {
        this.caseFee = caseFee;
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

    public int getDiagnosisRecordId() {
        return diagnosisRecordId;
    }

    public void setDiagnosisRecordId(int diagnosisRecordId) {
        this.diagnosisRecordId = diagnosisRecordId;
    }

    public int getDiagnosisStatus() {
        return diagnosisStatus;
    }

    public void setDiagnosisStatus(int diagnosisStatus) {
        this.diagnosisStatus = diagnosisStatus;
    }

    public String getMarketingText() {
        return marketingText;
    }

    public void setMarketingText(String marketingText) {
        this.marketingText = marketingText;
    }

    public String getOtherArea() {
        return otherArea;
    }

    public void setOtherArea(String otherArea) {
        this.otherArea = otherArea;
    }


    public String getServiceMode() {
        return serviceMode;
    }

    public void setServiceMode(String serviceMode) {
        this.serviceMode = serviceMode;
    }


    public boolean isOnlyVip() {
        return onlyVip;
    }

    public void setOnlyVip(boolean onlyVip) {
        this.onlyVip = onlyVip;
    }

    /**
     * May return null; comparing it with another Integer through == instead of equals can fail for
     * equal values above 127.
     */
    public Integer getLawyerUserId() {
        return lawyerUserId;
    }

    public void setLawyerUserId(Integer lawyerUserId) {
        this.lawyerUserId = lawyerUserId;
    }



    /**
     * A null result comes both from never setting the field and from setWaitPaySecond(null), so it
     * means something different from a returned 0.
     */
    public Integer getWaitPaySecond() {
        return waitPaySecond;
    }

    public void setWaitPaySecond(Integer waitPaySecond) {
        this.waitPaySecond = waitPaySecond;
    }

    public List<ProcessListBean> getProcessList() {
        return processList;
    }

    public void setProcessList(List<ProcessListBean> processList) {
        this.processList = processList;
    }


    /**
     * Returns the raw Object, so callers decide how to interpret its runtime type.
     */
    public Object getFightTime() {
        return fightTime;
    }

    public void setFightTime(Object fightTime) {
        this.fightTime = fightTime;
    }

    public List<DefendantVOListBean> getDefendantVOList() {
        return defendantVOList;
    }

    public void setDefendantVOList(List<DefendantVOListBean> defendantVOList) {
        this.defendantVOList = defendantVOList;
    }

    public boolean isTwicePayFlag() {
        return twicePayFlag;
    }

    public void setTwicePayFlag(boolean twicePayFlag) {
        this.twicePayFlag = twicePayFlag;
    }

    /**
     * Under JavaBeans naming, getIsRefuse and setIsRefuse describe a property called isRefuse,
     * whereas isHasApply below describes one called hasApply.
     */
    public int getIsRefuse() {
        return isRefuse;
    }

    public void setIsRefuse(int isRefuse) {
        this.isRefuse = isRefuse;
    }

    public int getCanRefund() {
        return canRefund;
    }

    public void setCanRefund(int canRefund) {
        this.canRefund = canRefund;
    }

    public int getDistributeStage() {
        return distributeStage;
    }

    public void setDistributeStage(int distributeStage) {
        this.distributeStage = distributeStage;
    }

    public int getDistributeType() {
        return distributeType;
    }

    public void setDistributeType(int distributeType) {
        this.distributeType = distributeType;
    }


    public boolean isFlow() {
        return flow;
    }

    public void setFlow(boolean flow) {
        this.flow = flow;
    }

    public int getLawyerApproveStatus() {
        return lawyerApproveStatus;
    }

    public void setLawyerApproveStatus(int lawyerApproveStatus) {
        this.lawyerApproveStatus = lawyerApproveStatus;
    }

    public int getPlatformApproveStatus() {
        return platformApproveStatus;
    }

    public void setPlatformApproveStatus(int platformApproveStatus) {
        this.platformApproveStatus = platformApproveStatus;
    }


    /**
     * A boolean accessor whose name prefixes "is" to hasApply, so property-based tools see the
     * property as hasApply; it reads false when never set.
     */
    public boolean isHasApply() {
        return hasApply;
    }

    public void setHasApply(boolean hasApply) {
        this.hasApply = hasApply;
    }
}
