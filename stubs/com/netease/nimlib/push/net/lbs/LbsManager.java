// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.push.net.lbs;

import com.netease.nim.highavailable.NativeHighAvailableGetLbsResponseCallback;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Asks the LBS service for link addresses and hands its answers to the callbacks. The stand-in
 * has no LBS server, so no answer ever comes; the link caches keep what they have saved.
 */
public class LbsManager {
    private static final LbsManager instance = new LbsManager();
    private final List<NativeHighAvailableGetLbsResponseCallback> callbacks = new CopyOnWriteArrayList<>();

    public static LbsManager getInstance() {
        return instance;
    }

    public void addLbsResponseCallback(NativeHighAvailableGetLbsResponseCallback callback) {
        callbacks.add(callback);
    }
}
