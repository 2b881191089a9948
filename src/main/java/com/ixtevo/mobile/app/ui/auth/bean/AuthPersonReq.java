/*
 * Request body. Name, company, province and city are public fields set directly; identity and the
 * two lists are private, with setters and no getters. Because the class is Serializable, the whole
 * object can also be passed in an Intent or Bundle.
 */
package com.ixtevo.mobile.app.ui.auth.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Body of the lawyer / firm-counsel certification request (UserInfoService.newPersonAuth):
 * lawyers send their fields, firm counsel their industries.
 */
public class AuthPersonReq implements Serializable {

    public String userName;
    public String compName;
    public String province;
    public String city;
    private String identity;
    private ArrayList<String> advFiledNewList;
    private ArrayList<String> advIndustryList;

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public void setAdvFiledNewList(ArrayList<String> advFiledNewList) {
        this.advFiledNewList = advFiledNewList;
    }

    public void setAdvIndustryList(ArrayList<String> advIndustryList) {
        this.advIndustryList = advIndustryList;
    }
}
