/*
 * Holds one team record tied to a case as mutable serializable properties, each with a plain
 * getter and setter and no checks.
 */
package com.ixtevo.mobile.app.ui.casecenter.bean;

import java.io.Serializable;

/**
 * 案件对应的群组信息
 */
public class TeamResponseBean implements Serializable {

    private String caseId;
    private String teamId;
    private String ownerAccId;
    /**
     * The owner is kept twice, as the String ownerAccId and the int ownerUserId, and separate
     * setters update them, so nothing here keeps the two consistent.
     */
    private int ownerUserId;
    private String teamName;
    private String teamDesc;
    /**
     * createTime is a primitive long, so a record that never sets it reads 0 rather than null.
     */
    private long createTime;

    public String getCaseId() {
        return caseId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getOwnerAccId() {
        return ownerAccId;
    }

    public int getOwnerUserId() {
        return ownerUserId;
    }

    public String getTeamDesc() {
        return teamDesc;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setOwnerAccId(String ownerAccId) {
        this.ownerAccId = ownerAccId;
    }

    public void setOwnerUserId(int ownerUserId) {
        this.ownerUserId = ownerUserId;
    }

    public void setTeamDesc(String teamDesc) {
        this.teamDesc = teamDesc;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }
}
