// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.helper;

import com.netease.nimlib.biz.cache.RoomRequestCache;

import java.util.HashMap;
import java.util.Map;

/** One request cache per account and room client. */
public class RoomRequestCaches {
    private static final Map<String, RoomRequestCache> caches = new HashMap<>();

    public static synchronized RoomRequestCache get(String accountId, int clientId) {
        String key = accountId + "#" + clientId;
        RoomRequestCache cache = caches.get(key);
        if (cache == null) {
            cache = new RoomRequestCache();
            caches.put(key, cache);
        }
        return cache;
    }
}
