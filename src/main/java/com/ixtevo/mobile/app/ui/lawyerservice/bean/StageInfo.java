/*
 * One case stage entry: detailId, flagName and date text, an int caseStage that reads 0 when
 * absent, and an Integer deleted that reads null instead. The two need different missing-value
 * checks.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.io.Serializable;

public class StageInfo implements Serializable {
    private String detailId;

    public String getDetailId() {
        return detailId;
    }
    private int caseStage;

    public int getCaseStage() {
        return caseStage;
    }
    private String flagName;

    public String getFlagName() {
        return flagName;
    }
    private String date;

    public String getDate() {
        return date;
    }
    private Integer deleted;

    public Integer getDeleted() {
        return deleted;
    }
}
