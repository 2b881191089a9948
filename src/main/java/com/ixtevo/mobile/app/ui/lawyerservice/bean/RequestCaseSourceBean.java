/*
 * Carries the parameters of a case-source query: amount, source and order signs, case and
 * case-type ids, province, city, a fuzzy search term and paging values. Every value is a String,
 * including the page number and page size, so any numeric conversion is left to the receiver.
 * Fields are public and also have getters and setters, so both routes read and write the same
 * storage.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.io.Serializable;

public class RequestCaseSourceBean implements Serializable {
    public String caseAmtSign;
    /**
     * The constructor never sets this field, so it stays null until setCaseAmtSignString is called
     * or the field is assigned directly.
     */
    public String caseAmtSignString;
    public String caseId;
    public String caseSourceSign;
    public String city;
    public String cpCaseTypeId;
    public String fuzzySearch;
    public String orderSign;
    /**
     * Paging values are strings, so a blank or non-numeric value is stored as given.
     */
    public String pageNum;
    public String pageSize;
    public String province;

    /**
     * All ten parameters are Strings, so arguments passed in the wrong order still compile; note
     * that city comes before province here, and cpCaseTypeId comes after both.
     */
    public RequestCaseSourceBean(String caseAmtSign, String caseId, String caseSourceSign, String city, String province, String cpCaseTypeId, String fuzzySearch, String orderSign, String pageNum, String pageSize) {
        this.caseAmtSign = caseAmtSign;
        this.caseId = caseId;
        this.caseSourceSign = caseSourceSign;
        this.city = city;
        this.province = province;
        this.cpCaseTypeId = cpCaseTypeId;
        this.fuzzySearch = fuzzySearch;
        this.orderSign = orderSign;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    public String getCaseAmtSign() {
        return this.caseAmtSign;
    }

    public String getCaseAmtSignString() {
        return this.caseAmtSignString;
    }

    public String getCaseId() {
        return this.caseId;
    }

    public String getCaseSourceSign() {
        return this.caseSourceSign;
    }

    public String getCity() {
        return this.city;
    }

    public String getCpCaseTypeId() {
        return this.cpCaseTypeId;
    }

    public String getFuzzySearch() {
        return this.fuzzySearch;
    }

    public String getOrderSign() {
        return this.orderSign;
    }

    public String getPageNum() {
        return this.pageNum;
    }

    public String getPageSize() {
        return this.pageSize;
    }

    public String getProvince() {
        return this.province;
    }

    public void setCaseAmtSign(String caseAmtSign) {
        this.caseAmtSign = caseAmtSign;
    }

    public void setCaseAmtSignString(String caseAmtSignString) {
        this.caseAmtSignString = caseAmtSignString;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public void setCaseSourceSign(String caseSourceSign) {
        this.caseSourceSign = caseSourceSign;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCpCaseTypeId(String cpCaseTypeId) {
        this.cpCaseTypeId = cpCaseTypeId;
    }

    public void setFuzzySearch(String fuzzySearch) {
        this.fuzzySearch = fuzzySearch;
    }

    public void setOrderSign(String orderSign) {
        this.orderSign = orderSign;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
