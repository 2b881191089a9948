// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.push.net.lbs;

import com.netease.nim.highavailable.NativeHighAvailableGetLbsResponseCallback;

/**
 * Asks the LBS service for link addresses. The stand-in has no LBS server, so no answer ever comes
 * and no callback is kept; the link caches keep what they have saved.
 */
public class LbsManager {
    private static final LbsManager instance = new LbsManager();

    public static LbsManager getInstance() {
        return instance;
    }

    public void addLbsResponseCallback(NativeHighAvailableGetLbsResponseCallback callback) {
    }
}
