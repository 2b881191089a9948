/*
 * Search filter for a lawyer list query: region, court, field, firm, name and paging values, set
 * one by one before the request is sent. It has only setters, so whatever sends it reads the
 * fields reflectively, and any filter never set stays null.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.io.Serializable;

public class LawyerListReq implements Serializable {
    private String advCaseAmt;

    public void setAdvCaseAmt(String advCaseAmt) {
        this.advCaseAmt = advCaseAmt;
    }
    private String advCourt;

    public void setAdvCourt(String advCourt) {
        this.advCourt = advCourt;
    }
    private String lawfirmId;

    public void setLawfirmId(String lawfirmId) {
        this.lawfirmId = lawfirmId;
    }
    private String provinceCode;

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }
    private String cityCode;

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }
    private String advField;

    public void setAdvField(String advField) {
        this.advField = advField;
    }
    private String queryType;

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }
    private String locationCity;

    public void setLocationCity(String locationCity) {
        this.locationCity = locationCity;
    }
    private String lawyerName;

    public void setLawyerName(String lawyerName) {
        this.lawyerName = lawyerName;
    }
    /**
     * Unlike the String filters, which stay null, the primitive paging values default to 0 when
     * their setter is never called.
     */
    private int pageNum;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }
    private int pageSize;

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
