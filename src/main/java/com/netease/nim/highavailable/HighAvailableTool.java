/*
 * Java side of a native helper that resolves host names and sends HTTP requests. Each instance
 * method forwards to a native method, and the nested interfaces and classes carry requests,
 * callbacks and results across that boundary. getAddrFamily derives which address family to ask
 * for from the device's IPv4/IPv6 support. queryHostIPSync turns the asynchronous native lookup
 * into a blocking call by waiting on a latch that the callback releases, and pickIpFromList
 * reduces a paired IPv4/IPv6 result to one address. Only the asynchronous query passes the stored
 * native pointer and environment handle; the other native calls take neither.
 */
package com.netease.nim.highavailable;

import com.netease.nimlib.ClientConfig;
import com.netease.nimlib.network.NetworkUtils;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

public class HighAvailableTool {
    /**
     * Address family codes passed as addrFamily to native code; getAddrFamily only ever returns 1,
     * 2 or 3, never 0.
     */
    public static final int EMAddressFamily_IPv4 = 1;
    public static final int EMAddressFamily_IPv6 = 2;
    public static final int EMAddressFamily_Unknown = 0;
    public static final int EMAddressFamily_Unspecified = 3;
    /**
     * Set once at construction and handed to every asynchronous host query.
     */
    private final long nativePtr;
    private final int environmentHandle;

    public HighAvailableTool(long nativePtr, int environmentHandle) {
        this.nativePtr = nativePtr;
        this.environmentHandle = environmentHandle;
    }

    public static int getAddrFamily() {
        // The array is read with index 0 as IPv4 support and index 1 as IPv6 support.
        boolean[] ipSupport = NetworkUtils.checkIpSupport(ClientConfig.getNetworkConfig());
        boolean ipv4 = ipSupport[0];
        boolean ipv6 = ipSupport[1];
        return getAddrFamily(ipv4, ipv6);
    }

    /**
     * Returns the first address of the preferred family, else the first address of the other
     * family, else null. For example, with IPv6 preferred, a failed IPv6 result and an IPv4 result
     * of two addresses, the first IPv4 address is returned. A null dnsResult gives null, and
     * getAddressFirst treats a null side as having no address.
     */
    public static String pickIpFromList(DnsResult dnsResult, boolean isIpv6TryFirst) {
        if (dnsResult == null) {
            return null;
        }
        String ipv6 = HighAvailableProtocolResult.getAddressFirst(dnsResult.ipv6);
        String ipv4 = HighAvailableProtocolResult.getAddressFirst(dnsResult.ipv4);
        // ipv6成功，优先返回ipv6
        if (isIpv6TryFirst) {
            if (ipv6 != null) {
                return ipv6;
            }
        } else {
            // 不优先ipv6时，ipv4有值则返回ipv4
            if (ipv4 != null) {
                return ipv4;
            }
        }
        // ipv4有值，返回
        if (ipv4 != null) {
            return ipv4;
        }
        return ipv6;
    }

    public void cancelHttpRequest(long requestId) {
        nativeCancelHttpRequest(requestId);
    }

    public boolean postHttpRequest(HavHttpRequest request) {
        return nativePostHttpRequest(request);
    }

    public boolean queryHostIP(String hostname, int addrFamily, QueryHostIPCallback callback) {
        return nativeQueryHostIP(hostname, addrFamily, callback);
    }

    public void queryHostIPAsync(String hostname, int expire, int timeout, HighAvailableQueryHostIPAsyncCallback callback) {
        // The family is recomputed on every call, so it follows the current network configuration
        // rather than a value fixed at construction.
        boolean[] ipSupport = NetworkUtils.checkIpSupport(ClientConfig.getNetworkConfig());
        boolean ipv4 = ipSupport[0];
        boolean ipv6 = ipSupport[1];
        int addressType = getAddrFamily(ipv4, ipv6);
        queryHostIPAsync(hostname, addressType, expire, timeout, callback);
    }

    public void queryHostIPAsync(String hostname, int addrFamily, int expire, int timeout, HighAvailableQueryHostIPAsyncCallback callback) {
        nativeQueryHostIPAsync(nativePtr, environmentHandle, hostname, addrFamily, expire, timeout, callback);
    }

    public DnsResult queryHostIPSync(String hostname, int addrFamily, int expire, int timeout) throws InterruptedException, TimeoutException {
        // The latch starts at one and is released by the callback; the AtomicReference hands the
        // result from whichever thread runs the callback to the waiting thread.
        final CountDownLatch latch = new CountDownLatch(1);
        final AtomicReference<DnsResult> resultRef = new AtomicReference<>();
        nativeQueryHostIPAsync(nativePtr, environmentHandle, hostname, addrFamily, expire, timeout, new HighAvailableQueryHostIPAsyncCallback() {
            @Override
            public void onQueryHostIPResult(String host, HighAvailableProtocolResult ipv4Result, HighAvailableProtocolResult ipv6Result) {
                resultRef.set(new DnsResult(host, ipv4Result, ipv6Result));
                // The result is stored before the latch is released, so once await returns true
                // the reference already holds a non-null DnsResult.
                latch.countDown();
            }
        });
        // The wait is expire times timeout times 5 milliseconds, widened to long before
        // multiplying so large inputs do not overflow int; for expire 2 and timeout 1000 it is
        // 10000 ms. A zero or negative product makes await return at once, which gives a
        // TimeoutException unless the callback has already run.
        long aresTimeout = (long) expire * timeout * 5L;
        // An interrupt while waiting surfaces from await as InterruptedException and is passed on
        // to the caller.
        boolean isTimeout = !latch.await(aresTimeout, TimeUnit.MILLISECONDS);
        if (isTimeout) {
            throw new TimeoutException("queryHostIP timeout after " + aresTimeout + " ms");
        }
        DnsResult result = resultRef.get();
        if (result == null) {
            throw new IllegalStateException("Result is null after completion");
        }
        return result;
    }

    /**
     * Asks for a single family only when exactly one is supported; both true or both false give
     * Unspecified, so (true, true) and (false, false) each return 3.
     */
    public static int getAddrFamily(boolean ipv4, boolean ipv6) {
        if (ipv4 && !ipv6) {
            return EMAddressFamily_IPv4;
        }
        if (!ipv4 && ipv6) {
            return EMAddressFamily_IPv6;
        }
        return EMAddressFamily_Unspecified;
    }

    private native void nativeCancelHttpRequest(long pointId);

    private native boolean nativePostHttpRequest(HavHttpRequest request);

    private native boolean nativeQueryHostIP(String hostname, int addrFamily, QueryHostIPCallback callback);

    private native void nativeQueryHostIPAsync(long nativePtr, int environmentHandle, String hostname, int addrFamily, int expire, int timeout, HighAvailableQueryHostIPAsyncCallback callback);

    public interface HttpRequestCheckCallback {
        boolean onHttpRequestCheck(HttpRequestCheckParam param, boolean success);
    }

    public interface HttpRequestCompleteCallback {
        void onHttpRequestComplete(HttpRequestCompleteParam param);
    }

    /**
     * Receives one address string with its family, unlike the async callback, which gets whole
     * results for both families.
     */
    public interface QueryHostIPCallback {
        void onQueryHostIPResult(String host, int family, String address);
    }

    /**
     * The class has no constructor arguments or setters, so from Java its fields can only be read
     * through the getters.
     */
    public static class HttpRequestCheckParam {
        private String body;
        private int code;
        private String head;
        private long id;
        private int index;
        private String url;

        public String getBody() {
            return body;
        }

        public int getCode() {
            return code;
        }

        public String getHead() {
            return head;
        }

        public long getId() {
            return id;
        }

        public int getIndex() {
            return index;
        }

        public String getUrl() {
            return url;
        }

        @Override
        public String toString() {
            return "HttpRequestCheckParam{" +
                    "url='" + url + '\'' +
                    ", id=" + id +
                    ", index=" + index +
                    ", code=" + code +
                    ", head='" + head + '\'' +
                    ", body='" + body + '\'' +
                    '}';
        }
    }

    /**
     * Like HttpRequestCheckParam it offers getters only, and its result code is wrapped in
     * HttpResponseCode as a number plus a message.
     */
    public static class HttpRequestCompleteParam {

        private String body;
        private HttpResponseCode code;
        private String head;
        private long id;

        public String getBody() {
            return body;
        }

        public HttpResponseCode getCode() {
            return code;
        }

        public String getHead() {
            return head;
        }

        public long getId() {
            return id;
        }

        @Override
        public String toString() {
            return "HttpRequestCompleteParam{" +
                    "id=" + id +
                    ", code=" + code +
                    ", head='" + head + '\'' +
                    ", body='" + body + '\'' +
                    '}';
        }

        public static class HttpResponseCode {
            private int errorCode;
            private String errorMessage;

            public int getErrorCode() {
                return errorCode;
            }

            public String getErrorMessage() {
                return errorMessage;
            }

            @Override
            public String toString() {
                return "HttpResponseCode{" +
                        "errorCode=" + errorCode +
                        ", errorMessage='" + errorMessage + '\'' +
                        '}';
            }
        }
    }

    /**
     * Optional settings are boxed so that an unset value can be told apart from zero; the getters
     * return -1 for any unset number.
     */
    public static class HavHttpRequest {
        private Integer addrFamily;
        private String body;
        private HttpRequestCheckCallback checkCallback;
        private HttpRequestCompleteCallback completeCallback;
        private String head;
        private String host;
        private long id;
        private Integer method;
        private Integer multipleTimeout;
        private Integer timeout;
        private String url;
        private Boolean useHttpDnsIfFail;

        public int getAddrFamily() {
            return (addrFamily == null) ? -1 : addrFamily;
        }

        public String getBody() {
            return body;
        }

        public HttpRequestCheckCallback getCheckCallback() {
            return checkCallback;
        }

        public HttpRequestCompleteCallback getCompleteCallback() {
            return completeCallback;
        }

        public String getHead() {
            return head;
        }

        public String getHost() {
            return host;
        }

        public long getId() {
            return id;
        }

        public int getMethod() {
            return (method == null) ? -1 : method;
        }

        public int getMultipleTimeout() {
            return (multipleTimeout == null) ? -1 : multipleTimeout;
        }

        public int getTimeout() {
            return (timeout == null) ? -1 : timeout;
        }

        public String getUrl() {
            return url;
        }

        /**
         * Maps the three-state flag to an int: never set gives -1, false gives 0 and true gives 1.
         */
        public int isUseHttpDnsIfFail() {
            return (useHttpDnsIfFail == null) ? -1 : useHttpDnsIfFail ? 1 : 0;
        }

        public void setAddrFamily(int addrFamily) {
            this.addrFamily = addrFamily;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public void setCheckCallback(HttpRequestCheckCallback checkCallback) {
            this.checkCallback = checkCallback;
        }

        public void setCompleteCallback(HttpRequestCompleteCallback completeCallback) {
            this.completeCallback = completeCallback;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public void setHost(String host) {
            this.host = host;
        }

        public void setId(long id) {
            this.id = id;
        }

        /**
         * Takes an Integer, so passing null makes the method unset again and getMethod return -1;
         * the other numeric setters take int and cannot clear a value.
         */
        public void setMethod(Integer method) {
            this.method = method;
        }

        public void setMultipleTimeout(int multipleTimeout) {
            this.multipleTimeout = multipleTimeout;
        }

        public void setTimeout(int timeout) {
            this.timeout = timeout;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setUseHttpDnsIfFail(boolean useHttpDnsIfFail) {
            this.useHttpDnsIfFail = useHttpDnsIfFail;
        }
    }

    /**
     * Pairs the IPv4 and IPv6 results for one host; either side may be null, which pickIpFromList
     * treats as no address for that family.
     */
    public static final class DnsResult {
        public final String host;
        public final HighAvailableProtocolResult ipv4;
        public final HighAvailableProtocolResult ipv6;

        public DnsResult(String host, HighAvailableProtocolResult ipv4, HighAvailableProtocolResult ipv6) {
            this.host = host;
            this.ipv4 = ipv4;
            this.ipv6 = ipv6;
        }

        @Override
        public String toString() {
            return "DnsResult{" +
                    "host='" + host + '\'' +
                    ", ipv4=" + ipv4 +
                    ", ipv6=" + ipv6 +
                    '}';
        }
    }
}
