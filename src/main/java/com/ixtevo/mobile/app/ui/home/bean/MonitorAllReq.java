/*
 * Mutable filter set for a monitor query. Every field has a getter and a setter, so one object can
 * be reused while single filters change. Dates and the time range are plain strings passed on
 * without parsing.
 */
package com.ixtevo.mobile.app.ui.home.bean;

public class MonitorAllReq {
    private String infoType;
    private String riskLevel;
    private String timeRange;
    private String endDate;
    private String startDate;
    private String type;
    /**
     * An int, so an object never given a tab reads 0, while the String filters read null.
     */
    private int tabIndex;

    public String getInfoType() {
        return infoType;
    }

    public void setInfoType(String infoType) {
        this.infoType = infoType;
    }

    public String getRiskLevel() {
        return riskLevel;
    }

    public void setRiskLevel(String riskLevel) {
        this.riskLevel = riskLevel;
    }

    public String getTimeRange() {
        return timeRange;
    }

    public void setTimeRange(String timeRange) {
        this.timeRange = timeRange;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public int getTabIndex() {
        return tabIndex;
    }
}
