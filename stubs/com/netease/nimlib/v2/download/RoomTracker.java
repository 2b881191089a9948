// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.download;

import com.netease.nimlib.biz.cache.RoomRequestCache;

/** Tracks the downloads of a room client in its request cache. */
public class RoomTracker {
    public RoomTracker(int clientId, RoomRequestCache cache) {
    }
}
