// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.net.http.dns;

import java.net.InetAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/** Resolves a host name to an IP address through the system resolver, within a time limit. */
public class HostResolver {
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    /** The host's first address; null when it cannot be resolved in time. */
    public static String resolve(final String host, long timeoutMillis) {
        Future<String> future = executor.submit(() -> InetAddress.getByName(host).getHostAddress());
        try {
            return future.get(timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            future.cancel(true);
            return null;
        }
    }
}
