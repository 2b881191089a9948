// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.net.http.dns.cache;

/** Host names resolved by the SDK: the stand-in resolves none, so there is nothing to clear. */
public class DnsCacheManager {
    private static final DnsCacheManager instance = new DnsCacheManager();

    public static DnsCacheManager getInstance() {
        return instance;
    }

    public void clear() {
    }
}
