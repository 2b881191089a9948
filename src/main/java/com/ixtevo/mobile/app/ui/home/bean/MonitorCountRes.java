/*
 * Both counts are Integer, so either is null when never filled; callers must check before
 * unboxing.
 */
package com.ixtevo.mobile.app.ui.home.bean;

public class MonitorCountRes {
    private Integer companyCount;
    private Integer humanCount;

    public Integer getCompanyCount() {
        return companyCount;
    }

    public Integer getHumanCount() {
        return humanCount;
    }
}
