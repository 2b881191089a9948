/*
 * Pairs a company name with its cid as plain strings, read and written with no checks.
 */
package com.ixtevo.mobile.app.ui.main.bean.laweyes;

import java.io.Serializable;

public class TopSearchEntity implements Serializable{

    private String companyName;
    private String cid;

    public String getCid() {
        return cid;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
}
