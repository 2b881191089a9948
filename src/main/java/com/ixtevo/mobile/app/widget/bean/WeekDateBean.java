package com.ixtevo.mobile.app.widget.bean;

import java.util.Calendar;
import java.util.Date;

/**
 * One day of the week strip: its date, day of month, month (1-12) and whether it has entries.
 */
public class WeekDateBean {

    private final Date date;
    private final int day;
    private final int month;
    private boolean hasData;

    public WeekDateBean(Date date) {
        this.date = date;
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        day = c.get(Calendar.DAY_OF_MONTH);
        month = c.get(Calendar.MONTH) + 1;
    }

    public Date getDate() {
        return date;
    }

    public int getDay() {
        return day;
    }

    public int getMonth() {
        return month;
    }

    public boolean isHasData() {
        return hasData;
    }

    public void setHasData(boolean hasData) {
        this.hasData = hasData;
    }
}
