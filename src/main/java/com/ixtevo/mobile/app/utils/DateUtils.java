/*
 * Static helpers that convert between epoch milliseconds, Date and Calendar values, and text in
 * many fixed patterns, and that build relative-time and duration labels in Chinese. Each call
 * creates its own SimpleDateFormat, so no formatter state is shared between calls; most parsers
 * are lenient, while normalizeDateTime, formatDay and reformatDateStrict parse strictly. The
 * relative helpers compare against System.currentTimeMillis or Calendar.getInstance in the default
 * time zone, so their results depend on the moment and zone of the call. Some methods chain:
 * addToDate parses with parseDateTime, shifts with addDateUnits and formats with formatDateTime,
 * and isToday uses formatDateOrDefault and allEqual. Failures mostly yield null, an empty string
 * or the input text, except in the strict methods that declare ParseException.
 */
package com.ixtevo.mobile.app.utils;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.minevan.base.util.Logger2;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;
import java.util.Date;

import static java.util.Calendar.DATE;
import static java.util.Calendar.DAY_OF_YEAR;
import static java.util.Calendar.HOUR_OF_DAY;
import static java.util.Calendar.MINUTE;
import static java.util.Calendar.MONTH;
import static java.util.Calendar.SECOND;
import static java.util.Calendar.YEAR;

public class DateUtils {

    /**
     * Millisecond units are chained from one second, so MILLIS_PER_DAY is 86,400,000; they are
     * long, so multiplying them by int counts stays in long arithmetic.
     */
    public static final long MILLIS_PER_SECOND = 1000L;
    public static final long MILLIS_PER_MINUTE = MILLIS_PER_SECOND * 60;
    public static final long MILLIS_PER_HOUR = MILLIS_PER_MINUTE * 60;
    public static final long MILLIS_PER_DAY = MILLIS_PER_HOUR * 24;

    /**
     * Patterns for SimpleDateFormat: MM is month, mm is minute and HH is the 0–23 hour.
     */
    public static final String DATE_PATTERN = "yyyy-MM-dd";
    public static final String YEAR_MONTH_PATTERN = "yyyy-MM";
    public static final String YEAR_MONTH_COMPACT_PATTERN = "yyyyMM";
    public static final String MONTH_DAY_PATTERN = "MM-dd";
    public static final String CHINESE_DATE_PATTERN = "yyyy年MM月dd日";
    public static final String CHINESE_DATE_HOUR_PATTERN = "yyyy年MM月dd日 HH时";
    public static final String CHINESE_MONTH_DAY_TIME_PATTERN = "MM月dd日 HH:mm";
    public static final String TIME_SECONDS_PATTERN = "HH:mm:ss";
    public static final String TIME_PATTERN = "HH:mm";
    public static final String DATE_TIME_SECONDS_PATTERN = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_TIME_MINUTE_PATTERN = "yyyy-MM-dd HH:mm";
    public static final String DATE_TIME_HOUR_PATTERN = "yyyy-MM-dd HH";
    public static final String SLASH_DATE_TIME_SECONDS_PATTERN = "yyyy/MM/dd HH:mm:ss";
    public static final String SLASH_DATE_TIME_MINUTE_PATTERN = "yyyy/MM/dd HH:mm";
    public static final String SLASH_DATE_PATTERN = "yyyy/MM/dd";
    public static final String COMPACT_DATE_TIME_PATTERN = "yyyyMMddHHmmss";
    public static final String COMPACT_DATE_PATTERN = "yyyyMMdd";
    /**
     * Unit codes read from the optional second vararg of addDateUnits; any other code makes it
     * return null.
     */
    public static final int UNIT_DAY = 0;
    public static final int UNIT_MONTH = 1;
    public static final int UNIT_YEAR = 2;

    /**
     * 格式化为 mm:ss 或者 HH:mm:ss（数值为秒数）
     */
    public static String formatElapsedSeconds(Integer seconds){
        // The threshold is 3600 (MILLIS_PER_HOUR / 1000), compared against the raw input; a null
        // Integer throws on unboxing here.
        if (seconds<=(int)MILLIS_PER_HOUR / 1000){
            // Minutes are not wrapped, so exactly 3600 reads 60:00.
            return String.format("%02d:%02d", seconds / 60, seconds % 60);
        }else {
            // Hours are not wrapped at a day, so 90000 reads 25:00:00.
            return String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }

    }

    /**
     * @param startTime 目标时间
     * @return ：剩余天数
     */
    public static int daysUntil(long startTime) {
        // Integer division truncates toward zero: 1.9 days ahead gives 1, 1.5 days in the past
        // gives -1, and anything within one day either side gives 0.
        return(int)(((startTime) - System.currentTimeMillis()) / MILLIS_PER_DAY);
    }

    public static double daysUntilRounded(long startTime) {
        long millis = startTime - System.currentTimeMillis();
        BigDecimal diff = new BigDecimal(millis);
        BigDecimal msPerDay = new BigDecimal(MILLIS_PER_DAY);
        // Two decimal places, rounded half-up: 36 hours ahead gives 1.5, and a past time gives a
        // negative value.
        return diff.divide(msPerDay,2, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * @param startTime 开始时间
     * @return ：已过天数
     */
    public static int daysSince(Long startTime) {
        // A null start counts as zero days; a future start gives a negative count, truncated
        // toward zero.
        if (startTime == null)
            return 0;
        return(int)((System.currentTimeMillis() - (startTime)) / MILLIS_PER_DAY);
    }

    /**
     * 将字符串转成date对象
     *
     * @param dateTimeFromat eg:"yyyy-MM-dd"
     */
    public static Date parseDate(String dateTimeStr, String dateTimeFromat) {
        // Null input returns null; any other failure, such as a parse error or a bad pattern, is
        // printed and also yields null, so callers cannot tell the two cases apart.
        if (dateTimeStr == null) return null;
        try {
            // Parsing is lenient by default: an out-of-range field such as month 13 rolls over
            // into the next year instead of failing, and trailing text after a match is ignored.
            SimpleDateFormat sdf = new SimpleDateFormat(dateTimeFromat);
            Date time = sdf.parse(dateTimeStr);
            // Returns a fresh Date built from the parsed millis.
            return new Date(time.getTime());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 将字符串转成时间戳
     */
    public static Long parseTimestamp(String str, String format) {
        // Follows the same rules as parseDate but returns epoch millis; the result is null for
        // null input or on any failure.
        if (str == null) return null;
        try {
            return new SimpleDateFormat(format).parse(str).getTime();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 格式时间单位，精确至秒
     */
    public static String formatDurationChinese(long ms) {
        // Units are added largest first, each only when the remaining time is strictly greater
        // than one unit, so exactly 86,400,000 ms yields "24小时" rather than "1天", and anything up
        // to one second yields an empty string.
        String result = "";
        if (ms > MILLIS_PER_DAY) {
            int dayNum = (int) (ms / MILLIS_PER_DAY);
            result = dayNum + "天";
            // Subtracting whole days leaves the remainder for the smaller units: 90,062,000 ms
            // gives 1天1小时1分钟2秒, while 90,061,000 ms ends at 1分钟 because its last 1,000 ms is not
            // strictly greater than a second.
            ms -= dayNum * MILLIS_PER_DAY;
        }
        if (ms > MILLIS_PER_HOUR) {
            int hourNum = (int) (ms / MILLIS_PER_HOUR);
            result += hourNum + "小时";
            ms -= hourNum * MILLIS_PER_HOUR;
        }
        if (ms > MILLIS_PER_MINUTE) {
            int minuteNum = (int) (ms / MILLIS_PER_MINUTE);
            result += minuteNum + "分钟";
            ms -= minuteNum * MILLIS_PER_MINUTE;
        }
        if (ms > MILLIS_PER_SECOND) {
            int secondNum = (int) (ms / MILLIS_PER_SECOND);
            // Whatever remains below one second is dropped.
            result += secondNum + "秒";
        }
        return result;
    }

    /**
     * 解析日期时间
     */
    public static Date parseDateTime(String timestr) {
        // Parses with the yyyy-MM-dd HH:mm:ss pattern through parseDate, so it returns null for
        // null or unparsable text.
        return parseDate(timestr, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 解析日期时间
     */
    public static Long parseDateTimeMillis(String timestr) {
        return parseTimestamp(timestr, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Maps the default-zone day of the week to a short Chinese label, and the result always ends
     * with one trailing space.
     */
    public static String weekdayName(long t) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(t);
        String xingqi = "";
        switch (c.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.MONDAY:
                xingqi = "周一";
                break;
            case Calendar.TUESDAY:
                xingqi = "周二";
                break;
            case Calendar.WEDNESDAY:
                xingqi = "周三";
                break;
            case Calendar.THURSDAY:
                xingqi = "周四";
                break;
            case Calendar.FRIDAY:
                xingqi = "周五";
                break;
            case Calendar.SATURDAY:
                xingqi = "周六";
                break;
            case Calendar.SUNDAY:
                xingqi = "周日";
                break;
            default:

        }
        xingqi += " ";
        return xingqi;
    }

    public static boolean isToday(long now) {
        // Both instants are rendered as yyyy-MM-dd in the default time zone and compared as
        // strings, so any time on the current local calendar day returns true.
        String nowDateStr = formatDateOrDefault(now);
        String todayDateStr = formatDateOrDefault(System.currentTimeMillis());
        return DateUtils.allEqual(nowDateStr, todayDateStr);
    }

    public static String formatTimeAgo(long startTime) {
        String timeAgo;
        // Buckets are checked from largest to smallest with a strict greater-than: 10 days gives
        // "1周前" and 3.5 days gives "3天前". Anything up to one day, or a future time with a negative
        // difference, gives "今天".
        long timePassed = System.currentTimeMillis() - startTime;

        // Every gap above 30 days gets the same one-month label.
        if (timePassed > MILLIS_PER_DAY * 30)
            return "1月前";
        if (timePassed > MILLIS_PER_DAY * 21)
            return "3周前";
        if (timePassed > MILLIS_PER_DAY * 14)
            return "2周前";
        if (timePassed > MILLIS_PER_DAY * 7)
            return "1周前";

        for (int day = 6; day > 0; --day) {
            if (timePassed > MILLIS_PER_DAY * day) {
                timeAgo = day + "天前";
                return timeAgo;
            }
        }
        return "今天";
    }

    public static String greeting(long timestamp) {
        String greet;
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timestamp);
        // Hours 6–8, 9–12, 13–14 and 15–18 each get their own greeting; hours 0–5 and 19–23 fall
        // through to the evening greeting.
        int hour = c.get(Calendar.HOUR_OF_DAY);
        if (hour > 5 && hour <= 8) {
            greet = "早晨好";
        } else if (hour > 8 && hour <= 12) {
            greet = "上午好";
        } else if (hour > 12 && hour <= 14) {
            greet = "中午好";
        } else if (hour > 14 && hour <= 18) {
            greet = "下午好";
        } else
            greet = "晚上好";
        return greet;
    }

    /**
     * 严格解析日期时间，只保留日期部分
     *
     * @param dt "2018-01-01 00:00:00"
     * @return 2018-01-01，解析失败时原样返回
     */
    public static String normalizeDateTime(String dt) {
        if (TextUtils.isEmpty(dt)) {
            return "";
        }
        // Strict parsing rejects out-of-range fields such as hour 25 or day 32, and the input is
        // then returned unchanged rather than as a date-only string.
        SimpleDateFormat formatter = new SimpleDateFormat(DATE_TIME_SECONDS_PATTERN);
        formatter.setLenient(false);
        try {
            Date parsed = formatter.parse(dt);
            // A second formatter is needed because the output keeps only the yyyy-MM-dd part and
            // drops the time.
            formatter = new SimpleDateFormat(DATE_PATTERN);
            return formatter.format(parsed);
        } catch (ParseException e) {
            e.printStackTrace();
            return dt;
        }
    }


    public static String formatDateTime(Date time) {

        return formatDate(time, DATE_TIME_SECONDS_PATTERN);
    }

    /**
     * The label comes first, then a space and the HH:mm time. Times on today's local date get a
     * morning or afternoon label; other days get the weekday label.
     */
    public static String formatDayAndTime(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        String xingqi = "";
        // isToday compares calendar days in the local zone.
        if (isToday(time)) {
            // Only hours 13–23 switch to the afternoon label, so 12:xx still counts as morning.
            if (c.get(Calendar.HOUR_OF_DAY) > 12) {
                xingqi = "下午";
            } else {
                xingqi = "上午";
            }
        } else
            switch (c.get(Calendar.DAY_OF_WEEK)) {
                case Calendar.MONDAY:
                    xingqi = "周一";
                    break;
                case Calendar.TUESDAY:
                    xingqi = "周二";
                    break;
                case Calendar.WEDNESDAY:
                    xingqi = "周三";
                    break;
                case Calendar.THURSDAY:
                    xingqi = "周四";
                    break;
                case Calendar.FRIDAY:
                    xingqi = "周五";
                    break;
                case Calendar.SATURDAY:
                    xingqi = "周六";
                    break;
                case Calendar.SUNDAY:
                    xingqi = "周日";
                    break;
                default:

            }
        xingqi += " " + formatTimestamp(time, TIME_PATTERN);
        return xingqi;
    }

    /**
     * The Long is unboxed, so a null value throws NullPointerException.
     */
    public static String formatDateTime(Long time) {

        Date date = new Date(time);
        return formatDateTime(date);
    }

    /**
     * Only whole days from 1 to 6 are counted: 2.5 days ago gives "2天前 HH:mm", a gap of 10 days
     * still says 6 days, and under one day or a future time says today.
     */
    public static String formatRelativePastDay(long startTime) {
        String day;
        long timePassed = System.currentTimeMillis() - startTime;

        for (int days = 6; days > 0; --days) {
            if (timePassed > MILLIS_PER_DAY * days) {
                day = days + "天前 " + formatTimestamp(startTime, TIME_PATTERN);
                return day;
            }
        }
        day = "今天 " + formatTimestamp(startTime, TIME_PATTERN);
        return day;
    }

    /**
     * Works like formatRelativePastDay but for future times: a remaining 1–6 whole days is
     * counted, anything over 6 days shows as 6, and past times or less than a day show as today.
     */
    public static String formatRelativeFutureDay(long endTime) {
        String day;
        long timeRemain = endTime - System.currentTimeMillis();

        for (int days = 6; days > 0; --days) {
            if (timeRemain > MILLIS_PER_DAY * days) {
                day = days + "天后 " + formatTimestamp(endTime, TIME_PATTERN);
                return day;
            }
        }
        day = "今天 " + formatTimestamp(endTime, TIME_PATTERN);
        return day;
    }

    public static String formatTime(Date time) {

        return formatDate(time, TIME_SECONDS_PATTERN);
    }

    /**
     * Strictly converts yyyyMMdd to yyyy-MM-dd. Unlike the lenient helpers, it passes
     * ParseException to the caller on bad input; null or empty input gives an empty string.
     */
    public static String formatDay(String time) throws ParseException {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        SimpleDateFormat formatter = new SimpleDateFormat(COMPACT_DATE_PATTERN);
        formatter.setLenient(false);
        Date parsed = formatter.parse(time);
        formatter = new SimpleDateFormat(DATE_PATTERN);
        return formatter.format(parsed);
    }

    /**
     * Parses a local date-time that has a T separator and no zone or fraction, then renders it
     * with the caller's pattern; unparsable input is returned unchanged.
     */
    public static String formatIsoDateTime(String dt, String simpleDateFormat) {
        if (TextUtils.isEmpty(dt)) {
            return "";
        }
        // The quoted 'T' matches the letter itself; trailing text such as a zone suffix is ignored
        // because parse need not consume the whole string.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat sdf = new SimpleDateFormat(simpleDateFormat);
        try {
            Date parsed = formatter.parse(dt);
            return sdf.format(parsed);
        } catch (ParseException e) {
            e.printStackTrace();
            return dt;
        }
    }

    public static String formatTime(Long time) {
        return formatTime(new Date(time));
    }

    /**
     * 日期时间增加：天、月、年加
     *
     * @param timeInMillis 初始时间
     * @param IncVal       第一个为加运算值(加个负数就是减！！！)，例如加1天，就是1；
     *                     第二个(可选)为加运算类型(UNIT_DAY、UNIT_MONTH或UNIT_YEAR)
     * @return 计算后时间
     */
    public static Long addDateUnits(Long timeInMillis, int... IncVal) {
        // Every failure falls through to the catch and returns null, including an empty IncVal
        // reaching IncVal[0].
        try {
            if ((timeInMillis == null) || ("".equals(timeInMillis))) {
                return null;
            }
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(timeInMillis);
            // With only one value the unit defaults to days; any values after the second are
            // ignored.
            int type = 0;
            if (IncVal.length > 1) {//有传类型，就用类型，否则默认为增加天数
                type = IncVal[1];
            }
            // Calendar.add adjusts the smaller fields: adding one month to day 31 lands on the
            // last day of a shorter month, and a negative amount moves backwards.
            if (type == UNIT_DAY)
                c.add(Calendar.DATE, IncVal[0]);
            else if (type == UNIT_MONTH)
                c.add(Calendar.MONTH, IncVal[0]);
            else if (type == UNIT_YEAR)
                c.add(Calendar.YEAR, IncVal[0]);
            else
                return null;
            return c.getTimeInMillis();
        } catch (Exception e) {
        }
        return null;
    }


    /**
     * Returns the current local time as yyyy-MM-dd HH:mm:ss, the same text nowTimestamp produces.
     */
    @SuppressLint("SimpleDateFormat")
    public static String currentDateTime() {

        Date date = new Date();
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }

    /**
     * Renders the time one month before now with the given pattern, using previousMonth for the
     * day-of-month clamping.
     */
    public static String formatPreviousMonth(String dateFormat) {

        Date date = previousMonth(new Date());
        return new SimpleDateFormat(dateFormat).format(date);
    }

    /**
     * 格式化日期字符串
     */
    public static String convertDateTimeFormat(String dt, String dateFormat) {
        if (TextUtils.isEmpty(dt)) {
            return "";
        }
        // Parses leniently as yyyy-MM-dd HH:mm:ss and re-renders with dateFormat; unparsable input
        // is returned as is, and null or empty input gives an empty string.
        SimpleDateFormat formatter = new SimpleDateFormat(DATE_TIME_SECONDS_PATTERN);
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        try {
            Date parsed = formatter.parse(dt);
            return sdf.format(parsed);
        } catch (ParseException e) {
            e.printStackTrace();
            return dt;
        }
    }

    /**
     * 将 yyyy-MM-dd HH:mm:ss 格式的字符串转换成毫秒时间戳
     */
    public static Long hmsToSeconds(String hms) {
        // Takes a full date-time string and returns epoch milliseconds; empty input or a parse
        // failure gives null.
        if (TextUtils.isEmpty(hms)) {
            return null;
        }
        // YEAR_MONTH_PATTERN followed by "-dd HH:mm:ss" spells the same pattern as
        // DATE_TIME_SECONDS_PATTERN.
        SimpleDateFormat sdf = new SimpleDateFormat(YEAR_MONTH_PATTERN + "-dd HH:mm:ss");
        Date date = null;
        try {
            date = sdf.parse(hms);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date != null) {
            return date.getTime();
        } else {
            return null;
        }
    }

    /**
     * 给定时间是不是今天
     */
    public static boolean isDateToday(String date, String dateFormat) {
        // Parses with the caller's pattern and compares year, month and day with now in the
        // default zone; the +1 on both months does not change the comparison. Empty input or any
        // parse failure is logged and returns false.
        if (TextUtils.isEmpty(date)) {
            return false;
        }
        try {
            Date d;
            d = new SimpleDateFormat(dateFormat).parse(date);
            Calendar c1 = Calendar.getInstance(), c2 = Calendar.getInstance();
            c1.setTime(d);
            int year1 = c1.get(Calendar.YEAR), month1 = c1.get(Calendar.MONTH) + 1, day1 = c1.get(Calendar.DATE);
            c2.setTime(new Date());
            int year2 = c2.get(Calendar.YEAR), month2 = c2.get(Calendar.MONTH) + 1, day2 = c2.get(Calendar.DATE);
            return year1 == year2 && month1 == month2 && day1 == day2;
        } catch (Exception e) {
            Logger2.info(e.getMessage());
            return false;
        }
    }

    /**
     * 当前日期/时间
     *
     * @param dateFormat eg:yyyyMMddHHmmss
     * @return 当前时间（格式为自定义）
     */
    public static String formatNow(String dateFormat) {

        Date date = new Date();
        return new SimpleDateFormat(dateFormat).format(date);
    }

    /**
     * 重建（格式化）日期（严格解析，失败时抛出异常）
     *
     * @param dt              待解析日期
     * @param dateFormat      待解析日期格式
     * @param newDateformat   新日期格式 eg：newDateFormat = "yyyyMMdd"
     * @return 规定格式的日期
     */
    public static String reformatDateStrict(String dt, String dateFormat, String newDateformat) throws ParseException {
        // Strict version of reformatDate: out-of-range fields and unparsable text raise
        // ParseException instead of returning the input.
        if (TextUtils.isEmpty(dt)) {
            return "";
        }
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);
        formatter.setLenient(false);
        Date parsed = formatter.parse(dt);
        formatter = new SimpleDateFormat(newDateformat);
        return formatter.format(parsed);
    }


    /**
     * Calendar.add keeps the day unless the earlier month is shorter, in which case the day clamps
     * to that month's last day.
     */
    public static Date previousMonth(Date date){
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(MONTH, -1);
        return calendar.getTime();
    }

    public static String currentDateString() {

        Calendar c = Calendar.getInstance();
        // No zero padding, and months are shifted from Calendar's 0-based index, so month index 2
        // is written as 3 and single-digit days have no leading zero.
        return c.get(YEAR) + "-" + (c.get(MONTH) + 1) + "-" + c.get(DATE);
    }

    /**
     * Round trip through yyyy-MM-dd HH:mm:ss: parse with parseDateTime, shift with addDateUnits
     * using the same varargs, then format back with formatDateTime(Long).
     */
    public static String addToDate(String timeString, int... IncVal) {
        long timeInMillis = parseDateTime(timeString).getTime();
        return formatDateTime(addDateUnits(timeInMillis, IncVal));
    }

    public static String formatDaysElapsed(long startTime) {
        // Whole days elapsed, truncated toward zero, followed by the day character; 86400000 is
        // MILLIS_PER_DAY written out.
        return  (int) ((System.currentTimeMillis() - startTime) / 86400000) + "天";
    }

    public static String nowTimestamp() {
        return formatTimestamp(Calendar.getInstance().getTimeInMillis(), DATE_TIME_SECONDS_PATTERN);
    }

    /**
     * Needs at least three colon-separated integer parts, and "01:02:03" gives 3723. Fewer parts
     * throw ArrayIndexOutOfBoundsException, and non-numeric parts throw NumberFormatException.
     */
    public static long hmsToSecondsValue(String hms) {
        String[] parts = hms.split(":");
        String hour = parts[0];
        String minute = parts[1];
        String second = parts[2];
        // The sum is computed in int and widened to long on return.
        return Integer.parseInt(hour) * 60 * 60 + Integer.parseInt(minute) * 60 + Integer.parseInt(second);
    }

    /**
     * LocalDate.parse expects ISO yyyy-MM-dd and throws DateTimeParseException otherwise. Past
     * dates give negative counts and today gives 0; input that StringUtils reports as empty gives
     * 0. Requires API 26 for java.time.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static long daysUntilDate(String date) {
        if (StringUtils.isStringEmpty(date)) {
            return 0;
        } else {
            LocalDate today = LocalDate.now();
            return today.until(LocalDate.parse(date), ChronoUnit.DAYS);
        }
    }

    public static String formatDaysAgo(int n) {
        try {
            Calendar calendar = Calendar.getInstance();
            // Gives today's local date minus n days, and a negative n moves forward. The lenient
            // Calendar accepts a DAY_OF_YEAR below 1 and rolls it into the previous year, so n can
            // exceed the current day number.
            calendar.set(DAY_OF_YEAR, calendar.get(DAY_OF_YEAR) - n);
            Date d = calendar.getTime();
            // 格式化时间
            @SuppressLint("SimpleDateFormat")
            SimpleDateFormat simpleDateFormat= new SimpleDateFormat("yyyy-MM-dd");
            String time=simpleDateFormat.format(d);
            Logger2.info(time);
            return time;
        } catch (Exception e) {
            Logger2.info(e.getMessage());
            return "";
        }
    }

    /**
     * An empty call returns false and a single value returns true. Values are compared with the
     * first one's equals, so a null first argument throws NullPointerException, while a later null
     * just returns false.
     */
    public static boolean allEqual(String... params) {
        if (params.length < 1)
            return false;
        String first = params[0];
        for (int i = 1; i < params.length; ++i) {
            if (!first.equals(params[i]))
                return false;
        }
        return true;
    }

    /**
     * Drops the time from a yyyy-MM-dd HH:mm:ss string; unparsable input is returned unchanged.
     */
    public static String formatAsDate(String time) {
        return convertDateTimeFormat(time, DATE_PATTERN);
    }

    public static String currentTimeString() {
        Calendar c = Calendar.getInstance();
        // Fields are joined without padding, so 9:05:07 prints as 9:5:7.
        return c.get(HOUR_OF_DAY) + ":" + c.get(MINUTE) + ":" + c.get(SECOND);
    }

    /**
     * True when c falls on the current local calendar date; c's own time zone determines its
     * fields.
     */
    public static boolean isSameDay(Calendar c) {
        Calendar today = Calendar.getInstance();
        return c.get(YEAR) == today.get(YEAR) && c.get(MONTH) == today.get(MONTH) && c.get(DATE) == today.get(DATE);
    }

    /**
     * The input is epoch millis as a decimal string; formatMillis handles empty and non-numeric
     * input.
     */
    public static String formatMillisAsDate(String time) {
        return formatMillis(time, DATE_PATTERN);
    }

    /**
     * Counts completed years: the year difference drops by one when the current month is before
     * the birth month, or is the same month with the current day before the birth day.
     */
    public static int ageFromBirthday(Date birthday) {
        Calendar now = Calendar.getInstance();

        if (now.before(birthday)) {
            //出生日期晚于当前时间，无法计算
            throw new IllegalArgumentException("The birthDay is before Now.It's unbelievable!");
        }


        //现在日期信息

        int yearNow = now.get(Calendar.YEAR);

        int monthNow = now.get(Calendar.MONTH)+1;  //月份从0开始

        int dayOfMonthNow = now.get(Calendar.DAY_OF_MONTH);

        Logger2.info("yearNow:" + yearNow + " monthNow:" + monthNow + " dayOfMonthNow:" + dayOfMonthNow);

        now.setTime(birthday);

        int yearBirth = now.get(Calendar.YEAR);

        int monthBirth = now.get(Calendar.MONTH)+1;  //月份从0开始

        int dayOfMonthBirth = now.get(Calendar.DAY_OF_MONTH);

        Logger2.info("yearBirth:" + yearBirth + " monthBirth:" + monthBirth + " dayOfMonthBirth:" + dayOfMonthBirth);

        int age = yearNow - yearBirth;   //计算整岁数

        // For example, birth month 5 day 20 with now month 5 day 10 is the same month with an
        // earlier day, so one is subtracted; with now in month 6 the difference stands.
        if (monthNow  <= monthBirth) {

            if (monthNow == monthBirth ) {
                if (dayOfMonthNow < dayOfMonthBirth) {
                    age--; //未过生日，年龄-1
                }
            } else {

                age--;//未过生日，年龄-1
            }

        }

        return age;
    }

    public static String formatDate(Date time) {

        return formatDate(time, DATE_PATTERN);
    }

    /**
     * A null time returns a fixed literal date string without padding; otherwise it returns
     * yyyy-MM-dd in the default zone.
     */
    public static String formatDateOrDefault(Long time) {
        if (time == null) {
            return "2020-9-14";
        } else {
            return formatDate(new Date(time));
        }
    }

    public static String formatDate(Date time, String dateFormat) {
        // A formatter is created per call, so concurrent callers never share SimpleDateFormat
        // state.
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        return sdf.format(time);
    }

    /**
     * 格式化时间戳
     *
     * @param dateFormat eg:DateUtils.TIME_SECONDS_PATTERN
     */
    public static String formatTimestamp(Long time, String dateFormat) {
        // Null gives an empty string; the Long goes to DateFormat.format(Object), which accepts a
        // Number as epoch millis.
        if (time == null) {
            return "";
        }
        SimpleDateFormat sdf2 = new SimpleDateFormat(dateFormat);
        return sdf2.format(time);
    }



    /**
     * 重建（格式化）日期（拥有容错能力）
     *
     * @param dt              待解析日期
     * @param dateFormat      待解析日期格式
     * @param newDateFormat   新日期格式
     * @return 规定格式的日期，解析失败时原样返回
     */
    public static String reformatDate(String dt, String dateFormat, String newDateFormat) {
        if (TextUtils.isEmpty(dt)) {
            return "";
        }
        // Parsing is lenient: out-of-range fields roll over instead of failing, and only text the
        // parser cannot start on returns the original string.
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);
        SimpleDateFormat sdf = new SimpleDateFormat(newDateFormat);
        try {
            Date parsed = formatter.parse(dt);
            return sdf.format(parsed);
        } catch (ParseException e) {
            e.printStackTrace();
            return dt;
        }
    }


    public static String dateThreeYearsAgo() {

        SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd");
        Calendar date = Calendar.getInstance();
        date.setTime(new Date());
        // Calendar.add of -3 years keeps the month and day, clamping a leap day to the 28th.
        date.add(Calendar.YEAR,-3);
        String threeYearsAgo  = dft.format(date.getTime());//3年前
        return threeYearsAgo;
    }



    /**
     * 秒 转化为 分秒/时分秒
     * @param inputSecond 秒数
     * @param unit 是否带中文单位
     */
    public static String formatSeconds(long inputSecond, boolean unit) {
        String mHour, mMinute, mSecond;
        // Each field is zero-padded to two digits, and hours are not wrapped at a day, so 90000
        // seconds gives 25 hours.
        long hour = inputSecond / 3600;
        mHour = (hour > 9) ? hour + "" : "0" + hour;
        long minute = (inputSecond % 3600) / 60;
        mMinute = (minute > 9) ? minute + "" : "0" + minute;
        long second = (inputSecond % 3600) % 60;
        mSecond = (second > 9) ? second + "" : "0" + second;
        // Inputs above 3600 include the hour field: 3723 gives 01:02:03, or 01小时02分钟03秒 with
        // units.
        if (inputSecond <= 3600) {
            if (unit)
                return mMinute + "分钟" + mSecond + "秒";
            else
                return mMinute + ":" + mSecond;
        }
        else {
            if (unit)
                return mHour + "小时" + mMinute + "分钟" + mSecond + "秒";
            else
                return mHour + ":" + mMinute + ":" + mSecond;
        }
    }

    /**
     * A negative inc moves back; the day clamps to the target month's last day when that month is
     * shorter.
     */
    public static Date addMonths(Date time, int inc) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(time);
        cal.add(MONTH, inc);
        return cal.getTime();
    }

    public static String formatDaysFromNow(int n) {
        try {
            Calendar calendar = Calendar.getInstance();
            // Works like formatDaysAgo in the other direction: a DAY_OF_YEAR past the year's end
            // rolls into the next year.
            calendar.set(DAY_OF_YEAR, calendar.get(DAY_OF_YEAR) + n);
            Date d = calendar.getTime();
            // 格式化时间
            @SuppressLint("SimpleDateFormat")
            SimpleDateFormat simpleDateFormat= new SimpleDateFormat("yyyy-MM-dd");
            String time=simpleDateFormat.format(d);
            Logger2.info(time);
            return time;
        } catch (Exception e) {
            Logger2.info(e.getMessage());
            return "";
        }
    }

    public static String formatMillis(String millis, String format) {
        if(StringUtils.isEmpty(millis)){
            return "";
        }
        // new Long parses a decimal string and throws NumberFormatException on anything else,
        // which is not caught here; input that StringUtils reports as empty returns an empty
        // string.
        Long time  = new Long(millis);
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(time));
    }
}
