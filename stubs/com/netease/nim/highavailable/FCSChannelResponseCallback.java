// Stand-in for the NetEase high-availability SDK (com.netease.nim.highavailable, not served): local only, reaches no server.
package com.netease.nim.highavailable;

public interface FCSChannelResponseCallback {
    void fcsChannelResponse(int p0, int p1, long p2, byte[] p3);
}
