/*
 * Bundles a fragment type, a team id and case data in public fields that the constructor sets and
 * callers can still overwrite. Serializing it also serializes caseCenterBean.
 */
package com.ixtevo.mobile.app.ui.casecenter.bean;

import java.io.Serializable;

public class RefreshCaseListBean implements Serializable {

    public String fragmentType;
    public String teamId;
    public CaseCenterBean caseCenterBean;

    public RefreshCaseListBean(String fragmentType, String teamId, CaseCenterBean caseCenterBean) {
        this.fragmentType = fragmentType;
        this.teamId = teamId;
        this.caseCenterBean = caseCenterBean;
    }
}
