// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.util;

/** Html helpers of the kit: local pictures in messages are written as file:// URLs. */
public class HtmlEx {

    private static final String LOCAL = "file://";

    public static boolean hasLocalPath(String url) {
        return url != null && url.startsWith(LOCAL);
    }

    public static String toLocalPath(String url) {
        return hasLocalPath(url) ? url.substring(LOCAL.length()) : url;
    }
}
