/*
 * Unit tests for date helpers. They cover relative-time text, the day difference from today's
 * midnight, age from a birth date, and days per month with leap years. Times are built from the
 * current clock, and most subtract one extra second so the minute or hour count does not sit on a
 * boundary.
 */
package com.minevan.base.util;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;

import org.junit.Test;

public class DateUtilsTest {
    private static final long MINUTE = 60_000L;

    @Test
    public void relativeTimeCountsMinutesHoursAndDaysUpToSeven() {
        long now = System.currentTimeMillis();
        // A time five minutes in the future reads as 刚刚.
        assertEquals("刚刚", DateUtils.getRelativeTime(now + 5 * MINUTE));
        // Thirty minutes and one second back gives 30分钟前; the extra second keeps the count at 30
        // when minutes are truncated.
        assertEquals("30分钟前", DateUtils.getRelativeTime(now - 30 * MINUTE - 1000));
        assertEquals("3小时前", DateUtils.getRelativeTime(now - 3 * 60 * MINUTE - 1000));
        assertEquals("2天前", DateUtils.getRelativeTime(now - 2 * 24 * 60 * MINUTE - 1000));
        // Thirty days back is capped at 7天前.
        assertEquals("7天前", DateUtils.getRelativeTime(now - 30 * 24 * 60 * MINUTE));
    }

    @Test
    public void dayDifferenceSplitsYesterdayFromEarlierAndToday() {
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        long today = midnight.getTimeInMillis();
        // One millisecond after today's midnight gives -1 (today). Noon yesterday gives 0
        // (yesterday), and 25 hours before midnight, which is two days ago, gives 1.
        assertEquals(-1, DateUtils.getDayDifference(today + 1));
        assertEquals(0, DateUtils.getDayDifference(today - 12 * 60 * MINUTE));
        assertEquals(1, DateUtils.getDayDifference(today - 25 * 60 * MINUTE));
    }

    @Test
    public void ageCountsOnlyBirthdaysReached() {
        Calendar birth = Calendar.getInstance();
        birth.add(Calendar.YEAR, -20);
        // A birth date exactly 20 years before today counts as 20.
        assertEquals(20, DateUtils.getAge(birth.getTime()));
        // One day later, the 20th birthday is tomorrow, so the age is still 19.
        birth.add(Calendar.DAY_OF_MONTH, 1);
        assertEquals(19, DateUtils.getAge(birth.getTime()));
    }

    @Test
    public void leapYearsFollowTheCenturyRule() {
        CalendarUtils calendar = new CalendarUtils();
        // 2000 is divisible by 400, so it is a leap year; 1900 is divisible by 100 but not 400, so
        // it is not; 2024 is divisible by 4, so it is.
        assertEquals(29, calendar.getDaysInMonth(calendar.isLeapYear(2000), 2));
        assertEquals(28, calendar.getDaysInMonth(calendar.isLeapYear(1900), 2));
        assertEquals(29, calendar.getDaysInMonth(calendar.isLeapYear(2024), 2));
        // Month 2 gives February's days and month 11 gives 30, so months are counted from 1.
        assertEquals(30, calendar.getDaysInMonth(false, 11));
    }
}
