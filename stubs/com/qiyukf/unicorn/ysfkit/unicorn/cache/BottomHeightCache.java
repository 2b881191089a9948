// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.cache;

/**
 * Small values the chat keeps between screens: the height of the input's bottom panel (kept in
 * memory), the earphone mode, the current session and evaluation times, which only a connected
 * session sets (never here: off, none and 0).
 */
public class BottomHeightCache {

    private static int bottomHeight;

    public static int getBottomHeight(int defaultHeight) {
        return bottomHeight > 0 ? bottomHeight : defaultHeight;
    }

    public static void saveBottomHeight(int height) {
        bottomHeight = height;
    }

    public static boolean isEarphoneMode() {
        return false;
    }

    public static String getSessionId() {
        return null;
    }

    public static long getEvaluationStartTime(String sessionId) {
        return 0;
    }

    public static long getEvaluationTime(String sessionId) {
        return 0;
    }

    public static long getEvaluationTimestamp(String sessionId) {
        return 0;
    }
}
