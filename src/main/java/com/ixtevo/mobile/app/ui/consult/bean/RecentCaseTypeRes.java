/*
 * Holds a category, a description, a search word and a service code with plain accessors. category
 * and serviceCode are Integer rather than int, so they stay null when absent. Assigning a null one
 * to an int unboxes it and throws NullPointerException.
 */
package com.ixtevo.mobile.app.ui.consult.bean;

import java.io.Serializable;

public class RecentCaseTypeRes implements Serializable {

    private Integer category;
    private String desc;
    private String searchWord;
    private Integer serviceCode;

    public Integer getCategory() {
        return category;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getSearchWord() {
        return searchWord;
    }

    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;
    }

    public Integer getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(Integer serviceCode) {
        this.serviceCode = serviceCode;
    }

}
