// Stand-in for the NetEase IM SDK bundled with the Qiyu kit, which no registry serves: only what the kit's code calls; it reaches no server.
package com.netease.nimlib.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Times of messages. */
public class TimeUtil {

    /** Whole seconds, rounded up (a voice clip of 1.2 s shows 2"). */
    public static long getSecondsByMilliseconds(long millis) {
        return (millis + 999) / 1000;
    }

    /** "HH:mm" today, "MM-dd HH:mm" this year, else "yyyy-MM-dd HH:mm"; abbreviated drops the time of other days. */
    public static String getTimeShowString(long millis, boolean abbreviate) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        String pattern;
        if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR) && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)) {
            pattern = "HH:mm";
        } else if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)) {
            pattern = abbreviate ? "MM-dd" : "MM-dd HH:mm";
        } else {
            pattern = abbreviate ? "yyyy-MM-dd" : "yyyy-MM-dd HH:mm";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
