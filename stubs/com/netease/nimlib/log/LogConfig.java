// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.log;

public class LogConfig {

    /** Whether logs may show private fields unmasked: only at verbose log level. */
    public static boolean isRawOutputEnabled() {
        return LogSwitch.isVerboseEnabled();
    }

    /** Whether logs may show a record's private fields (alias, extensions): same switch. */
    public static boolean isEnabled() {
        return isRawOutputEnabled();
    }
}
