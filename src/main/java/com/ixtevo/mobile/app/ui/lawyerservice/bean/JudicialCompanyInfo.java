/*
 * A company named in a judicial record, with name and id readable through getters only.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.io.Serializable;

public class JudicialCompanyInfo implements Serializable {
    private String companyName;

    public String getCompanyName() {
        return companyName;
    }
    private String companyId;

    public String getCompanyId() {
        return companyId;
    }
}
