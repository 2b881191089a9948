package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.util.List;
import java.util.Map;

/** Body of the multi-condition case search: keyword, scope, region, time range, amount range, court levels and data types. */
public class BdMultiReq {
    private String searchScope;
    private boolean emptyCaseNoLast;
    private boolean withAgg;
    private int apiType;
    private String timeInterval;
    private List<Map<String,Object>> dataTypeConditions;
    private List<String> courtLevels;
    private String deleted;
    private String timeTo;
    private String timeFrom;
    private String timeIntervalName;
    private String dataTypeStr;
    private String searchScopeName;
    private String keyWord;
    private int caseReasons;
    private int amtRange;
    private int pageNum;
    private int amtMax;
    private int amtMin;
    private String city;
    private int cityCode;
    private String district;
    private int districtCode;
    private int pageSize;
    private String province;
    private int provinceCode;

    public int getCaseReasons() {
        return caseReasons;
    }

    public void setCaseReasons(int caseReasons) {
        this.caseReasons = caseReasons;
    }

    public void setAmtRange(int amtRange) {
        this.amtRange = amtRange;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setAmtMax(int amtMax) {
        this.amtMax = amtMax;
    }

    public void setAmtMin(int amtMin) {
        this.amtMin = amtMin;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setDistrictCode(int districtCode) {
        this.districtCode = districtCode;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceCode(int provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public String getSearchScopeName() {
        return searchScopeName;
    }

    public void setSearchScopeName(String searchScopeName) {
        this.searchScopeName = searchScopeName;
    }

    public String getDataTypeStr() {
        return dataTypeStr;
    }

    public void setDataTypeStr(String dataTypeStr) {
        this.dataTypeStr = dataTypeStr;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getTimeIntervalName() {
        return timeIntervalName;
    }

    public void setTimeIntervalName(String timeIntervalName) {
        this.timeIntervalName = timeIntervalName;
    }

    public String getTimeFrom() {
        return timeFrom;
    }

    public void setTimeFrom(String timeFrom) {
        this.timeFrom = timeFrom;
    }

    public String getTimeTo() {
        return timeTo;
    }

    public void setTimeTo(String timeTo) {
        this.timeTo = timeTo;
    }

    public String getDeleted() {
        return deleted;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    public int getAmtRange() {
        return amtRange;
    }

    public int getAmtMax() {
        return amtMax;
    }

    public int getAmtMin() {
        return amtMin;
    }

    public List<String> getCourtLevels() {
        return courtLevels;
    }

    public void setCourtLevels(List<String> courtLevels) {
        this.courtLevels = courtLevels;
    }

    public void setDataTypeConditions(List<Map<String,Object>> dataTypeConditions) {
        this.dataTypeConditions = dataTypeConditions;
    }

    public void setTimeInterval(String timeInterval) {
        this.timeInterval = timeInterval;
    }

    public int getApiType() {
        return apiType;
    }

    public void setApiType(int apiType) {
        this.apiType = apiType;
    }

    public void setWithAgg(boolean withAgg) {
        this.withAgg = withAgg;
    }

    public void setEmptyCaseNoLast(boolean emptyCaseNoLast) {
        this.emptyCaseNoLast = emptyCaseNoLast;
    }

    public void setSearchScope(String searchScope) {
        this.searchScope = searchScope;
    }
}
