/*
 * Builds the query for a paged contract-sample search and maps the all-categories label to null on
 * both level setters.
 */
package com.ixtevo.mobile.app.ui.home.bean;

import java.io.Serializable;

public class ContractRequestBean implements Serializable {

    private String firstLevel;
    private String keyword;
    private int pageNum;
    private int pageSize;
    private String secondLevel;
    private int sorted;

    /**
     * Only sorted gets a starting value; pageNum and pageSize start at 0 and the Strings at null.
     */
    public ContractRequestBean() {
        this.sorted = 1;
    }

    public String getFirstLevel() {
        return firstLevel;
    }

    public String getKeyword() {
        return keyword;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getSecondLevel() {
        return secondLevel;
    }

    public int getSorted() {
        return sorted;
    }

    // "全部" (all) means no filter on this level
    public void setFirstLevel(String firstLevel) {
        // Only an exact match clears the level: null stays null, and any other text, even with
        // extra spaces, is stored as passed.
        this.firstLevel = "全部".equals(firstLevel) ? null:firstLevel;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSecondLevel(String secondLevel) {
        // Follows the same rule as setFirstLevel, so each level filter can be cleared on its own.
        this.secondLevel ="全部".equals(secondLevel) ? null:secondLevel;
    }

    public void setSorted(int sorted) {
        this.sorted = sorted;
    }

}
