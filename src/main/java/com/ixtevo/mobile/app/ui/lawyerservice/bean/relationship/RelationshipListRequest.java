/*
 * Holds the parameters of a paged relationship search: an area code, a keyword, a page number and
 * size, a monitor flag and a list of integer search types. Each is read and written through a
 * plain accessor.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean.relationship;

import java.io.Serializable;
import java.util.List;

public class RelationshipListRequest implements Serializable {

    private String areaCode;
    private String keyword;
    /**
     * When unset, the page number and size default to 0 and withMonitor defaults to false.
     */
    private int pageNum;
    private int pageSize;
    private boolean withMonitor;
    /**
     * Stored and returned by reference and null until set; as a List<Integer> it may also hold
     * null elements.
     */
    private List<Integer> searchTypeList;

    public String getAreaCode() {
        return areaCode;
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

    public List<Integer> getSearchTypeList() {
        return searchTypeList;
    }

    public boolean isWithMonitor() {
        return withMonitor;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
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

    public void setSearchTypeList(List<Integer> searchTypeList) {
        this.searchTypeList = searchTypeList;
    }

    public void setWithMonitor(boolean withMonitor) {
        this.withMonitor = withMonitor;
    }
}
