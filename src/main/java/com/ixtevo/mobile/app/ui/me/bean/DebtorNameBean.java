/*
 * Serializable holder of five string fields about a litigant: address, charge name, ID number,
 * name and type. Each field has a plain getter and setter with no checks, so values stay null
 * until set and empty strings pass through unchanged.
 */
package com.ixtevo.mobile.app.ui.me.bean;

import java.io.Serializable;

/**
 * 失信被执行人实名 实体类
 */

public class DebtorNameBean implements Serializable {
    /**
     * address :
     * chargeName :
     * litigantIdNo :
     * litigantName :
     * litigantType :
     */

    private String address;
    private String chargeName;
    /**
     * Kept as a String, so leading zeros and non-digit characters in the ID number are preserved
     * exactly.
     */
    private String litigantIdNo;
    private String litigantName;
    /**
     * The litigant type is free text, not an enum, so any value is accepted.
     */
    private String litigantType;

    public String getAddress() {
        return address;
    }

    public String getChargeName() {
        return chargeName;
    }

    public String getLitigantIdNo() {
        return litigantIdNo;
    }

    public String getLitigantName() {
        return litigantName;
    }

    public String getLitigantType() {
        return litigantType;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setChargeName(String chargeName) {
        this.chargeName = chargeName;
    }

    public void setLitigantIdNo(String litigantIdNo) {
        this.litigantIdNo = litigantIdNo;
    }

    public void setLitigantName(String litigantName) {
        this.litigantName = litigantName;
    }

    public void setLitigantType(String litigantType) {
        this.litigantType = litigantType;
    }
}
