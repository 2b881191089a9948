// Stand-in for the NetEase high-availability SDK (com.netease.nim.highavailable, not served): local only, reaches no server.
package com.netease.nim.highavailable;

import com.netease.nim.highavailable.enums.HAvailableFCSChannelFunID;

/** What the file-storage service asks of the IM SDK: channel requests, auth tokens, init result, resource events. */
public interface HighAvailableFCSCallback {

    void fcsChannelRequest(HAvailableFCSChannelFunID funId, int channelId, long sn, byte[] body, FCSChannelResponseCallback callback);

    void getCustomAuthToken(String url, FCSCustomAuthTokenCallback callback);

    void onInitCallback(boolean result);

    void onResourceEventCallback(String eventStr);
}
