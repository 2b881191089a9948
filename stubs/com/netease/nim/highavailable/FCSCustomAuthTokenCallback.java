// Stand-in for the NetEase high-availability SDK (com.netease.nim.highavailable, not served): local only, reaches no server.
package com.netease.nim.highavailable;

public interface FCSCustomAuthTokenCallback {
    void onToken(String p0);
}
