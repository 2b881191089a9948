// Stand-in for NetEase NERTC (com.netease.lava, not served).
package com.netease.lava.nertc.sdk;

/** The RTC engine; only its version is asked for here. */
public class NERtc {
    private static final NERtcVersion version = new NERtcVersion();

    public static NERtcVersion version() {
        return version;
    }
}
