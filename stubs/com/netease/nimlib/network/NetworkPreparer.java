// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.network;

/** Readies the network before a link connects: the stand-in has none to ready. */
public class NetworkPreparer {

    public static void prepare() {
    }
}
