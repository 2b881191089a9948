/*
 * A titled date range whose start and end are kept as text. All three are set once by the
 * constructor and only read afterwards; nothing here parses the dates or checks that start comes
 * before end.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.io.Serializable;

public class ClaimsDateBean implements Serializable {

    public ClaimsDateBean(String title, String startDate, String endDate) {
        this.title = title;
        this.startDate = startDate;
        this.endDate = endDate;
    }
    private String title;

    public String getTitle() {
        return title;
    }
    private String startDate;

    public String getStartDate() {
        return startDate;
    }
    private String endDate;

    public String getEndDate() {
        return endDate;
    }
}
