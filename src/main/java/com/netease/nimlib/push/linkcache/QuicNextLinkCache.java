/*
 * Binds the shared link cache to the QUIC protocol, so it reads the QUIC array from LBS responses
 * and saves under a QUIC-specific key; getInstance creates the single instance lazily under the
 * class lock.
 */
package com.netease.nimlib.push.linkcache;

import androidx.annotation.NonNull;

import com.netease.nimlib.push.net.lbs.ServerAddress;

public class QuicNextLinkCache extends NextLinkCache {
    private static QuicNextLinkCache instance = null;

    private QuicNextLinkCache() {
    }

    public synchronized static QuicNextLinkCache getInstance() {
        if (instance == null) {
            instance = new QuicNextLinkCache();
        }

        return instance;
    }

    @Override
    protected @NonNull ServerAddress.ServerProtocol getLinkType() {
        return ServerAddress.ServerProtocol.QUIC;
    }
}
