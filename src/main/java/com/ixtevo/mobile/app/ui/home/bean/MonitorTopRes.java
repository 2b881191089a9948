/*
 * Three lists of CaseReasonRes held side by side under the seven_, thirty_ and today_ names. There
 * are no setters and no defaults, so any of the three may be null.
 */
package com.ixtevo.mobile.app.ui.home.bean;

import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseReasonRes;

import java.util.List;

public class MonitorTopRes {
    private List<CaseReasonRes> seven_filter;
    private List<CaseReasonRes> thirty_filter;
    private List<CaseReasonRes> today_filter;

    public List<CaseReasonRes> getSeven_filter() {
        return seven_filter;
    }

    public List<CaseReasonRes> getThirty_filter() {
        return thirty_filter;
    }

    public List<CaseReasonRes> getToday_filter() {
        return today_filter;
    }
}
