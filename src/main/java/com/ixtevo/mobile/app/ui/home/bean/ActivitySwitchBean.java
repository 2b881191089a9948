/*
 * Serializable record of an activity's name, id, status, and start and end moments held as long
 * values. It is built through a single all-fields constructor and can be changed afterwards
 * through setters.
 */
package com.ixtevo.mobile.app.ui.home.bean;

import java.io.Serializable;

public class ActivitySwitchBean implements Serializable {

    private String activityName;
    private long endDate;
    private int id;
    private long startDate;
    private int status;


    /**
     * The argument order is endDate, then id, then startDate. Both dates are long, so swapping
     * them still compiles. There is no no-argument constructor.
     */
    public ActivitySwitchBean(String activityName, long endDate, int id, long startDate, int status) {
        this.activityName = activityName;
        this.endDate = endDate;
        this.id = id;
        this.startDate = startDate;
        this.status = status;
    }

    public String getActivityName() {
        return activityName;
    }

    public long getEndDate() {
        return endDate;
    }

    public int getId() {
        return id;
    }

    public long getStartDate() {
        return startDate;
    }

    public int getStatus() {
        return status;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
