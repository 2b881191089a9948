/*
 * Name, address, phone text and lbsId of one organization, read-only. Unlike its neighbors it is
 * not Serializable, so it cannot be passed as a Serializable extra.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

public class OrganInfo {
    private String address;
    private String orgName;
    private String tels;

    public String getAddress() {
        return address;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getTels() {
        return tels;
    }
    private String lbsId;

    public String getLbsId() {
        return lbsId;
    }
}
