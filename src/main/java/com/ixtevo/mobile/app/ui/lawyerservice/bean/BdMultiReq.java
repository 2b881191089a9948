/*
 * Holds the search filters for a multi-condition case query: case reasons, amount range and
 * bounds, region names and codes, keyword, scope, data type, time window, court levels and paging.
 * Some values have both a getter and a setter, so callers can read them back to show the current
 * filter. Others only have setters, so they can be written but never read from the object. Fields
 * that are not set keep Java defaults: null, 0 or false.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.util.Map;
import java.util.List;
public class BdMultiReq {
    /**
     * The list held is the caller's own; the setter stores it without copying.
     */
    private List<CaseReasonCondition> caseReasons;
    private String amtRange;
    /**
     * pageNum and pageSize are primitives, so they are 0 until set.
     */
    private int pageNum;
    /**
     * Boxed Double, so a missing bound stays null and is not confused with a real bound of 0.
     */
    private Double amtMax;
    private Double amtMin;
    private String city;
    /**
     * cityCode, districtCode and provinceCode only have setters, while their name fields can also
     * be read.
     */
    private String cityCode;
    private String district;
    private String districtCode;
    private int pageSize;
    private String province;
    private String provinceCode;

    public List<CaseReasonCondition> getCaseReasons() {
        return caseReasons;
    }

    public void setCaseReasons(List<CaseReasonCondition> caseReasons) {
        this.caseReasons = caseReasons;
    }

    public void setAmtRange(String amtRange) {
        this.amtRange = amtRange;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setAmtMax(Double amtMax) {
        this.amtMax = amtMax;
    }

    public void setAmtMin(Double amtMin) {
        this.amtMin = amtMin;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }
    private String keyWord;

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }
    /**
     * searchScopeName can be read back; the separate searchScope field further down only has a
     * setter.
     */
    private String searchScopeName;

    public String getSearchScopeName() {
        return searchScopeName;
    }

    public void setSearchScopeName(String searchScopeName) {
        this.searchScopeName = searchScopeName;
    }
    /**
     * dataTypeStr is a readable string, while dataTypeConditions further down only has a setter.
     */
    private String dataTypeStr;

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
    /**
     * timeIntervalName can be read back; timeInterval further down can only be set.
     */
    private String timeIntervalName;

    public String getTimeIntervalName() {
        return timeIntervalName;
    }

    public void setTimeIntervalName(String timeIntervalName) {
        this.timeIntervalName = timeIntervalName;
    }
    private String timeFrom;

    public String getTimeFrom() {
        return timeFrom;
    }

    public void setTimeFrom(String timeFrom) {
        this.timeFrom = timeFrom;
    }
    private String timeTo;

    public String getTimeTo() {
        return timeTo;
    }

    public void setTimeTo(String timeTo) {
        this.timeTo = timeTo;
    }
    private String deleted;

    public String getDeleted() {
        return deleted;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    public String getAmtRange() {
        return amtRange;
    }

    public Double getAmtMax() {
        return amtMax;
    }

    public Double getAmtMin() {
        return amtMin;
    }
    private List<String> courtLevels;

    public List<String> getCourtLevels() {
        return courtLevels;
    }

    public void setCourtLevels(List<String> courtLevels) {
        this.courtLevels = courtLevels;
    }
    /**
     * Each condition is an open map of string keys to values, so this class does not check their
     * shape.
     */
    private List<Map<String,Object>> dataTypeConditions;

    public void setDataTypeConditions(List<Map<String,Object>> dataTypeConditions) {
        this.dataTypeConditions = dataTypeConditions;
    }
    private String timeInterval;

    public void setTimeInterval(String timeInterval) {
        this.timeInterval = timeInterval;
    }
    private int apiType;

    public int getApiType() {
        return apiType;
    }

    public void setApiType(int apiType) {
        this.apiType = apiType;
    }
    /**
     * withAgg and emptyCaseNoLast are primitives and stay false unless set.
     */
    private boolean withAgg;

    public void setWithAgg(boolean withAgg) {
        this.withAgg = withAgg;
    }
    private boolean emptyCaseNoLast;

    public void setEmptyCaseNoLast(boolean emptyCaseNoLast) {
        this.emptyCaseNoLast = emptyCaseNoLast;
    }
    private String searchScope;

    public void setSearchScope(String searchScope) {
        this.searchScope = searchScope;
    }
}
