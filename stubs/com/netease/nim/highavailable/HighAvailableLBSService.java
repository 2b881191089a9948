// Stand-in for the NetEase high-availability SDK (com.netease.nim.highavailable, not served): local only, reaches no server.
package com.netease.nim.highavailable;

/** The link-address (LBS) service of the high-availability SDK. */
public class HighAvailableLBSService {

    /** Which IP versions the addresses asked for may use. */
    public enum AddressFamily {
        kIPV4, kIPV6, kDual
    }
}
