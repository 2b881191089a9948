// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.net.util;

/** Whether a text is an IP address literal of a version. */
public class IpUtils {
    public static boolean isIPv4(String ip) {
        return ip != null && ip.matches("((25[0-5]|2[0-4]\\d|1?\\d?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1?\\d?\\d)");
    }

    public static boolean isIPv6(String ip) {
        return ip != null && ip.contains(":") && ip.matches("[0-9a-fA-F:.]+");
    }
}
