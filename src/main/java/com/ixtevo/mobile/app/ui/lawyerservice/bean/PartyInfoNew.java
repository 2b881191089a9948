package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.io.Serializable;

public class PartyInfoNew implements Serializable {
    private String titleStd;

    public String getTitleStd() {
        return titleStd;
    }
    private String titleOriginal;

    public String getTitleOriginal() {
        return titleOriginal;
    }
    private String partyInfo;

    public String getPartyInfo() {
        return partyInfo;
    }
}
