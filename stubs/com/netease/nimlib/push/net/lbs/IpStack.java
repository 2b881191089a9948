// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.push.net.lbs;

import com.netease.nim.highavailable.HighAvailableLBSService;
import com.netease.nimlib.ClientConfig;
import com.netease.nimlib.network.NetworkUtils;

/** Which IP versions the device's network has. */
public enum IpStack {
    IPV4, IPV6, DUAL;

    public static IpStack getCurrent() {
        boolean[] support = NetworkUtils.checkIpSupport(ClientConfig.getNetworkConfig());
        if (support[0] && support[1]) {
            return DUAL;
        }
        return support[1] ? IPV6 : IPV4;
    }

    public HighAvailableLBSService.AddressFamily toAddressFamily() {
        return this == IPV6 ? HighAvailableLBSService.AddressFamily.kIPV6
                : this == DUAL ? HighAvailableLBSService.AddressFamily.kDual : HighAvailableLBSService.AddressFamily.kIPV4;
    }
}
