/*
 * Builds the text of one file log line: a cached timestamp, the tag, the message and an optional
 * stack trace, each ending in CRLF.
 */
package com.netease.nimlib.log.writer;

import android.util.Log;

import java.net.UnknownHostException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class LogFormatter {

    private static long lastMillis;
    private static String lastFormatted;
    private static final DateFormat timeFormat = createTimeFormat();
    private static final Date cachedDate = new Date();
    private static final DateFormat dayFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());

    /**
     * Output looks like "01-05 09:30:12.045" followed by a time zone name; the locale chain
     * prefers English zone names.
     */
    static DateFormat createTimeFormat() {
        // Prefer an English locale, falling back to the default one
        try {
            return new SimpleDateFormat("MM-dd HH:mm:ss.SSS zzz", Locale.ENGLISH);
        } catch (Throwable t0) {
        }
        try {
            return new SimpleDateFormat("MM-dd HH:mm:ss.SSS zzz", Locale.US);
        } catch (Throwable t1) {
        }
        try {
            return new SimpleDateFormat("MM-dd HH:mm:ss.SSS zzz", Locale.UK);
        } catch (Throwable t2) {
        }
        return new SimpleDateFormat("MM-dd HH:mm:ss.SSS zzz", Locale.getDefault());
    }

    /**
     * Single-entry cache shared by all callers: a repeat of the same millisecond returns the
     * stored string without formatting.
     */
    static String formatTime(long timeMillis) {
        if (timeMillis == lastMillis) {
            return lastFormatted;
        }
        cachedDate.setTime(timeMillis);
        lastMillis = timeMillis;
        lastFormatted = timeFormat.format(cachedDate);
        return lastFormatted;
    }

    static String format(String tag, String time, String msg, Throwable tr) {
        StringBuilder b = new StringBuilder();
        // Layout is "time: tag: msg\r\n", followed by the stack trace and another "\r\n" when tr
        // is not null.
        b.append(time).append(": ").append(tag).append(": ");
        b.append(msg).append("\r\n");
        if (tr != null) {
            b.append(stackTraceOf(tr)).append("\r\n");
        }
        return b.toString();
    }

    /**
     * Returns an understandable string representation for a Throwable
     *
     * @param tr the throwable to describe
     * @return The string representation for a Throwable
     */
    public static String stackTraceOf(Throwable tr) {
        // For an UnknownHostException at the top level, Android's Log.getStackTraceString returns
        // an empty string, so toString keeps at least the message.
        if (tr instanceof UnknownHostException) {
            //UnknownHostException 直接返回 tr.toString()
            return tr.toString();
        }
        return Log.getStackTraceString(tr);
    }
}
