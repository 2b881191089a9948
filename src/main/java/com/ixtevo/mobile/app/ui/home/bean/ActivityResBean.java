/*
 * Carries one activity record as Serializable data. Name, link, picture, identity, and the start,
 * end and operation dates are strings; id, operator id, status and frequence are numbers.
 * Accessors only read and write fields: no date is parsed and no value is checked.
 */
package com.ixtevo.mobile.app.ui.home.bean;

import java.io.Serializable;

/**
 * Without a declared serialVersionUID, changing any field changes the computed one and breaks
 * reading of earlier serialized objects.
 */
public class ActivityResBean implements Serializable {

    /**
     * Primitive ints default to 0 when never set, so a stored 0 cannot be told apart from a
     * missing value.
     */
    private int frequence;
    private int id;
    private int operatorId;
    private int status;
    private String activityName;
    /**
     * String fields default to null; startDate, endDate and operateDate are kept as the given
     * text.
     */
    private String endDate;
    private String identity;
    private String link;
    private String operateDate;
    private String picture;
    private String startDate;

    public String getActivityName() {
        return activityName;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getFrequence() {
        return frequence;
    }

    public int getId() {
        return id;
    }

    public String getIdentity() {
        return identity;
    }

    public String getLink() {
        return link;
    }

    public String getOperateDate() {
        return operateDate;
    }

    public int getOperatorId() {
        return operatorId;
    }

    public String getPicture() {
        return picture;
    }

    public String getStartDate() {
        return startDate;
    }

    public int getStatus() {
        return status;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setFrequence(int frequence) {
        this.frequence = frequence;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setOperateDate(String operateDate) {
        this.operateDate = operateDate;
    }

    public void setOperatorId(int operatorId) {
        this.operatorId = operatorId;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
