/*
 * Read-only company record for a recommendation row: name, logo, start date, operator, registered
 * capital, status and a reason code. All are filled reflectively, since there are no setters.
 */
package com.ixtevo.mobile.app.ui.main.bean.index;

/**
 * A company recommended for monitoring; remmendReason 1 hot, 2 debt relation, 3 served before.
 */
public class FollowMonitorBean {

    private String name;
    private String logoUrl;
    private String startDate;
    private String operName;
    /**
     * Kept as text, so the value shows as given without numeric parsing.
     */
    private String registCapi;
    private String eciStatus;
    /**
     * Primitive int, so a missing reason reads 0, which is none of the three codes.
     */
    private int remmendReason;

    public String getName() {
        return name;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getOperName() {
        return operName;
    }

    public String getRegistCapi() {
        return registCapi;
    }

    public String getEciStatus() {
        return eciStatus;
    }

    public int getRemmendReason() {
        return remmendReason;
    }
}
