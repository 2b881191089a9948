// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.log;

import com.netease.nimlib.log.writer.LogBase;

/** The SDK's log: every line goes to the log writer (LogBase) under its tag. */
public class NimLog {
    private static final String TAG = "NIM";

    public static void d(String tag, String msg) {
        LogBase.getInstance().debug(tag, msg);
    }

    public static void debug(String msg) {
        d(TAG, msg);
    }

    public static void info(String msg) {
        info(TAG, msg);
    }

    public static void info(String tag, String msg) {
        LogBase.getInstance().info(tag, msg);
    }

    public static void warn(String msg) {
        LogBase.getInstance().warn(TAG, msg);
    }

    public static void e(String tag, String msg) {
        e(tag, msg, null);
    }

    public static void e(String tag, String msg, Throwable tr) {
        LogBase.getInstance().error(tag, msg, tr);
    }

    public static void error(String msg) {
        e(TAG, msg);
    }

    public static void error(String tag, String msg) {
        e(tag, msg);
    }

    /** A divider line around the lines of one packet. */
    public static void logSection(String title) {
        info("Packet", title);
    }

    /** A line about a packet, prefixed with its service and command id. */
    public static void logPacket(int serviceId, int commandId, String msg) {
        info("Packet", "[" + serviceId + "/" + commandId + "] " + msg);
    }

    public static void logPacket(int serviceId, int commandId, String name, Object value) {
        logPacket(serviceId, commandId, name + " = " + value);
    }
}
