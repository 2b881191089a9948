/*
 * Most fields are fixed at construction; only page, city, entrust type and province have setters,
 * so one request can be reused. Moving to the next page changes pageNum only, while status,
 * pageSize, keyword and userId keep their first values.
 */
package com.ixtevo.mobile.app.ui.home.bean;

/**
 * Body of the entrust list request (EntrustService.getEntrustList): the filters, the page and the
 * signed-in user. Numbers travel as text, as in MyEntrustRequestBean.
 */
public class RequestEntrustBean {
    private String city;
    private String status;
    private String pageNum;
    private String pageSize;
    private String province;
    private String entrustType;
    private String keyword;
    /**
     * An Integer, so a request can be built with null here.
     */
    private Integer userId;

    public RequestEntrustBean(String city, String status, String pageNum, String pageSize, String province, String entrustType, String keyword, Integer userId) {
        this.city = city;
        this.status = status;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.province = province;
        this.entrustType = entrustType;
        this.keyword = keyword;
        this.userId = userId;
    }

    /**
     * Page numbers are text, so page 2 is set as "2".
     */
    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setEntrustType(String entrustType) {
        this.entrustType = entrustType;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
