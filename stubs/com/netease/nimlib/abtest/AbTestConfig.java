// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.abtest;

/**
 * Settings the server's A/B tests can change. The stand-in gets none from a server, so each is
 * its default: timeouts in milliseconds, single transport, no traceroute, no cyclic link mix,
 * read receipts and session acks of the V1 kind.
 */
public class AbTestConfig {
    public static long getSocketTimeout() {
        return 30_000L;
    }

    public static long getWebSocketConnectTimeout() {
        return 10_000L;
    }

    public static long getWebSocketReadTimeout() {
        return 30_000L;
    }

    public static long getWebSocketWriteTimeout() {
        return 30_000L;
    }

    public static long getWebSocketCallTimeout() {
        return 60_000L;
    }

    public static long getWebSocketProbeTimeout() {
        return 5_000L;
    }

    public static boolean isDualTransport() {
        return false;
    }

    public static boolean isTracerouteEnabled() {
        return false;
    }

    public static String getCyclicConfig() {
        return null;
    }

    public static int getLinkOption() {
        return 0;
    }

    public static boolean isReadReceiptV2Enabled() {
        return false;
    }

    public static boolean isSessionAckEnabled() {
        return false;
    }
}
