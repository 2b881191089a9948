// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.net.trace;

import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.net.lbs.ServerAddress;

import java.util.List;

/** Traces the route to a room's addresses when its link fails: the stand-in only logs them. */
public class TraceRouteManager {
    private static final TraceRouteManager instance = new TraceRouteManager();

    public static TraceRouteManager getInstance() {
        return instance;
    }

    public void traceOnConnectError(List<ServerAddress> addresses, String roomId) {
        NimLog.d("TraceRoute", "connect error " + roomId + " " + addresses);
    }

    public void traceOnTimeout(List<ServerAddress> addresses, String roomId) {
        NimLog.d("TraceRoute", "timeout " + roomId + " " + addresses);
    }
}
