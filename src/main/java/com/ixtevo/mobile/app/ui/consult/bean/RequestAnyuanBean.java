/*
 * Holds the filter and paging values for one case-list query: the lawyer service type set at
 * construction, an optional sub-type, a service type, province and city, plus page number and
 * size. The getters are read one by one when a request is built, and the setters change filters
 * between loads.
 */
package com.ixtevo.mobile.app.ui.consult.bean;

import java.io.Serializable;

public class RequestAnyuanBean implements Serializable {
    /**
     * Boxed so a filter can be null, which is how the screen clears a choice such as "all".
     */
    private Integer lawyerServiceType;
    private Integer lawyerServiceSubType;
    private Integer serviceType;
    private String province, city;
    /**
     * pageNum starts at 0 until set. pageSize defaults to 20, so a query built without calling
     * setPageSize asks for 20 rows.
     */
    private int pageNum, pageSize = 20;

    public RequestAnyuanBean(Integer lawyerServiceType) {
        this.lawyerServiceType = lawyerServiceType;
    }

    public String getCity() {
        return city;
    }

    public Integer getLawyerServiceSubType() {
        return lawyerServiceSubType;
    }

    public Integer getLawyerServiceType() {
        return lawyerServiceType;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getProvince() {
        return province;
    }

    public Integer getServiceType() {
        return serviceType;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setLawyerServiceSubType(Integer lawyerServiceSubType) {
        this.lawyerServiceSubType = lawyerServiceSubType;
    }

    public void setLawyerServiceType(Integer lawyerServiceType) {
        this.lawyerServiceType = lawyerServiceType;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setServiceType(Integer serviceType) {
        this.serviceType = serviceType;
    }
}
