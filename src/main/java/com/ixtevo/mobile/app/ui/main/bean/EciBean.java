/*
 * Carries a status, a message, paging counters, an order number and a list of result records,
 * where each record holds identification, registration, contact and tag data plus nested lists of
 * sort-tag, phone, legal-entity and tag-entity beans. Every type here only stores fields behind
 * getters and setters; nothing is validated, derived or copied, so values come back exactly as
 * they were set. All nested types implement Serializable, so serializing an EciBean walks its
 * whole graph of nested beans, which also needs the list implementations held at run time to be
 * serializable. No call order is needed, and unset fields stay null, 0 or false.
 */
package com.ixtevo.mobile.app.ui.main.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape;
 * adding, removing or retyping members changes it, and streams written before such a change will
 * no longer read back.
 */
public class EciBean implements Serializable {

    private String status;
    private String message;
    /**
     * Stays null until setPaging is called, so callers reading page counters must check for null
     * first.
     */
    private PagingBean paging;
    private String orderNumber;
    /**
     * The list reference is stored as given, so the getter returns that same object and any change
     * made through it changes this bean.
     */
    private List<ResultBean> result;

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPaging(PagingBean paging) {
        this.paging = paging;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    /**
     * No defensive copy is made: a caller that keeps and later edits the list it passed in also
     * changes this bean's result.
     */
    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public PagingBean getPaging() {
        return paging;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * Stores raw page counters only and derives nothing; for example, pageSize 20 and totalRecords
     * 45 leave any page count, here 3, to be worked out by the caller.
     */
    public static class PagingBean implements Serializable {

        /**
         * A primitive int, so an unset value reads as 0 and cannot be told apart from a real 0.
         */
        private int pageIndex;
        private int pageSize;
        private int totalRecords;

        public void setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setTotalRecords(int totalRecords) {
            this.totalRecords = totalRecords;
        }

        public int getPageIndex() {
            return pageIndex;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getTotalRecords() {
            return totalRecords;
        }
    }

    /**
     * One result record; every field is independent, with no cross-checks, so, for example,
     * regStatus and regStatusStd can disagree.
     */
    public static class ResultBean implements Serializable {

        /**
         * Declaring constructors removes the implicit no-argument one, so records built in code
         * always pass at least a name; every other field keeps its Java default until a setter
         * runs.
         */
        public ResultBean(String keyNo, String name) {
            this.keyNo = keyNo;
            this.name = name;
        }
        /**
         * keyNo stays null here, so code that looks records up by keyNo will not match one built
         * this way until setKeyNo is called.
         */
        public ResultBean(String name) {
            this.name = name;
        }

        private List<String> appInfoList;

        /**
         * The accessor pair is spelled tellInfo while the field is telInfo, so anything that maps
         * by field name sees telInfo and anything that maps by accessor sees tellInfo.
         */
        private List<TellInfoBean> telInfo;
        private List<String> phoneList;
        private List<String> emailList;
        private List<String> icpList;
        private String icpDomain;//网站域名
        private List<String> companyTmList;
        /**
         * Primitive int defaulting to 0; unlike selfRiskCount it has no null state to mark a
         * missing value.
         */
        private int addSign;
        private List<SortTagBean> sortTagList;
        /**
         * Boxed Integer, so null can stand for no value; unboxing it into an int while null throws
         * NullPointerException.
         */
        private Integer selfRiskCount;
        private String legalEntityId;
        private String legalEntityType;
        private List<String> historyNameList;
        private String holderHistoryName;
        private List<String> holderNameList;
        private List<String> matchTag;
        private String staffHistoryName;
        private List<String> staffNameList;

        /**
         * Defaults to false for each new record; its getter is isCheck() and its setter
         * setCheck(), so the bean property name is check.
         */
        private boolean isCheck;
        private List<LegalEntitiesBean> legalEntities;
        private List<TagsEntitiesBean> tags;
        private String provinceName; // 省市
        private String companyType;// 公司类型
        private String regLocation;// 所在地
        private String regNumber;//工商注册号
        private String legalAppellation; // 法代
        private String startDate; // 注册时间
        /**
         * Stored separately from regStatusStd; neither setter touches the other field.
         */
        private String regStatus;
        private String regStatusStd; // 存续状态
        private String operName; // 法定代表人
        private String keyNo; // 唯一标识
        private String name; // 企业名
        private String creditCode; // 信用编号
        private String status; // 状态
        private String regCapital; // 注册资本
        private String no;
        private String orgNumber;// 组织机构代码
        private String logoUrl;
        /**
         * Kept as a String, so any numeric comparison or sorting needs parsing by the caller.
         */
        private String score;

        public List<String> getAppInfoList() {
            return appInfoList;
        }

        public void setAppInfoList(List<String> appInfoList) {
            this.appInfoList = appInfoList;
        }

        /**
         * Returns the stored list itself, which may be null if setTellInfo was never called.
         */
        public List<TellInfoBean> getTellInfo() {
            return telInfo;
        }

        public void setTellInfo(List<TellInfoBean> tellInfo) {
            this.telInfo = tellInfo;
        }

        public void setAddSign(int addSign) {
            this.addSign = addSign;
        }

        public int getAddSign() {
            return addSign;
        }

        public void setKeyNo(String keyNo) {
            this.keyNo = keyNo;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setOperName(String operName) {
            this.operName = operName;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public void setCreditCode(String creditCode) {
            this.creditCode = creditCode;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public List<String> getPhoneList() {
            return phoneList;
        }

        public void setPhoneList(List<String> phoneList) {
            this.phoneList = phoneList;
        }

        public List<String> getEmailList() {
            return emailList;
        }

        public void setEmailList(List<String> emailList) {
            this.emailList = emailList;
        }

        public List<String> getIcpList() {
            return icpList;
        }

        public void setIcpList(List<String> icpList) {
            this.icpList = icpList;
        }

        public String getIcpDomain() {
            return icpDomain;
        }

        public void setIcpDomain(String icpDomain) {
            this.icpDomain = icpDomain;
        }

        public List<String> getCompanyTmList() {
            return companyTmList;
        }

        public void setCompanyTmList(List<String> companyTmList) {
            this.companyTmList = companyTmList;
        }

        public List<SortTagBean> getSortTagList() {
            return sortTagList;
        }

        public void setSortTagList(List<SortTagBean> sortTags) {
            this.sortTagList = sortTags;
        }

        /**
         * The argument, named city here, is written into provinceName, and getProvinceName returns
         * it unchanged.
         */
        public void setProvinceName(String city) {
            this.provinceName = city;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setCompanyType(String companyType) {
            this.companyType = companyType;
        }

        public String getCompanyType() {
            return companyType;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public String getLegalAppellation() {
            return legalAppellation;
        }

        public void setLegalAppellation(String legalAppellation) {
            this.legalAppellation = legalAppellation;
        }

        public List<LegalEntitiesBean> getLegalEntities() {
            return legalEntities;
        }

        public void setLegalEntities(List<LegalEntitiesBean> legalEntities) {
            this.legalEntities = legalEntities;
        }

        public List<TagsEntitiesBean> getTags() {
            return tags;
        }

        public void setTags(List<TagsEntitiesBean> tags) {
            this.tags = tags;
        }

        public String getKeyNo() {
            return keyNo;
        }

        public String getName() {
            return name;
        }

        public String getStatus() {
            return status;
        }

        public String getOperName() {
            return operName;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getCreditCode() {
            return creditCode;
        }

        public String getScore() {
            return score;
        }

        public String getNo() {
            return no;
        }

        public String getRegNumber() {
            return regNumber;
        }

        public void setRegNumber(String regNumber) {
            this.regNumber = regNumber;
        }

        /**
         * May return null; assigning the result to an int unboxes it and fails on null.
         */
        public Integer getSelfRiskCount() {
            return selfRiskCount;
        }

        public void setSelfRiskCount(Integer selfRiskCount) {
            this.selfRiskCount = selfRiskCount;
        }

        public String getLegalEntityId() {
            return legalEntityId;
        }

        public void setLegalEntityId(String legalEntityId) {
            this.legalEntityId = legalEntityId;
        }

        public String getLegalEntityType() {
            return legalEntityType;
        }

        public void setLegalEntityType(String legalEntityType) {
            this.legalEntityType = legalEntityType;
        }

        public List<String> getHistoryNameList() {
            return historyNameList;
        }

        public void setHistoryNameList(List<String> historyNameList) {
            this.historyNameList = historyNameList;
        }

        public String getHolderHistoryName() {
            return holderHistoryName;
        }

        public void setHolderHistoryName(String holderHistoryName) {
            this.holderHistoryName = holderHistoryName;
        }

        public List<String> getHolderNameList() {
            return holderNameList;
        }

        public void setHolderNameList(List<String> holderNameList) {
            this.holderNameList = holderNameList;
        }

        public List<String> getMatchTag() {
            return matchTag;
        }

        public void setMatchTag(List<String> matchTag) {
            this.matchTag = matchTag;
        }

        public String getStaffHistoryName() {
            return staffHistoryName;
        }

        public void setStaffHistoryName(String staffHistoryName) {
            this.staffHistoryName = staffHistoryName;
        }

        public List<String> getStaffNameList() {
            return staffNameList;
        }

        public void setStaffNameList(List<String> staffNameList) {
            this.staffNameList = staffNameList;
        }

        public String getRegLocation() {
            return regLocation;
        }

        public void setRegLocation(String regLocation) {
            this.regLocation = regLocation;
        }

        public String getRegStatus() {
            return regStatus;
        }

        public void setRegStatus(String regStatus) {
            this.regStatus = regStatus;
        }

        public String getRegStatusStd() {
            return regStatusStd;
        }

        public void setRegStatusStd(String regStatusStd) {
            this.regStatusStd = regStatusStd;
        }

        public String getRegCapital() {
            return regCapital;
        }

        public void setRegCapital(String regCapital) {
            this.regCapital = regCapital;
        }

        public String getOrgNumber() {
            return orgNumber;
        }

        public void setOrgNumber(String orgNumber) {
            this.orgNumber = orgNumber;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }
    }

    /**
     * Pairs a display name with a field string; nothing links them or checks either one.
     */
    public static class SortTagBean implements Serializable {
        private String name;
        private String field;

        public String getField() {
            return field;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setField(String field) {
            this.field = field;
        }
    }

    /**
     * One phone entry; deleted is held as a String while isPhone is a primitive int defaulting to
     * 0, so an unset isPhone reads as 0.
     */
    public static class TellInfoBean implements Serializable {
        private String tel;
        private String source;
        private String deleted;
        private String publicTime;
        private int isPhone;

        public String getDeleted() {
            return deleted;
        }

        public int getIsPhone() {
            return isPhone;
        }

        public String getPublicTime() {
            return publicTime;
        }

        public String getSource() {
            return source;
        }

        public String getTel() {
            return tel;
        }

        public void setDeleted(String deleted) {
            this.deleted = deleted;
        }

        public void setIsPhone(int isPhone) {
            this.isPhone = isPhone;
        }

        public void setPublicTime(String publicTime) {
            this.publicTime = publicTime;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }
    }

    /**
     * Entity reference with id, name, type and a deleted marker kept as a String; no value is
     * checked or interpreted here.
     */
    public static class LegalEntitiesBean implements Serializable {
        private String deleted;
        private String id;
        private String name;
        private String type;

        public String getDeleted() {
            return deleted;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public void setDeleted(String deleted) {
            this.deleted = deleted;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Holds both code/name and tagCode/tagName as separate strings; nothing keeps the two pairs
     * consistent, so callers must pick which pair they read.
     */
    public static class TagsEntitiesBean implements Serializable {
        private String code;
        private String deleted;
        private String desc;
        private String name;
        private String routing;
        private String tagCode;
        private String tagName;

        public String getCode() {
            return code;
        }

        public String getDeleted() {
            return deleted;
        }

        public String getDesc() {
            return desc;
        }

        public String getName() {
            return name;
        }

        public String getRouting() {
            return routing;
        }

        public String getTagCode() {
            return tagCode;
        }

        public String getTagName() {
            return tagName;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setDeleted(String deleted) {
            this.deleted = deleted;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRouting(String routing) {
            this.routing = routing;
        }

        public void setTagCode(String tagCode) {
            this.tagCode = tagCode;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }
    }
}
