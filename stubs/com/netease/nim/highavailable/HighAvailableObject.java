// Stand-in for the NetEase high-availability SDK (com.netease.nim.highavailable, not served): local only, reaches no server.
package com.netease.nim.highavailable;

/** The SDK's native library: the stand-in has none, so it is never loaded. */
public class HighAvailableObject {

    public static boolean isLoadLibSuccess() {
        return false;
    }

    /** Nothing to load. */
    public static void loadLibrary() {
    }
}
