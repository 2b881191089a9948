// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.util;

import java.util.UUID;

public class IdUtils {
    /** A new unique id. */
    public static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
