/*
 * Write-only request body with setters only. id is an Integer, so it can be left null, while
 * historyType is an int and defaults to 0 when it is not set.
 */
package com.ixtevo.mobile.app.ui.home.bean.advanced;

public class AdvHistoryReq {
    private String alias;
    private String displayInfo;
    private String historyInfo;
    private int historyType;
    private Integer id;

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setDisplayInfo(String displayInfo) {
        this.displayInfo = displayInfo;
    }

    public void setHistoryInfo(String historyInfo) {
        this.historyInfo = historyInfo;
    }

    public void setHistoryType(int historyType) {
        this.historyType = historyType;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
