// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.report.event;

/** Kinds of link events. */
public enum LinkEventType {
    kWebSocketProbe
}
