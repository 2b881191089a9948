/*
 * One party of a judicial case: name, litigantId and titleStd, all text with getters only, so
 * values come from field mapping alone.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.io.Serializable;

public class JudicialPartyInfo implements Serializable {
    private String name;

    public String getName() {
        return name;
    }
    private String litigantId;

    public String getLitigantId() {
        return litigantId;
    }
    private String titleStd;

    public String getTitleStd() {
        return titleStd;
    }
}
