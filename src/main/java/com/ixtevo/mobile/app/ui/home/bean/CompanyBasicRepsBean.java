/*
 * Holds one company's basic registration record as flat String fields plus a list of former names,
 * each an OriginalNameBean with a name and a change date. Every value, dates and capital amounts
 * included, is kept as text exactly as set, so sorting, arithmetic or date logic must parse it
 * first. There is no constructor and no logic, so each field stays null until its setter runs.
 */
package com.ixtevo.mobile.app.ui.home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable together with its nested class; the default serial form comes from the field list,
 * so changing fields breaks reading instances serialized before the change.
 */
public class CompanyBasicRepsBean implements Serializable{

    /**
     * id : 主键id string
     * address : 地址 string
     * belongOrg : 登记机关 string
     * checkDate : 核准日期 string
     * creditCode : 统一社会信用代码 string
     * econKind : 公司类型 string
     * endDate : 营业期限至 string
     * entType : 企业类型 string
     * imageUrl : 图片路径 string
     * isOnStock : 上市状态 string
     * keyNo : 企业识别码 string
     * name : 公司名称 string
     * no : 注册号 string
     * operName : 法定代表人 string
     * orgNo : 组织机构代码 string
     * originalName : 曾用名 array
     * --> changeDate : 更改日期 string
     * --> name : 公司名称 string
     * personScope : 人员规模 string
     * province : 省份 string
     * queryTime : 查询时间 string
     * recCap : 实缴资本 string
     * registCapi : 注册资本 string
     * scope : 经营范围 string
     * searchKey : 查询key string
     * startDate : 成立日期 string
     * status : 企业状态 string
     * stockNumber : 股票代码 string
     * stockType : 股票类型 string
     * updatedDate : 更新时间 string
     */

    private String id;
    private String address;
    private String belongOrg;
    private String checkDate;
    private String creditCode;
    private String econKind;
    private String endDate;
    private String entType;
    private String imageUrl;
    private String isOnStock;
    private String keyNo;
    private String name;
    private String no;
    private String operName;
    private String orgNo;
    /**
     * Staff size, province and query time are free text; no range or format check happens when
     * they are set.
     */
    private String personScope;
    private String province;
    private String queryTime;
    /**
     * Paid-in and registered capital are Strings, so whatever format arrives stays in the text;
     * parse them before comparing or adding.
     */
    private String recCap;
    private String registCapi;
    private String scope;
    private String searchKey;
    private String startDate;
    private String status;
    private String stockNumber;
    private String stockType;
    /**
     * This field and termStart are missing from the field list in the comment above, yet they are
     * stored and exposed like the rest.
     */
    private String teamEnd;
    private String termStart;
    private String updatedDate;
    /**
     * Null rather than empty until setOriginalName is called, so code that iterates it must check
     * for null first.
     */
    private List<OriginalNameBean> originalName;

    public String getAddress() {
        return address;
    }

    public String getBelongOrg() {
        return belongOrg;
    }

    public String getCheckDate() {
        return checkDate;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public String getEconKind() {
        return econKind;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getEntType() {
        return entType;
    }

    /**
     * The id is a String here, unlike the int ids in other beans, so compare it with equals rather
     * than ==.
     */
    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Listing status comes back as text, not a boolean; callers decide how to read its values.
     */
    public String getIsOnStock() {
        return isOnStock;
    }

    public String getKeyNo() {
        return keyNo;
    }

    public String getName() {
        return name;
    }

    public String getNo() {
        return no;
    }

    public String getOperName() {
        return operName;
    }

    public String getOrgNo() {
        return orgNo;
    }

    /**
     * Returns the stored list itself, not a copy, so callers that add or remove entries change
     * this bean.
     */
    public List<OriginalNameBean> getOriginalName() {
        return originalName;
    }

    public String getPersonScope() {
        return personScope;
    }

    public String getProvince() {
        return province;
    }

    public String getQueryTime() {
        return queryTime;
    }

    public String getRecCap() {
        return recCap;
    }

    public String getRegistCapi() {
        return registCapi;
    }

    public String getScope() {
        return scope;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStatus() {
        return status;
    }

    public String getStockNumber() {
        return stockNumber;
    }

    public String getStockType() {
        return stockType;
    }

    /**
     * The getter and setter names follow the field spelling teamEnd, so any code keyed on these
     * names must use that exact spelling.
     */
    public String getTeamEnd() {
        return teamEnd;
    }

    public String getTermStart() {
        return termStart;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBelongOrg(String belongOrg) {
        this.belongOrg = belongOrg;
    }

    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public void setEconKind(String econKind) {
        this.econKind = econKind;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setEntType(String entType) {
        this.entType = entType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsOnStock(String isOnStock) {
        this.isOnStock = isOnStock;
    }

    public void setKeyNo(String keyNo) {
        this.keyNo = keyNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public void setOperName(String operName) {
        this.operName = operName;
    }

    public void setOrgNo(String orgNo) {
        this.orgNo = orgNo;
    }

    /**
     * Keeps the passed reference, so later changes the caller makes to that list show up here.
     */
    public void setOriginalName(List<OriginalNameBean> originalName) {
        this.originalName = originalName;
    }

    public void setPersonScope(String personScope) {
        this.personScope = personScope;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setQueryTime(String queryTime) {
        this.queryTime = queryTime;
    }

    public void setRecCap(String recCap) {
        this.recCap = recCap;
    }

    public void setRegistCapi(String registCapi) {
        this.registCapi = registCapi;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStockNumber(String stockNumber) {
        this.stockNumber = stockNumber;
    }

    public void setStockType(String stockType) {
        this.stockType = stockType;
    }

    public void setTeamEnd(String teamEnd) {
        this.teamEnd = teamEnd;
    }

    public void setTermStart(String termStart) {
        this.termStart = termStart;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    /**
     * Static and Serializable so that a bean holding a non-empty originalName list can itself be
     * serialized; a non-serializable element would make that fail with NotSerializableException.
     */
    public static class OriginalNameBean implements Serializable {

        /**
         * Kept as text; the list keeps entries in the order they were added, and nothing here
         * sorts them by this date.
         */
        private String changeDate;
        private String name;

        public String getChangeDate() {
            return changeDate;
        }

        public String getName() {
            return name;
        }

        public void setChangeDate(String changeDate) {
            this.changeDate = changeDate;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
