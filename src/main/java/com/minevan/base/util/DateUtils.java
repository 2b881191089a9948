/*
 * Static helpers that turn millisecond timestamps and Dates into display text, date parts and
 * ages, and test the clock against an hour-minute window. The relative-time, day-difference, age
 * and range methods read the current time themselves, in the device's default time zone, so their
 * results depend on when they are called. formatDateOrYesterday relies on getDayDifference to pick
 * its format, formatNow delegates to formatDate and getAgeFromMillis to getAge; the other methods
 * stand alone. No state is kept beyond the two constants.
 */
package com.minevan.base.util;

import android.text.format.Time;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DateUtils {
    /**
     * dateTimePattern "yyyy-MM-dd HH:mm:ss"
     */
    public static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * 一周的显示("7", "1", "2", "3", "4", "5", "6")
     */
    public static final String[] WEEK_DAY_LABELS = new String[]{
            "7", "1", "2", "3", "4", "5", "6"
    };

    /**
     * 仅支持一周内时间格式化
     *
     * @param timer 单位毫秒
     * @return
     */
    public static String getRelativeTime(long timer) {
        Date date = new Date();
        long time = date.getTime();
        // Elapsed whole minutes, truncated by integer division; a timestamp in the future gives a
        // negative value, which falls through every check below to 刚刚.
        long overTime = (time - timer) / 1000 / 60;//距离超时时间

        StringBuilder st = new StringBuilder();
        // Example: 3000 minutes gives 3000/60/24 = 2, so 2天前; any gap above 7 days is capped at
        // the text 7天前.
        long day = overTime / 60 / 24;
        if (day > 0) {
            if (day > 7) {
                st.append("7天前");
            } else {
                st.append(day).append("天前");
            }
        } else {
            // Reached only under 24 hours: 150 minutes gives 2小时前, 45 minutes gives 45分钟前, 0
            // minutes gives 刚刚.
            long hour = overTime / 60;
            if (hour > 0) {
                st.append(hour).append("小时前");
            } else {
                if (overTime > 0) {
                    st.append(overTime).append("分钟前");
                } else {
                    st.append("刚刚");
                }
            }
        }
        return st.toString();
    }

    /**
     * 日期格式化
     *
     * @param timer 单位毫秒
     * @return
     */
    public static String formatDateOrYesterday(String pattern, long timer) {
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        String formatStr = formatter.format(timer);

        // 0 (within the 24 hours before today's midnight) prefixes 昨天 to the caller's pattern, 1
        // (earlier) switches to month-day-time, and -1 (today or later, or a failure) keeps the
        // caller's pattern.
        int dayDifference = getDayDifference(timer);
        if (dayDifference == 0) {
            formatStr = "昨天" + formatStr;
        } else if (dayDifference == 1) {
            formatter = new SimpleDateFormat("MM-dd HH:mm:ss");
            formatStr = formatter.format(timer);
        }
        return formatStr;
    }

    /**
     * 判断某个时间点相对于今天零点的位置：0 昨天，1 更早，-1 今天或之后
     */
    public static int getDayDifference(long timer) {
        try {
            Date curDate = new Date();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            // Formatting to yyyy-MM-dd and parsing back drops the time of day, leaving today's
            // local midnight as the reference point.
            curDate = formatter.parse(formatter.format(curDate));// 当前时间，去除时分秒

            // Example: one hour before midnight gives diff 3,600,000 ms, within the 86,400,000 ms
            // bound (1000 * 3600 * 24, which fits in an int), so 0 is returned.
            long diff = curDate.getTime() - timer;
            if (diff <= 0) {
                return -1;
            }
            if (diff > 0 && diff <= 1000 * 3600 * 24) {// 如果是昨天的
                return 0;
            } else {
                return 1;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any exception is printed and reported as -1, the same value as today.
        return -1;
    }

    /**
     * 获取日期各部分组成的列表：年、月、日、星期、时、分、秒
     *
     * Note:
     * <ul>
     *   <li>The month in this year, e.g. 01, 02, ..., 12</li>
     *   <li>Week day number: 7, 1, 2, 3, 4, 5, 6</li>
     * </ul>
     *
     * @param timestamp Timestamp to be parsed
     * @return List of date parts
     */
    public static List<String> getDateParts(final long timestamp) {
        List<String> resultParts = new ArrayList<String>();

        Calendar calendar = Calendar.getInstance();
        // Parts come out in local time, in fixed order: year, month, day, week day, hour, minute,
        // second. DAY_OF_WEEK runs 1 (Sunday) to 7 (Saturday), so minus one indexes
        // WEEK_DAY_LABELS and Sunday maps to 7.
        calendar.setTime(new Date(timestamp));

        // 2010
        resultParts.add(String.format("%04d", calendar.get(Calendar.YEAR)));
        // 01, 02, ..., 12
        resultParts.add(String.format("%02d", 1 + calendar.get
                (Calendar.MONTH)));
        // 01, 02, ..., 30
        resultParts.add(String.format("%02d", calendar.get(Calendar
                .DATE)));
        // 7, 1, 2, 3, 4, 5, 6
        resultParts
                .add(WEEK_DAY_LABELS[calendar.get(Calendar.DAY_OF_WEEK) - 1]);
        // 00, 01, ..., 23
        resultParts.add(String.format("%02d", calendar.get(Calendar
                .HOUR_OF_DAY)));
        // 00, 01, ..., 59
        resultParts.add(String.format("%02d", calendar.get(Calendar
                .MINUTE)));
        // 00, 01, ..., 59
        resultParts.add(String.format("%02d", calendar.get(Calendar
                .SECOND)));

        return resultParts;
    }

    /**
     * 时间格式化
     *
     * @param pattern
     * @param timer
     * @return
     */
    public static String formatTime(String pattern, long timer) {
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        return formatter.format(timer);
    }

    /**
     * 时间格式化
     *
     * @param pattern
     */
    public static String formatNow(String pattern) {
        return formatDate(pattern, new Date());
    }

    /**
     * 输入为long, 根据生日计算当前年龄
     *
     * @param birthTimeMils 生日时间，单位毫秒
     * @return
     */
    public static int getAgeFromMillis(long birthTimeMils) {
        return getAge(new Date(birthTimeMils));
    }

    /**
     * 时间格式化
     *
     * @param pattern
     * @return
     */
    public static String formatDate(String pattern, Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        return formatter.format(date);
    }

    /**
     * 输入: String → 转成幾歲
     *
     * @param birthday 格式: 年-月-日
     * @return age
     */
    public static int getAgeFromString(String birthday) {
        int age = 0;
        birthday = birthday.trim(); // 去掉頭尾的空白字符
        // Needs at least three numeric parts split on '-'; fewer parts throw
        // ArrayIndexOutOfBoundsException, non-numeric ones NumberFormatException, and extra parts
        // are ignored.
        String[] tmp = birthday.split("-");
        int birthYear = Integer.parseInt(tmp[0]);
        int birthMonth = Integer.parseInt(tmp[1]);
        int bitrhDay = Integer.parseInt(tmp[2]);

        Calendar cal = Calendar.getInstance();
        int nowYear = cal.get(Calendar.YEAR);
        int nowMonth = cal.get(Calendar.MONTH) + 1;
        int nowDay = cal.get(Calendar.DAY_OF_MONTH);

        int yearMins = nowYear - birthYear;
        int monthMins = nowMonth - birthMonth;
        int dayMins = nowDay - bitrhDay;
        // Result is the year difference plus one once the birth month and day are reached this
        // year: year difference 24, current month 5 and birth month 3 give 25, current month 2
        // gives 24.
        if (yearMins > 0) {
            // 今年>出生年
            age = yearMins;
            if (monthMins > 0) {
                // 本月已過生日
                age += 1;
            } else if (monthMins == 0) {
                // 本月是生日那個月
                if (dayMins >= 0) {
                    // 今天已經過了生日或正好生日
                    age += 1;
                }
            }
        } else if (yearMins == 0) {
            // 今年=出生年
            if (monthMins > 0) {
                // 本月已過生日
                age = 1;
            } else if (monthMins == 0) {
                // 本月是生日那個月
                if (dayMins >= 0) {
                    // 今天已經過了生日或正好生日
                    age = 1;
                }
            } else {
                // 本月還沒到生日那個月
                age = 0;
            }
        } else {
            // 今年<出生年(應該不會有這狀況)
            age = 0;
        }
        return age;
    }

    /**
     * 根据用户生日计算年龄
     */
    public static int getAge(Date birthDay) {
        Calendar cal = Calendar.getInstance();
        if (cal.before(birthDay)) {
            throw new IllegalArgumentException(
                    "The birthDay is before Now.It's unbelievable!");
        }
        int yearNow = cal.get(Calendar.YEAR);  //当前年份
        int monthNow = cal.get(Calendar.MONTH);  //当前月份
        int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH); //当前日期
        // The current fields must be read before setTime reuses the same Calendar for the birth
        // date.
        cal.setTime(birthDay);
        int yearBirth = cal.get(Calendar.YEAR);
        int monthBirth = cal.get(Calendar.MONTH);
        int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);
        int age = yearNow - yearBirth;   //计算整岁数
        // Both months are zero-based, so no offset is needed; year difference 30, same month,
        // current day 10 and birth day 20 give 29.
        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayOfMonthNow < dayOfMonthBirth) age--;//当前日期在生日之前，年龄减一
            } else {
                age--;//当前月份在生日之前，年龄减一
            }
        }
        return age;
    }


    /**
     * 判断当前时间是否在指定时间段内
     *
     * @param start_hour   开始小时
     * @param start_minute 开始分钟
     * @param end_hour     结束小时
     * @param end_minute   结束分钟
     * @return
     */
    public static boolean isInTimeRange(int start_hour, int start_minute,
                                        int end_hour, int end_minute) {
        long systemTime = System.currentTimeMillis();
        Time nowTime = new Time();
        nowTime.set(systemTime);
        // Start and end copy today's date and the current seconds from the same snapshot; only
        // hour and minute are replaced.
        Time startTime = new Time();
        startTime.set(systemTime);
        startTime.hour = start_hour;
        startTime.minute = start_minute;
        Time endTime = new Time();
        endTime.set(systemTime);
        endTime.hour = end_hour;
        endTime.minute = end_minute;
        // A same-day window is inclusive at both ends. Equal start and end take the else branch,
        // which returns true at every time of day.
        if (startTime.before(endTime)) {
            if (nowTime.before(startTime) || nowTime.after(endTime)) {
                return false;
            } else {
                return true;
            }
        } else {
            // 跨天的时间段：开始时间移到前一天
            startTime.set(startTime.toMillis(true) - 24 * 60 * 60 * 1000);
            // Example window 22:00 to 06:00: at 03:00 now lies between yesterday 22:00 and today
            // 06:00, so inRange is true; at 12:00 and 23:00 it is false.
            boolean inRange = !nowTime.before(startTime) && !nowTime.after(endTime);
            Time nextStartTime = new Time();
            // Adding the day back gives today's start: at 23:00 the evening part has begun, so
            // true is returned; at 12:00, still before 22:00, inRange (false) is returned.
            nextStartTime.set(startTime.toMillis(true) + 24 * 60 * 60 * 1000);
            if (nowTime.before(nextStartTime))
                return inRange;
            else
                return true;
        }
    }
}
