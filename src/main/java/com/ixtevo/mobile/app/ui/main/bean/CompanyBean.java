/*
 * Holds a company or customer record with location, names, phone, customer and sale-chance ids and
 * a check flag; CompanyBeanConverter turns it to and from JSON for storage. Its two data
 * constructors fill different name fields. The five-argument one sets name together with custId
 * and saleChanceId, while the four-argument one sets customName together with mobileNo, so readers
 * must know which name field a given instance uses.
 */
package com.ixtevo.mobile.app.ui.main.bean;

import java.io.Serializable;

/**
 * 描述 公司bean
 */
public class CompanyBean implements Serializable {
    private String city;
    private String name;
    private String mobileNo;
    private String custId;
    private String customName;
    private String saleChanceId;
    /**
     * Selection flag that no constructor sets, so it starts false.
     */
    private boolean isCheck;
    private String province;

    public CompanyBean() {
    }

    public String getCity() {
        return city;
    }

    public String getCustId() {
        return custId;
    }

    public String getCustomName() {
        return customName;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getName() {
        return name;
    }

    public String getProvince() {
        return province;
    }

    public String getSaleChanceId() {
        return saleChanceId;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setSaleChanceId(String saleChanceId) {
        this.saleChanceId = saleChanceId;
    }

    /**
     * Sets only name; city, province, both ids and the phone stay null.
     */
    public CompanyBean(String name) {
        this.name = name;
    }

    public CompanyBean(String city, String name, String custId, String saleChanceId, String province) {
        this.city = city;
        this.name = name;
        this.custId = custId;
        this.saleChanceId = saleChanceId;
        this.province = province;
    }
    /**
     * Leaves name, custId and saleChanceId null, so getName on these instances returns null.
     */
    public CompanyBean(String city, String customName, String mobileNo, String province) {
        this.city = city;
        this.customName = customName;
        this.mobileNo = mobileNo;
        this.province = province;
    }
}
