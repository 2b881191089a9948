/*
 * One party in a case: its name, a litigantId and a judgeTendency string, all read-only and null
 * when absent.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.io.Serializable;

public class PartyDetail implements Serializable {
    private String name;

    public String getName() {
        return name;
    }
    private String judgeTendency;

    public String getJudgeTendency() {
        return judgeTendency;
    }
    private String litigantId;

    public String getLitigantId() {
        return litigantId;
    }
}
