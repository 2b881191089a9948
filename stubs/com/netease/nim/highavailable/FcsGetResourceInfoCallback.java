// Stand-in for the NetEase high-availability SDK (com.netease.nim.highavailable, not served): local only, reaches no server.
package com.netease.nim.highavailable;

import java.util.HashMap;

/** Gets the info of a stored resource (result code as HAvailableFCSErrorCode values). */
public interface FcsGetResourceInfoCallback {

    void onGetResourceInfo(int resultCode, String resultBody, HashMap<String, String> headers);
}
