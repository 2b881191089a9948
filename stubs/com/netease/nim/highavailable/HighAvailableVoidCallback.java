// Stand-in for the NetEase high-availability SDK (com.netease.nim.highavailable, not served): local only, reaches no server.
package com.netease.nim.highavailable;

/** Called once something is ready. */
public interface HighAvailableVoidCallback {
    void onCallBack();
}
