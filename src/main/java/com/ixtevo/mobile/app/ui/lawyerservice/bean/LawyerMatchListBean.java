/*
 * Describes one lawyer entry in a match list: a position index, name, count and firm, plus court
 * counts, law-firm entries and a detailed info bean. The only constructor takes the position, so
 * every instance starts with a position and null references elsewhere. LawyerInfoJsonBeanBean
 * collects the per-lawyer details, several of them typed as Object so that any value can be stored
 * there. Every accessor is a plain getter or setter with no checks.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import com.ixtevo.mobile.app.ui.me.bean.MedalRecordBean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, as are its nested beans, but the MedalRecordBean list elements are not checked here;
 * serializing with medalList set needs them to be Serializable too.
 */
public class LawyerMatchListBean implements Serializable {


    /**
     * postion is set by the constructor and can be changed later only through setPostion.
     */
    private int postion;
    private String lawyerName;
    /**
     * num is a primitive and reads 0 until set.
     */
    private int num;
    private String lawfirm;
    private List<CourtListBean> courtList;
    private LawyerInfoJsonBeanBean lawyerInfoJsonBean;
    private List<LawFirmListBean> lawFirmList;

    /**
     * Without a no-argument constructor, creating an instance always requires a position value.
     */
    public LawyerMatchListBean(int postion) {
        this.postion = postion;
    }

    public int getPostion() {
        return postion;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }

    public String getLawyerName() {
        return lawyerName;
    }

    public void setLawyerName(String lawyerName) {
        this.lawyerName = lawyerName;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getLawfirm() {
        return lawfirm;
    }

    public void setLawfirm(String lawfirm) {
        this.lawfirm = lawfirm;
    }

    public List<CourtListBean> getCourtList() {
        return courtList;
    }

    public void setCourtList(List<CourtListBean> courtList) {
        this.courtList = courtList;
    }

    public LawyerInfoJsonBeanBean getLawyerInfoJsonBean() {
        return lawyerInfoJsonBean;
    }

    public void setLawyerInfoJsonBean(LawyerInfoJsonBeanBean lawyerInfoJsonBean) {
        this.lawyerInfoJsonBean = lawyerInfoJsonBean;
    }

    public List<LawFirmListBean> getLawFirmList() {
        return lawFirmList;
    }

    public void setLawFirmList(List<LawFirmListBean> lawFirmList) {
        this.lawFirmList = lawFirmList;
    }

    public static class CourtListBean implements Serializable {

        /**
         * doc_count pairs with key as a count for one court; an unset count reads 0.
         */
        private int doc_count;
        private String key;

        public int getDoc_count() {
            return doc_count;
        }

        public void setDoc_count(int doc_count) {
            this.doc_count = doc_count;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }
    }

    public static class LawFirmListBean implements Serializable {

        /**
         * laeFirmCaseNum is typed as Object, so readers must check its run-time type before use;
         * serialization succeeds only if the stored value is serializable.
         */
        private Object laeFirmCaseNum;
        private String lawFirmName;
        private boolean lawFirmIsCooper;

        public Object getLaeFirmCaseNum() {
            return laeFirmCaseNum;
        }

        public void setLaeFirmCaseNum(Object laeFirmCaseNum) {
            this.laeFirmCaseNum = laeFirmCaseNum;
        }

        public String getLawFirmName() {
            return lawFirmName;
        }

        public void setLawFirmName(String lawFirmName) {
            this.lawFirmName = lawFirmName;
        }

        public boolean isLawFirmIsCooper() {
            return lawFirmIsCooper;
        }

        public void setLawFirmIsCooper(boolean lawFirmIsCooper) {
            this.lawFirmIsCooper = lawFirmIsCooper;
        }
    }

    public static class LawyerInfoJsonBeanBean implements Serializable {

        private String authFlag;
        private String lastRecord;
        private String currentLawFirm;
        private String identity;
        private String lawyerId;
        private String lastDate;
        private String pic;
        private String lawyerName;
        private String address;
        /**
         * Both cooperation flags are primitives and read false until set.
         */
        private boolean currentLawFirmIsCooper;
        private boolean lawyerIsCooper;
        private String lawyerNo;
        private String mobileNo;
        private String mobileNo2;
        private String city;
        private int subLawyerType;
        private List<String> advFieldList;
        /**
         * recordList, cooperateFlag, cooperateType and winningRatio accept any object; callers
         * must cast them, and serializing fails with NotSerializableException if one holds a
         * non-serializable value.
         */
        private Object recordList;
        private Object cooperateFlag;
        private Object cooperateType;
        private Object winningRatio;
        private String settleStatus;
        /**
         * userId is a nullable Integer here, while LawyerMatchDetailReps holds userId as a String,
         * so matching the two needs a conversion and a null check.
         */
        private Integer userId;
        private String province;
        private String workYear;
        private String grade;
        private String county;
        /**
         * priceTag reads 0 when unset, just like subLawyerType.
         */
        private int priceTag;
        /**
         * Stored as given; the list is serializable only when both the list and its
         * MedalRecordBean elements are.
         */
        private List<MedalRecordBean> medalList;

        public List<MedalRecordBean> getMedalList() {
            return medalList;
        }

        public void setMedalList(List<MedalRecordBean> medalList) {
            this.medalList = medalList;
        }

        public int getPriceTag() {
            return priceTag;
        }

        public void setPriceTag(int priceTag) {
            this.priceTag = priceTag;
        }

        public String getWorkYear() {
            return workYear;
        }

        public void setWorkYear(String workYear) {
            this.workYear = workYear;
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public String getCounty() {
            return county;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public Integer getUserId() {
            return userId;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }

        public String getSettleStatus() {
            return settleStatus;
        }

        public void setSettleStatus(String settleStatus) {
            this.settleStatus = settleStatus;
        }

        public String getAuthFlag() {
            return authFlag;
        }

        public void setAuthFlag(String authFlag) {
            this.authFlag = authFlag;
        }

        public String getLastRecord() {
            return lastRecord;
        }

        public void setLastRecord(String lastRecord) {
            this.lastRecord = lastRecord;
        }

        public String getCurrentLawFirm() {
            return currentLawFirm;
        }

        public void setCurrentLawFirm(String currentLawFirm) {
            this.currentLawFirm = currentLawFirm;
        }

        public String getIdentity() {
            return identity;
        }

        public void setIdentity(String identity) {
            this.identity = identity;
        }

        public String getLawyerId() {
            return lawyerId;
        }

        public void setLawyerId(String lawyerId) {
            this.lawyerId = lawyerId;
        }

        public String getLastDate() {
            return lastDate;
        }

        public void setLastDate(String lastDate) {
            this.lastDate = lastDate;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getLawyerName() {
            return lawyerName;
        }

        public void setLawyerName(String lawyerName) {
            this.lawyerName = lawyerName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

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

        public String getLawyerNo() {
            return lawyerNo;
        }

        public void setLawyerNo(String lawyerNo) {
            this.lawyerNo = lawyerNo;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }

        public String getMobileNo2() {
            return mobileNo2;
        }

        public void setMobileNo2(String mobileNo2) {
            this.mobileNo2 = mobileNo2;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public int getSubLawyerType() {
            return subLawyerType;
        }

        public void setSubLawyerType(int subLawyerType) {
            this.subLawyerType = subLawyerType;
        }

        public List<String> getAdvFieldList() {
            return advFieldList;
        }

        public void setAdvFieldList(List<String> advFieldList) {
            this.advFieldList = advFieldList;
        }

        public Object getRecordList() {
            return recordList;
        }

        public void setRecordList(Object recordList) {
            this.recordList = recordList;
        }

        public Object getCooperateFlag() {
            return cooperateFlag;
        }

        public void setCooperateFlag(Object cooperateFlag) {
            this.cooperateFlag = cooperateFlag;
        }

        public Object getCooperateType() {
            return cooperateType;
        }

        public void setCooperateType(Object cooperateType) {
            this.cooperateType = cooperateType;
        }

        public Object getWinningRatio() {
            return winningRatio;
        }

        public void setWinningRatio(Object winningRatio) {
            this.winningRatio = winningRatio;
        }
    }
}
