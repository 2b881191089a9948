// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.net.http.dns.cache;

import java.util.HashMap;
import java.util.Map;

/** Host names resolved by the SDK, kept until cleared. */
public class DnsCacheManager {
    private static final DnsCacheManager instance = new DnsCacheManager();
    private final Map<String, String> hosts = new HashMap<>();

    public static DnsCacheManager getInstance() {
        return instance;
    }

    public synchronized void clear() {
        hosts.clear();
    }
}
