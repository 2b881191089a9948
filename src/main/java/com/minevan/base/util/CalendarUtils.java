/*
 * Calendar helpers for laying out a month: a leap-year test, the day count of a month and the
 * weekday of its first day, with months numbered 1 to 12.
 */
package com.minevan.base.util;

import java.util.Calendar;

public class CalendarUtils {

    private int daysInMonth = 0;
    private int firstDayOfWeek = 0;

    /**
     * A year divisible by 400 is leap, one divisible by 100 otherwise is not, and any other year
     * is leap when divisible by 4.
     */
    public boolean isLeapYear(int year) {
        if ((year % 100 == 0) && (year % 400 == 0))
            return true;
        else if ((year % 100 != 0) && (year % 4 == 0))
            return true;
        else
            return false;
    }

    public int getDaysInMonth(boolean isLeapYear, int month) {
        // A month outside 1..12 matches no case, so the value left in the field by the previous
        // call is returned, 0 at first.
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                daysInMonth = 31;
                break;

            case 4:
            case 6:
            case 9:
            case 11:
                daysInMonth = 30;
                break;
            case 2:
                daysInMonth = isLeapYear ? 29 : 28;
                break;
        }
        return daysInMonth;
    }

    public int getFirstDayOfWeek(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, 1);// Java月份从0开始算
        // Shifts DAY_OF_WEEK to 0 for Sunday through 6 for Saturday.
        firstDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;// 1(星期天)-7(星期六)
        return firstDayOfWeek;
    }
}
