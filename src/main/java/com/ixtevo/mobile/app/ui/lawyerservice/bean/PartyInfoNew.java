/*
 * Groups parties under one heading, keeping both the titleStd and titleOriginal forms of the
 * title. The parties come as a list of PartyDetail, returned as stored, not copied.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.io.Serializable;
import java.util.List;

public class PartyInfoNew implements Serializable {
    private String titleStd;

    public String getTitleStd() {
        return titleStd;
    }
    private String titleOriginal;

    public String getTitleOriginal() {
        return titleOriginal;
    }
    private List<PartyDetail> partyInfo;

    public List<PartyDetail> getPartyInfo() {
        return partyInfo;
    }
}
