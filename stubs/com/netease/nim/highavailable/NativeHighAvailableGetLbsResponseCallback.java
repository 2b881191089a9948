// Stand-in for the NetEase high-availability SDK (com.netease.nim.highavailable, not served): local only, reaches no server.
package com.netease.nim.highavailable;

/** Gets the answers of the LBS (link address) service. */
public interface NativeHighAvailableGetLbsResponseCallback {
    void onGetLbsResponse(int code, String data);
}
