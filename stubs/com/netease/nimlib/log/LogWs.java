// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.log;

/** Live log upload to the SDK's log socket; the stand-in has none, so lines are not sent anywhere. */
public class LogWs {
    public static void sendLog(String line) {
    }
}
