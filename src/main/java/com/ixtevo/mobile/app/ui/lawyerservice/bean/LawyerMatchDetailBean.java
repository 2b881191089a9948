/*
 * Holds one lawyer match detail as a tree of plain mutable beans. The outer object carries a code
 * and message, summary counts and rates, one LawyerInfoJsonBeanBean with its tracking records, and
 * several lists of bucketed figures. Every type only stores what its setters receive and returns
 * the same references from its getters; none validates, copies or derives anything. State is
 * shared by reference, so changing a list obtained from a getter changes the bean itself. Each
 * nested type is static, so it can be created without an outer instance, and each declares
 * Serializable.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import com.ixtevo.mobile.app.ui.main.bean.laweyes.LawEyesCaseInfoReps;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape.
 * Adding, removing or retyping a field makes copies serialized earlier fail to deserialize.
 * Serializing an instance also needs every object reachable from it, including list elements of
 * foreign types and whatever sits in Object fields, to be serializable; otherwise writeObject
 * throws NotSerializableException.
 */
public class LawyerMatchDetailBean implements Serializable {


    /**
     * Nothing here ties the other fields to code or message, so any of them may be null whatever
     * code holds.
     */
    private String code;

    private String message;
    /**
     * totalNum is text, not a number, so summing or comparing it needs parsing, and that parse
     * fails on null or non-numeric text.
     */
    private String totalNum;

    /**
     * The rates are Strings while the matching case counts are boxed Integers; no code here keeps
     * a rate consistent with its count.
     */
    private String bgRate;

    /**
     * Integer rather than int, so an absent value stays null; assigning getBgCaseNum() to an int
     * variable then throws NullPointerException. The same holds for ygCaseNum.
     */
    private Integer bgCaseNum;

    private Integer ygCaseNum;

    private String ygRate;

    /**
     * Independent of the lawyerName inside lawyerInfoJsonBean; setting one never updates the
     * other, so both must be written if they are to agree.
     */
    private String lawyerName;

    /**
     * Null until setLawyerInfoJsonBean is called, so callers reaching the nested fields must check
     * it first.
     */
    private LawyerInfoJsonBeanBean lawyerInfoJsonBean;

    private List<DateListBean> dateList;

    /**
     * The lists below are stored and returned as given, with no defensive copy and no empty-list
     * default. Each getter returns null until its setter runs, and changes made through a returned
     * list show up in this bean.
     */
    private List<LawyerMatchDetailBean.LawFirmListBean> lawFirmList;

    /**
     * All six of these lists share the element type LawEyesCaseInfoReps.CaseInfoBean, so a list
     * from any of their getters type-checks with any of their setters.
     */
    private List<LawEyesCaseInfoReps.CaseInfoBean> caseReasonList;

    private List<LawEyesCaseInfoReps.CaseInfoBean> courtList;

    private List<LawEyesCaseInfoReps.CaseInfoBean> industryList;

    private List<LawEyesCaseInfoReps.CaseInfoBean> partyNameList;

    private List<LawEyesCaseInfoReps.CaseInfoBean> amtList;

    private List<LawEyesCaseInfoReps.CaseInfoBean> judgeMonthList;

    /**
     * Declared as List, while the nested allHistoryLawfirmList is an ArrayList, so a value from
     * here cannot go to that setter without copying it into an ArrayList or casting.
     */
    private List<String > historyLawFirm;

    public List<LawEyesCaseInfoReps.CaseInfoBean> getAmtList() {
        return amtList;
    }

    public Integer getBgCaseNum() {
        return bgCaseNum;
    }

    public String getBgRate() {
        return bgRate;
    }

    public List<LawEyesCaseInfoReps.CaseInfoBean> getCaseReasonList() {
        return caseReasonList;
    }

    public String getCode() {
        return code;
    }

    public List<LawEyesCaseInfoReps.CaseInfoBean> getCourtList() {
        return courtList;
    }

    /**
     * Returns the stored list itself; sorting or clearing it affects every holder of this bean.
     */
    public List<LawyerMatchDetailBean.DateListBean> getDateList() {
        return dateList;
    }

    public List<LawEyesCaseInfoReps.CaseInfoBean> getIndustryList() {
        return industryList;
    }

    public List<LawEyesCaseInfoReps.CaseInfoBean> getJudgeMonthList() {
        return judgeMonthList;
    }

    public List<LawyerMatchDetailBean.LawFirmListBean> getLawFirmList() {
        return lawFirmList;
    }

    public LawyerInfoJsonBeanBean getLawyerInfoJsonBean() {
        return lawyerInfoJsonBean;
    }

    public String getLawyerName() {
        return lawyerName;
    }

    public String getMessage() {
        return message;
    }

    public List<LawEyesCaseInfoReps.CaseInfoBean> getPartyNameList() {
        return partyNameList;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public Integer getYgCaseNum() {
        return ygCaseNum;
    }

    public String getYgRate() {
        return ygRate;
    }

    /**
     * Keeps the caller's reference; passing null clears the field, and later edits to the passed
     * list remain visible here.
     */
    public void setAmtList(List<LawEyesCaseInfoReps.CaseInfoBean> amtList) {
        this.amtList = amtList;
    }

    public void setBgCaseNum(Integer bgCaseNum) {
        this.bgCaseNum = bgCaseNum;
    }

    public void setBgRate(String bgRate) {
        this.bgRate = bgRate;
    }

    public void setCaseReasonList(List<LawEyesCaseInfoReps.CaseInfoBean> caseReasonList) {
        this.caseReasonList = caseReasonList;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCourtList(List<LawEyesCaseInfoReps.CaseInfoBean> courtList) {
        this.courtList = courtList;
    }

    public void setDateList(List<LawyerMatchDetailBean.DateListBean> dateList) {
        this.dateList = dateList;
    }

    public void setIndustryList(List<LawEyesCaseInfoReps.CaseInfoBean> industryList) {
        this.industryList = industryList;
    }

    public void setJudgeMonthList(List<LawEyesCaseInfoReps.CaseInfoBean> judgeMonthList) {
        this.judgeMonthList = judgeMonthList;
    }

    public void setLawFirmList(List<LawyerMatchDetailBean.LawFirmListBean> lawFirmList) {
        this.lawFirmList = lawFirmList;
    }

    /**
     * Stores the object itself, so later setter calls on that same LawyerInfoJsonBeanBean are
     * visible through this bean.
     */
    public void setLawyerInfoJsonBean(LawyerInfoJsonBeanBean lawyerInfoJsonBean) {
        this.lawyerInfoJsonBean = lawyerInfoJsonBean;
    }

    public void setLawyerName(String lawyerName) {
        this.lawyerName = lawyerName;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPartyNameList(List<LawEyesCaseInfoReps.CaseInfoBean> partyNameList) {
        this.partyNameList = partyNameList;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }

    public void setYgCaseNum(Integer ygCaseNum) {
        this.ygCaseNum = ygCaseNum;
    }

    public void setYgRate(String ygRate) {
        this.ygRate = ygRate;
    }

    public List<String> getHistoryLawFirm() {
        return historyLawFirm;
    }

    /**
     * Accepts null, which makes getHistoryLawFirm return null afterwards.
     */
    public void setHistoryLawFirm(List<String> historyLawFirm) {
        this.historyLawFirm = historyLawFirm;
    }

    /**
     * One date bucket: a count plus a range given twice, as boxed Long bounds and as their text
     * forms. The two forms are separate fields, and nothing keeps them in step.
     */
    public static class DateListBean implements Serializable {
        /**
         * A primitive int, so a missing count reads as 0, not null, unlike from and to. The
         * underscore names appear as they stand in the accessor names too.
         */
        private int doc_count;
        /**
         * A Long, so it may be null; unboxing getFrom() or getTo() into a long throws
         * NullPointerException in that case.
         */
        private Long from;
        private String from_as_string;
        private String key;
        private Long to;
        private String to_as_string;

        public int getDoc_count() {
            return doc_count;
        }

        public Long getFrom() {
            return from;
        }

        public String getFrom_as_string() {
            return from_as_string;
        }

        public String getKey() {
            return key;
        }

        public Long getTo() {
            return to;
        }

        public String getTo_as_string() {
            return to_as_string;
        }

        public void setDoc_count(int doc_count) {
            this.doc_count = doc_count;
        }

        public void setFrom(Long from) {
            this.from = from;
        }

        public void setFrom_as_string(String from_as_string) {
            this.from_as_string = from_as_string;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setTo(Long to) {
            this.to = to;
        }

        public void setTo_as_string(String to_as_string) {
            this.to_as_string = to_as_string;
        }
    }

    /**
     * Per-lawyer detail: location, contact numbers, fit points, flags and a list of tracking
     * records. The getters and setters come before the field declarations, which Java allows;
     * member order has no effect on behaviour.
     */
    public static class LawyerInfoJsonBeanBean  implements Serializable{


        public String getAddress() {
            return address;
        }

        /**
         * Returns the concrete ArrayList type, so callers may use ArrayList-only methods; changing
         * the field to List would break such callers.
         */
        public ArrayList<String> getAllHistoryLawfirmList() {
            return allHistoryLawfirmList;
        }

        public String getAuthFlag() {
            return authFlag;
        }

        public String getCaseAmtFitPoint() {
            return caseAmtFitPoint;
        }

        public String getCaseNumFitPoint() {
            return caseNumFitPoint;
        }

        public String getCaseReasonFitPoint() {
            return caseReasonFitPoint;
        }

        public String getCity() {
            return city;
        }

        /**
         * cooperateFlag and cooperateType are Object, so a value comes back exactly as set, and
         * the caller must check its runtime type before casting or get a ClassCastException.
         */
        public Object getCooperateFlag() {
            return cooperateFlag;
        }

        public Object getCooperateType() {
            return cooperateType;
        }

        public String getCounty() {
            return county;
        }

        public String getCourtNameFitPoint() {
            return courtNameFitPoint;
        }

        public String getCurrentLawFirm() {
            return currentLawFirm;
        }

        public String getGrade() {
            return grade;
        }

        public String getLastDate() {
            return lastDate;
        }

        public String getLastRecord() {
            return lastRecord;
        }

        public String getLawyerId() {
            return lawyerId;
        }

        public String getLawyerName() {
            return lawyerName;
        }

        public String getLawyerNo() {
            return lawyerNo;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public String getMobileNo2() {
            return mobileNo2;
        }

        /**
         * priceTag and subLawyerType are primitive ints, so an unset value reads as 0 and cannot
         * be told apart from an explicit 0.
         */
        public int getPriceTag() {
            return priceTag;
        }

        public String getProvince() {
            return province;
        }

        public String getSettleStatus() {
            return settleStatus;
        }

        public int getSubLawyerType() {
            return subLawyerType;
        }

        public String getWinningRatio() {
            return winningRatio;
        }

        public String getWorkYear() {
            return workYear;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAllHistoryLawfirmList(ArrayList<String> allHistoryLawfirmList) {
            this.allHistoryLawfirmList = allHistoryLawfirmList;
        }

        public void setAuthFlag(String authFlag) {
            this.authFlag = authFlag;
        }

        public void setCaseAmtFitPoint(String caseAmtFitPoint) {
            this.caseAmtFitPoint = caseAmtFitPoint;
        }

        public void setCaseNumFitPoint(String caseNumFitPoint) {
            this.caseNumFitPoint = caseNumFitPoint;
        }

        public void setCaseReasonFitPoint(String caseReasonFitPoint) {
            this.caseReasonFitPoint = caseReasonFitPoint;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCooperateFlag(Object cooperateFlag) {
            this.cooperateFlag = cooperateFlag;
        }

        public void setCooperateType(Object cooperateType) {
            this.cooperateType = cooperateType;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public void setCourtNameFitPoint(String courtNameFitPoint) {
            this.courtNameFitPoint = courtNameFitPoint;
        }

        public void setCurrentLawFirm(String currentLawFirm) {
            this.currentLawFirm = currentLawFirm;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public void setLastDate(String lastDate) {
            this.lastDate = lastDate;
        }

        public void setLastRecord(String lastRecord) {
            this.lastRecord = lastRecord;
        }

        public void setLawyerId(String lawyerId) {
            this.lawyerId = lawyerId;
        }

        public void setLawyerName(String lawyerName) {
            this.lawyerName = lawyerName;
        }

        public void setLawyerNo(String lawyerNo) {
            this.lawyerNo = lawyerNo;
        }

        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }

        public void setMobileNo2(String mobileNo2) {
            this.mobileNo2 = mobileNo2;
        }

        public void setPriceTag(int priceTag) {
            this.priceTag = priceTag;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setSettleStatus(String settleStatus) {
            this.settleStatus = settleStatus;
        }

        public void setSubLawyerType(int subLawyerType) {
            this.subLawyerType = subLawyerType;
        }

        public void setWinningRatio(String winningRatio) {
            this.winningRatio = winningRatio;
        }

        public void setWorkYear(String workYear) {
            this.workYear = workYear;
        }

        /**
         * Both boolean flags use is-prefixed getters and default to false until set.
         */
        public boolean isCurrentLawFirmIsCooper() {
            return currentLawFirmIsCooper;
        }

        public void setCurrentLawFirmIsCooper(boolean currentLawFirmIsCooper) {
            this.currentLawFirmIsCooper = currentLawFirmIsCooper;
        }

        public boolean isLawyerIsCooper() {
            return lawyerIsCooper;
        }

        public void setLawyerIsCooper(boolean lawyerIsCooper) {
            this.lawyerIsCooper = lawyerIsCooper;
        }

        private String address;
        private ArrayList<String> allHistoryLawfirmList;
        private String authFlag;
        private String caseAmtFitPoint;
        private String caseNumFitPoint;
        private String caseReasonFitPoint;
        private String city;
        /**
         * Any value may be stored here; serializing this bean succeeds only if that value is
         * itself serializable.
         */
        private Object cooperateFlag;
        private boolean currentLawFirmIsCooper;
        private boolean lawyerIsCooper;
        private Object cooperateType;//合作类型id
        private String county;
        private String courtNameFitPoint;
        private String currentLawFirm;
        private String grade;//评级
        private String lastDate;
        private String lastRecord;//律师跟踪日志
        /**
         * lawyerId is a String here but an int in RecordListBean, so matching records to this
         * lawyer needs a conversion, which fails on non-numeric text.
         */
        private String lawyerId;
        private String lawyerName;
        private String lawyerNo;//律师编号
        private String mobileNo;//手机号
        private String mobileNo2;
        private int priceTag;
        private String province;

        /**
         * Returns the stored list itself, which is null until setRecordList is called.
         */
        public List<RecordListBean> getRecordList() {
            return recordList;
        }

        public void setRecordList(List<RecordListBean> recordList) {
            this.recordList = recordList;
        }

        private List<RecordListBean> recordList;
        private String settleStatus;
        private int subLawyerType;
        private String winningRatio;
        private String workYear;



        /**
         * One tracking record. Like the other nested beans, this one declares
         * Serializable.
         */
        public static class RecordListBean implements Serializable{

            /**
             * All numeric fields here are primitives, so an unset id, lawyerId or operId reads as
             * 0.
             */
            private int id;
            private int lawyerId;
            /**
             * A primitive long, 0 when unset; no conversion happens here, so it keeps whatever
             * unit the setter received.
             */
            private long linkDate;
            private int operId;
            private String operName;

            public int getId() {
                return id;
            }

            public int getLawyerId() {
                return lawyerId;
            }

            public long getLinkDate() {
                return linkDate;
            }

            public int getOperId() {
                return operId;
            }

            public String getOperName() {
                return operName;
            }

            public String getTrackDesc() {
                return trackDesc;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setLawyerId(int lawyerId) {
                this.lawyerId = lawyerId;
            }

            public void setLinkDate(long linkDate) {
                this.linkDate = linkDate;
            }

            public void setOperId(int operId) {
                this.operId = operId;
            }

            public void setOperName(String operName) {
                this.operName = operName;
            }

            public void setTrackDesc(String trackDesc) {
                this.trackDesc = trackDesc;
            }

            /**
             * Declared after its accessors, which Java allows; null until setTrackDesc is called.
             */
            private String trackDesc;
        }

    }

    /**
     * One law firm with its case count as text, a boolean flag and a separate isCheck flag.
     */
    public static class LawFirmListBean implements Serializable{
        private String lawFirmCaseNum;
        private String lawFirmName;
        private boolean lawFirmIsCooper;

        /**
         * The field is named isCheck, but the accessors are isCheck() and setCheck(boolean), so
         * JavaBeans introspection sees a property named check rather than isCheck.
         */
        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean isCheck) {
            this.isCheck = isCheck;
        }

        /**
         * Defaults to false; nothing in this class resets it, so it keeps the last value passed to
         * setCheck.
         */
        private boolean isCheck;
        public String getLawFirmCaseNum() {
            return lawFirmCaseNum;
        }

        public String getLawFirmName() {
            return lawFirmName;
        }

        public boolean isLawFirmIsCooper() {
            return lawFirmIsCooper;
        }

        public void setLawFirmCaseNum(String lawFirmCaseNum) {
            this.lawFirmCaseNum = lawFirmCaseNum;
        }

        public void setLawFirmIsCooper(boolean lawFirmIsCooper) {
            this.lawFirmIsCooper = lawFirmIsCooper;
        }

        public void setLawFirmName(String lawFirmName) {
            this.lawFirmName = lawFirmName;
        }
    }
    /**
     * The only type here that declares a constructor, which removes the implicit no-arg one, so
     * every instance must be built with a count and a key.
     */
    public static class CaseReasonListBean implements IPickerViewData, Serializable {

        /**
         * The constructor does not set rate. Example: new CaseReasonListBean(3, "x") gives
         * getDoc_count() 3, getKey() "x" and getRate() null until setRate is called.
         */
        public CaseReasonListBean(Integer doc_count, String key) {
            this.doc_count = doc_count;
            this.key = key;
        }

        /**
         * An Integer, so it may be null, unlike the int counts in AmtListBean and CourtListBean.
         */
        private Integer doc_count;
        private String key;

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        private String rate;

        public Integer getDoc_count() {
            return doc_count;
        }

        public String getKey() {
            return key;
        }

        public void setDoc_count(Integer doc_count) {
            this.doc_count = doc_count;
        }

        public void setKey(String key) {
            this.key = key;
        }

        /**
         * The IPickerViewData text is key unchanged, so a null key yields null text, and renaming
         * or reformatting key changes what the picker displays.
         */
        @Override
        public String getPickerViewText() {
            return key;
        }
    }

    /**
     * One amount bucket with float bounds. A float holds about seven significant digits, so large
     * amounts lose precision: setFrom(16777217) stores 16777216, and getFrom returns that rounded
     * value.
     */
    public static class AmtListBean implements Serializable{

        /**
         * A primitive int, so a missing count reads as 0.
         */
        private int doc_count;
        private float from;
        private String key;
        private float to;
        /**
         * Set only through setRate; it stays null otherwise, and it is text, not a number.
         */
        private String rate;

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public int getDoc_count() {
            return doc_count;
        }

        public float getFrom() {
            return from;
        }

        public String getKey() {
            return key;
        }

        public float getTo() {
            return to;
        }

        public void setDoc_count(int doc_count) {
            this.doc_count = doc_count;
        }

        public void setFrom(float from) {
            this.from = from;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setTo(float to) {
            this.to = to;
        }
    }

    /**
     * Same fields and accessors as CaseReasonListBean, but with no picker interface and no
     * declared constructor, so it keeps the implicit no-arg constructor; doc_count starts at 0,
     * and key and rate start as null.
     */
    public static class CourtListBean implements Serializable{

        private int doc_count;
        private String key;
        private String rate;

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public int getDoc_count() {
            return doc_count;
        }

        public String getKey() {
            return key;
        }

        public void setDoc_count(int doc_count) {
            this.doc_count = doc_count;
        }

        public void setKey(String key) {
            this.key = key;
        }
    }
}
