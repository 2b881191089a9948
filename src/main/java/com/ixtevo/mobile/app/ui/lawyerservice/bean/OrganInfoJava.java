/*
 * Serializable record for an organisation entry: address, guide, lastModifyTime, name, type name,
 * picture and tels as strings, with lbsId and orgType as ints. Only the implicit no-argument
 * constructor exists, so every field starts null or 0 and is filled through its setter.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.io.Serializable;

public class OrganInfoJava implements Serializable {
    private String address;
    private String guide;
    /**
     * Kept as a plain string; nothing here parses it, so its format is whatever the setter
     * receives.
     */
    private String lastModifyTime;
    private int lbsId;
    private String orgName;
    /**
     * Primitive int next to the orgTypeName string; nothing here keeps the code and the name in
     * step.
     */
    private int orgType;
    private String orgTypeName;
    private String picture;
    /**
     * A single string; any splitting into several numbers has to happen in the caller.
     */
    private String tels;

    public String getAddress() {
        return address;
    }

    public String getGuide() {
        return guide;
    }

    public String getLastModifyTime() {
        return lastModifyTime;
    }

    public int getLbsId() {
        return lbsId;
    }

    public String getOrgName() {
        return orgName;
    }

    public int getOrgType() {
        return orgType;
    }

    public String getOrgTypeName() {
        return orgTypeName;
    }

    public String getPicture() {
        return picture;
    }

    public String getTels() {
        return tels;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setGuide(String guide) {
        this.guide = guide;
    }

    public void setLastModifyTime(String lastModifyTime) {
        this.lastModifyTime = lastModifyTime;
    }

    public void setLbsId(int lbsId) {
        this.lbsId = lbsId;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setOrgType(int orgType) {
        this.orgType = orgType;
    }

    public void setOrgTypeName(String orgTypeName) {
        this.orgTypeName = orgTypeName;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setTels(String tels) {
        this.tels = tels;
    }
}
