/*
 * Read-only history entry as returned: id, alias, display text, the stored history info and the
 * creation time, kept as a string. id is an Integer, so it may be null.
 */
package com.ixtevo.mobile.app.ui.home.bean.advanced;

public class AdvHistoryRes {
    private Integer id;
    private String displayInfo;
    private String alias;
    private String timeCreated;
    private String historyInfo;

    public Integer getId() {
        return id;
    }

    public String getDisplayInfo() {
        return displayInfo;
    }

    public String getAlias() {
        return alias;
    }

    public String getTimeCreated() {
        return timeCreated;
    }

    public String getHistoryInfo() {
        return historyInfo;
    }
}
