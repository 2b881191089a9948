// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.network;

import com.netease.nimlib.NetworkConfig;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

public class NetworkUtils {

    /**
     * {IPv4 supported, IPv6 supported}: whether an up, non-loopback interface has a global address
     * of that family, each limited by the network config.
     */
    public static boolean[] checkIpSupport(NetworkConfig config) {
        boolean v4 = false;
        boolean v6 = false;
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!nif.isUp() || nif.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (address.isLinkLocalAddress() || address.isLoopbackAddress()) {
                        continue;
                    }
                    v4 |= address instanceof Inet4Address;
                    v6 |= address instanceof Inet6Address;
                }
            }
        } catch (Exception ignored) {
        }
        return new boolean[]{v4 && config.ipv4Enabled, v6 && config.ipv6Enabled};
    }
}
