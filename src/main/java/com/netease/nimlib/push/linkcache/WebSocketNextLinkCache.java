/*
 * Binds the shared link cache to the WebSocket protocol, so it reads that protocol's array from
 * LBS responses and saves under a key distinct from the one WebSocketLinkCache uses; getInstance
 * creates the instance lazily under the class lock.
 */
package com.netease.nimlib.push.linkcache;

import androidx.annotation.NonNull;

import com.netease.nimlib.push.net.lbs.ServerAddress;

public class WebSocketNextLinkCache extends NextLinkCache {
    private static WebSocketNextLinkCache instance = null;

    private WebSocketNextLinkCache() {
    }

    public synchronized static WebSocketNextLinkCache getInstance() {
        if (instance == null) {
            instance = new WebSocketNextLinkCache();
        }

        return instance;
    }

    @Override
    protected @NonNull ServerAddress.ServerProtocol getLinkType() {
        return ServerAddress.ServerProtocol.WEBSOCKET;
    }
}
