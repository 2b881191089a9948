// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.fcs;

import com.netease.nim.highavailable.HighAvailableFCSCallback;
import com.netease.nim.highavailable.HighAvailableFCSService;
import com.netease.nim.highavailable.HighAvailableObject;

/** Holds the file-storage service: it starts only once the native library is loaded. */
public class FcsServiceHolder {
    private HighAvailableFCSService service;

    /** Tells the callback whether the service started. */
    public synchronized void init(HighAvailableFCSCallback callback) {
        if (HighAvailableObject.isLoadLibSuccess()) {
            service = new HighAvailableFCSService(callback);
        }
        callback.onInitCallback(service != null);
    }

    public synchronized void uninit() {
        service = null;
    }

    public synchronized boolean isInit() {
        return service != null;
    }

    public synchronized HighAvailableFCSService getService() {
        return service;
    }
}
