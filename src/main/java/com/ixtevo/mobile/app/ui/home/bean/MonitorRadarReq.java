/*
 * Request holder with two String filters, timeRange and entityType. Both are null until set, and
 * the setters let one object be reused as the filters change.
 */
package com.ixtevo.mobile.app.ui.home.bean;

public class MonitorRadarReq {
    private String timeRange;
    private String entityType;

    public String getTimeRange() {
        return timeRange;
    }

    public void setTimeRange(String timeRange) {
        this.timeRange = timeRange;
    }

    public String getEntityType() {
        return entityType;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }
}
