// Stand-in for the NetEase IM SDK high-availability module (com.netease.nim.highavailable, not served).
package com.netease.nim.highavailable;

/** Result of an asynchronous host lookup: the IPv4 and IPv6 answers for the host. */
public interface HighAvailableQueryHostIPAsyncCallback {
    void onQueryHostIPResult(String host, HighAvailableProtocolResult ipv4Result, HighAvailableProtocolResult ipv6Result);
}
