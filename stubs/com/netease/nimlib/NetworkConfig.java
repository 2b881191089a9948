// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib;

/** Which IP families the SDK may use. */
public class NetworkConfig {
    public boolean ipv4Enabled = true;
    public boolean ipv6Enabled = true;
}
