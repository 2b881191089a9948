/*
 * Supplies chat-room link server addresses, fetched from an LBS endpoint or taken from a link
 * provider set in the login option. fetchRoomToken picks an LBS link by failCount and requests it
 * through NimHttpClient. On a failed response or a throw, the same URL is retried once through
 * HighAvailableTool. A usable response is parsed, mixed by A/B weights or reduced to TCP links,
 * and then replaces the address list. nextAddress hands the list out in order and starts a
 * background refetch when the network type changes, the list is older than ten minutes, or it
 * reaches its last entry. Mutable state is guarded by this object's monitor, which the network
 * callbacks re-enter.
 */
package com.netease.nimlib.v2.chatroom.link;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.netease.nim.highavailable.HighAvailableTool;
import com.netease.nim.highavailable.HighAvailableVoidCallback;
import com.netease.nimlib.ClientConfig;
import com.netease.nimlib.abtest.AbTestConfig;
import com.netease.nimlib.network.NetworkMonitor;
import com.netease.nimlib.chatroom.RoomLinkManager;
import com.netease.nimlib.config.LinkConfig;
import com.netease.nimlib.highavailable.HighAvailableHolder;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.net.http.client.NimHttpClient;
import com.netease.nimlib.plugin.PluginManager;
import com.netease.nimlib.push.net.lbs.ServerAddress;
import com.netease.nimlib.report.ReportManager;
import com.netease.nimlib.report.model.enums.ReportSource;
import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.util.CollectionUtils;
import com.netease.nimlib.util.NetworkUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Callbacks from NimHttpClient and HighAvailableTool synchronize on RoomLinkAddressFetcher.this,
 * so the state they write is serialized with the synchronized public methods.
 */
@SuppressWarnings("all")
public class RoomLinkAddressFetcher {

    /**
     * Supplies the key, account, room id and login option used to build LBS query parameters, to
     * call the link provider and to tag reports.
     */
    @NonNull
    private final LoginInfo2 loginInfo;

    /**
     * Set by nextAddress before it starts a background fetch and cleared on success or failure.
     * While it is set, nextAddress starts no further fetch.
     */
    private volatile boolean prefetching = false;

    /**
     * Millisecond time of the last successful LBS fetch. It stays 0 when addresses came only from
     * loadProviderAddresses, so the first nextAddress call then finds the TTL expired and starts a
     * fetch.
     */
    private long lastFetchTime = 0L;

    /**
     * Network type recorded at the last successful fetch. nextAddress compares it with the current
     * type to decide whether to refetch.
     */
    private int lastNetworkType = -1;

    /**
     * Counts failed fetches and is never reset here. fetchRoomToken uses it modulo the LBS link
     * count, so each failure moves the next attempt to the next link.
     */
    private int failCount = 0;

    /**
     * List served by nextAddress. Each successful fetch or provider load replaces it as a whole
     * and restarts addressIndex at 0.
     */
    @NonNull
    private final List<ServerAddress> addresses = new CopyOnWriteArrayList<>();

    /**
     * Cache of the last non-empty provider result. Once filled, loadProviderAddresses reuses it
     * and no longer asks the provider.
     */
    @NonNull
    private final List<ServerAddress> providerAddresses = new CopyOnWriteArrayList<>();

    /**
     * Index of the next entry nextAddress returns. It can reach addresses.size() and is wrapped to
     * 0 on the following call.
     */
    private int addressIndex = 0;

    /**
     * Once set, results are still stored and reported, but the TokenCallback is no longer invoked.
     */
    private boolean shutdown = false;

    public RoomLinkAddressFetcher(@NonNull LoginInfo2 loginInfo) {
        this.loginInfo = loginInfo;
    }

    public synchronized void resetAddresses() {
        addresses.clear();
        addressIndex = 0;
    }

    public synchronized int getAddressCount() {
        return addresses.size();
    }

    public void shutdown() {
        shutdown = true;
    }

    /**
     * Requires LinkConfig.getLinks() to be non-empty, since the index is taken modulo its size.
     */
    public synchronized void fetchRoomToken(RoomLinkManager.TokenCallback callback, @NonNull LoginInfo2 login) {
        ReportManager.getInstance().reportRequest(loginInfo.getRoomId());
        List<String> links = LinkConfig.getLinks();
        // Example: with two links and failCount 5, 5 % 2 = 1 selects the second link.
        String link = links.get(failCount % links.size());
        requestLbsByHttpClient(link, callback);
    }

    /**
     * Fallback request path. The url already carries the query built by requestLbsByHttpClient,
     * and every outcome ends in handleLbsResponse or onFetchFailed.
     */
    private synchronized void requestLbsByHighAvailableTool(String url, final RoomLinkManager.TokenCallback callback) {
        NimLog.d("V2RoomLinkLbs", String.format("getRoomTokenFromLbsByHighAvailableTool: %s %s", url, loginInfo));
        try {
            HighAvailableTool.HavHttpRequest request = new HighAvailableTool.HavHttpRequest();
            request.setUrl(url);
            // Accepts a body only if it is JSON holding all three arrays, which may be empty. A
            // missing array or a parse error makes the check return false.
            request.setCheckCallback(new HighAvailableTool.HttpRequestCheckCallback() {
                @Override
                public boolean onHttpRequestCheck(HighAvailableTool.HttpRequestCheckParam param, boolean isOk) {
                    synchronized (RoomLinkAddressFetcher.this) {
                        Log.i("V2RoomLinkLbs", String.format("HavHttpRequest onHttpRequestCheck: %s, %s", param, isOk));
                        try {
                            JSONObject response = new JSONObject(param.getBody());
                            JSONArray array1 = response.optJSONArray("link");
                            JSONArray array2 = response.optJSONArray("weblink");
                            JSONArray array3 = response.optJSONArray("quiclink");
                            if (array1 == null || array2 == null || array3 == null) {
                                Log.w("V2RoomLinkLbs", String.format("HavHttpRequest onHttpRequestCheck link array null false: %s %s %s", response, param, isOk));
                                return false;
                            }
                            Log.i("V2RoomLinkLbs", String.format("HavHttpRequest onHttpRequestCheck true: %s %s %s", response, param, isOk));
                            return true;
                        } catch (Throwable e) {
                            Log.e("V2RoomLinkLbs", String.format("HavHttpRequest onHttpRequestCheck false: %s %s %s", e, param, isOk), e);
                            return false;
                        }
                    }
                }
            });
            // A success code leads to handleLbsResponse with addHighAvailableCheck false, so an
            // empty or bad body fails instead of calling this method again.
            request.setCompleteCallback(new HighAvailableTool.HttpRequestCompleteCallback() {
                @Override
                public void onHttpRequestComplete(HighAvailableTool.HttpRequestCompleteParam param) {
                    synchronized (RoomLinkAddressFetcher.this) {
                        Log.i("V2RoomLinkLbs", String.format("HavHttpRequest onHttpRequestComplete: %s", param));
                        // A null completion is treated as a disconnect failure.
                        if (param == null) {
                            onFetchFailed(
                                    ReportSource.LBS,
                                    url,
                                    V2NIMErrorCode.V2NIM_ERROR_CODE_DISCONNECTED.getCode(),
                                    "HavHttpRequest by HighAvailableTool onHttpRequestComplete null",
                                    callback
                            );
                            return;
                        }
                        if (param.getCode() != null
                                && param.getCode().getErrorCode() == V2NIMErrorCode.V2NIM_ERROR_CODE_SUCCESS.getCode()) {
                            handleLbsResponse(param.getBody(), url, false, callback, "HighAvailableTool");
                        } else {
                            onFetchFailed(
                                    ReportSource.LBS,
                                    url,
                                    V2NIMErrorCode.V2NIM_ERROR_CODE_DISCONNECTED.getCode(),
                                    String.format("HavHttpRequest by HighAvailableTool onHttpRequestComplete: %s", param),
                                    callback
                            );
                        }
                    }
                }
            });
            // runWhenReady defers posting the request until the high-availability plugin holder is
            // ready.
            final HighAvailableHolder holder = PluginManager.getInstance().getHighAvailablePlugin().getHolder();
            holder.runWhenReady(new HighAvailableVoidCallback() {
                @Override
                public void onCallBack() {
                    holder.getPlugin().getHighAvailableTool().postHttpRequest(request);
                }
            });
        } catch (Throwable e) {
            // An exception while building or posting the request is logged and reported as a
            // disconnect failure through the callback.
            NimLog.e("V2RoomLinkLbs", "get room token from HavHttpRequest exception, loginInfo=" + loginInfo
                    + ", error=" + e.getMessage() + ", maybe the callback throws exception!", e);
            onFetchFailed(
                    ReportSource.LBS,
                    url,
                    V2NIMErrorCode.V2NIM_ERROR_CODE_DISCONNECTED.getCode(),
                    "HavHttpRequest by HighAvailableTool exception: " + e,
                    callback
            );
        }
    }

    /**
     * Primary request path. It builds the LBS query and falls back to
     * requestLbsByHighAvailableTool on a non-success code or a thrown exception.
     */
    private synchronized void requestLbsByHttpClient(String link, final RoomLinkManager.TokenCallback callback) {
        Map<String, String> params = new HashMap<>();
        String key = loginInfo.getKey();
        // When the login key is empty, the device id is sent in its place.
        params.put("k", TextUtils.isEmpty(key) ? ClientConfig.getDeviceId() : key);
        params.put("id", loginInfo.getAccount());
        params.put("rid", loginInfo.getRoomId());
        params.put("sv", String.valueOf(100960));
        params.put("tp", "1");
        params.put("dt", AbTestConfig.isDualTransport() ? "1" : "0");
        int networkState = NetworkMonitor.getNetworkState().getValue();
        // The network state is capped at 2, so for example a state value of 4 is sent as "2".
        params.put("nt", String.valueOf(networkState > 2 ? 2 : networkState));
        final String url = RoomLinkManager.buildRequestUrl(link, params);
        NimLog.d("V2RoomLinkLbs", String.format("getRoomTokenFromLbsByHttpClient: %s->%s %s", link, url, loginInfo));
        try {
            NimHttpClient.getInstance().init(ClientConfig.getContext());
            NimHttpClient.getInstance().request(
                    url,
                    null,
                    "",
                    true,
                    new NimHttpClient.ResponseCallback() {
                        @Override
                        public void onResponse(String response, int code, Throwable exception) {
                            synchronized (RoomLinkAddressFetcher.this) {
                                NimLog.d("V2RoomLinkLbs", String.format("getRoomTokenFromLbs %s onResponse: %s %s %s", loginInfo, response, code, exception));
                                // Passes addHighAvailableCheck true, so an empty or unparseable
                                // body still gets one retry through HighAvailableTool.
                                if (code == V2NIMErrorCode.V2NIM_ERROR_CODE_SUCCESS.getCode()) {
                                    handleLbsResponse(response, url, true, callback, "NimHttpClient");
                                } else {
                                    requestLbsByHighAvailableTool(url, callback);
                                }
                            }
                        }
                    }
            );
        } catch (Throwable e) {
            NimLog.e("V2RoomLinkLbs", "get room token from NimHttpClient exception, loginInfo=" + loginInfo
                    + ", error=" + e.getMessage() + ", maybe the callback throws exception!", e);
            // A synchronous failure takes the same fallback as an error response.
            requestLbsByHighAvailableTool(url, callback);
        }
    }

    /**
     * Returns null when no addresses are loaded. Otherwise it returns the current entry and
     * advances, starting a background refetch without waiting for it.
     */
    public synchronized ServerAddress nextAddress() {
        if (addresses.isEmpty()) {
            return null;
        }

        int netWorkType = NetworkUtils2.getNetworkType(ClientConfig.getContext());
        boolean changeNetwork = lastNetworkType != netWorkType;
        if (changeNetwork) {
            NimLog.d("V2RoomLinkLbs", String.format("Network type changed: %s -> %s", lastNetworkType, netWorkType));
        }

        long currentTimeMillis = System.currentTimeMillis();
        // 600000 ms is ten minutes since the last successful fetch.
        boolean expire = currentTimeMillis - lastFetchTime > 600000L;
        if (expire) {
            NimLog.d("V2RoomLinkLbs", String.format("TTL expired: %s - %s > %s", currentTimeMillis, lastFetchTime, 600000L));
        }

        // True at or past the last entry. Example: with 3 addresses and index 2, a refetch starts
        // while the last address is still returned.
        boolean endOfList = addressIndex >= addresses.size() - 1;

        // refresh the list in the background while still handing out the current addresses
        if (changeNetwork || expire || endOfList) {
            NimLog.d("V2RoomLinkLbs", String.format("Prefetching new addresses: %s %s %s", loginInfo, addressIndex, addresses.size()));
            // The fetch runs with a null callback, so its result only replaces the list and sends
            // no result report or notification.
            if (!prefetching) {
                prefetching = true;
                fetchRoomToken(null, loginInfo);
            }
            // Wraps once every entry has been handed out. Example: with index 3 and size 3, the
            // index resets to 0 and the first address is returned again.
            if (addressIndex >= addresses.size()) {
                addressIndex = 0;
            }
        }

        return addresses.get(addressIndex++);
    }

    /**
     * Builds the address list from an LBS body. addHighAvailableCheck decides whether an unusable
     * body retries via HighAvailableTool or fails, and middle only labels the failure text.
     */
    private synchronized void handleLbsResponse(String response, String url, boolean addHighAvailableCheck, RoomLinkManager.TokenCallback callback, String middle) {
        try {
            JSONObject json = new JSONObject(response);
            JSONArray tcpAddresses = json.optJSONArray("link");
            JSONArray webSocketAddresses = json.optJSONArray("weblink");
            JSONArray quicAddresses = json.optJSONArray("quiclink");

            List<ServerAddress> tcpLinkAddresses = new ArrayList<>();
            // A missing or empty array yields an empty list for that protocol. Each string is
            // parsed by ServerAddress and tagged with the protocol of its array.
            if (tcpAddresses != null && tcpAddresses.length() > 0) {
                for (int i = 0; i < tcpAddresses.length(); i++) {
                    ServerAddress tcpAddress = new ServerAddress(tcpAddresses.getString(i));
                    tcpAddress.setProtocol(ServerAddress.ServerProtocol.TCP);
                    tcpLinkAddresses.add(tcpAddress);
                }
            }

            List<ServerAddress> webSocketLinkAddresses = new ArrayList<>();
            if (webSocketAddresses != null && webSocketAddresses.length() > 0) {
                for (int i = 0; i < webSocketAddresses.length(); i++) {
                    ServerAddress socketAddress = new ServerAddress(webSocketAddresses.getString(i));
                    socketAddress.setProtocol(ServerAddress.ServerProtocol.WEBSOCKET);
                    webSocketLinkAddresses.add(socketAddress);
                }
            }

            List<ServerAddress> quicLinkAddresses = new ArrayList<>();
            if (quicAddresses != null && quicAddresses.length() > 0) {
                for (int i = 0; i < quicAddresses.length(); i++) {
                    ServerAddress quicAddress = new ServerAddress(quicAddresses.getString(i));
                    quicAddress.setProtocol(ServerAddress.ServerProtocol.QUIC);
                    quicLinkAddresses.add(quicAddress);
                }
            }

            // With no cyclic config the combined list stays empty and the TCP fallback below
            // applies. A protocol missing from the weights counts as weight 0.
            String cyclicConfig = AbTestConfig.getCyclicConfig();
            List<ServerAddress> combinedAddresses;
            if (TextUtils.isEmpty(cyclicConfig)) {
                combinedAddresses = new ArrayList<>();
            } else {
                Map<String, Integer> cyclicWeights = RoomLinkManager.parseWeights(cyclicConfig);
                Integer tcpWeightValue = cyclicWeights.get("tcp");
                int tcpWeight = tcpWeightValue == null ? 0 : tcpWeightValue;
                Integer webSocketWeightValue = cyclicWeights.get("websocket");
                int webSocketWeight = webSocketWeightValue == null ? 0 : webSocketWeightValue;
                Integer quicWeightValue = cyclicWeights.get("quic");
                // the quic weight is read but the links are combined with a quic weight of 0
                int quicWeight = quicWeightValue == null ? 0 : quicWeightValue;
                combinedAddresses = RoomLinkManager.combineLinksCyclic(tcpLinkAddresses, webSocketLinkAddresses, quicLinkAddresses, tcpWeight, webSocketWeight, 0);
                NimLog.d("V2RoomLinkLbs", String.format("combineLinksCyclic: tcp(%s) websocket(%s) quic(%s)\n%s", tcpWeightValue, webSocketWeightValue, quicWeightValue, CollectionUtils.join(combinedAddresses, ",", new CollectionUtils.Transformer() {
                    @Override
                    public Object transform(Object o) {
                        return formatLink((ServerAddress) o);
                    }

                    private String formatLink(ServerAddress link) {
                        return String.format("%s(%s)", link.getHost(), link.getPort());
                    }
                })));
            }

            // Falls back to the TCP links when combining produced nothing, for example with no
            // config or with weights that select no link.
            if (combinedAddresses.isEmpty()) {
                combinedAddresses = new ArrayList<>(tcpLinkAddresses);
                NimLog.d("V2RoomLinkLbs", String.format("fallback to tcpLinkAddresses: config(%s) %s", cyclicConfig, CollectionUtils.join(combinedAddresses, ",", new CollectionUtils.Transformer() {
                    @Override
                    public Object transform(Object o) {
                        return formatLink((ServerAddress) o);
                    }

                    private String formatLink(ServerAddress link) {
                        return String.format("%s(%s)", link.getHost(), link.getPort());
                    }
                })));
            }

            // An empty TCP list as well means the response gave no usable address.
            if (combinedAddresses.isEmpty()) {
                if (addHighAvailableCheck) {
                    requestLbsByHighAvailableTool(url, callback);
                } else {
                    onFetchFailed(
                            ReportSource.LBS,
                            url,
                            V2NIMErrorCode.V2NIM_ERROR_CODE_DISCONNECTED.getCode(),
                            String.format("no addressed in response by %s: %s", middle, response),
                            callback
                    );
                }
                return;
            }

            onAddressesFetched(ReportSource.LBS, url, combinedAddresses, callback);
        } catch (Throwable e) {
            // Malformed JSON or a bad address string lands here and takes the same retry-or-fail
            // branch as an empty result.
            NimLog.e("V2RoomLinkLbs", "handleLbsResponse " + e, e);
            if (addHighAvailableCheck) {
                requestLbsByHighAvailableTool(url, callback);
            } else {
                onFetchFailed(
                        ReportSource.LBS,
                        url,
                        V2NIMErrorCode.V2NIM_ERROR_CODE_DISCONNECTED.getCode(),
                        String.format("ex when handle response by %s: %s %s", middle, response, e),
                        callback
                );
            }
            return;
        }
    }

    /**
     * Replaces the list, restarts the index, clears prefetching and records the network type and
     * time that nextAddress checks. The result is reported and the callback run only for a
     * non-null callback, and the callback is skipped after shutdown.
     */
    private void onAddressesFetched(ReportSource source, String url, List<ServerAddress> roomLinks, RoomLinkManager.TokenCallback callback) {
        synchronized (this) {
            resetAddresses();
            addresses.addAll(roomLinks);
            prefetching = false;
            lastNetworkType = NetworkUtils2.getNetworkType(ClientConfig.getContext());
            lastFetchTime = System.currentTimeMillis();

            NimLog.d("V2RoomLinkLbs", String.format("onGetRoomTokenFromLbsSucceed %s %s %s", CollectionUtils.describe(roomLinks), lastNetworkType, lastFetchTime));
        }
        if (callback != null) {
            ReportManager.getInstance().reportResult(loginInfo.getRoomId(), V2NIMErrorCode.V2NIM_ERROR_CODE_SUCCESS.getCode(), source, url);
            if (shutdown) {
                NimLog.e("V2RoomLinkLbs", "onGetRoomTokenFromLbsSucceed when shutdown");
                return;
            }
            callback.onGetRoomToken(V2NIMErrorCode.V2NIM_ERROR_CODE_SUCCESS.getCode());
        }
    }

    /**
     * Leaves the current addresses untouched. It clears prefetching so nextAddress may try again,
     * and increments failCount so the next fetchRoomToken uses the next LBS link.
     */
    private void onFetchFailed(ReportSource source, String url, int errorCode, String errorDesc, RoomLinkManager.TokenCallback callback) {
        synchronized (this) {
            NimLog.e("V2RoomLinkLbs", String.format("onGetRoomTokenFromLbsFailed %s %s %s %s %s %s", source, url, loginInfo, errorCode, errorDesc, failCount));
            prefetching = false;
            failCount++;
        }
        if (callback != null) {
            ReportManager.getInstance().reportResult(loginInfo.getRoomId(), errorCode, source, String.format("%s %s", url, errorDesc));
            if (shutdown) {
                NimLog.e("V2RoomLinkLbs", "onGetRoomTokenFromLbsFailed when shutdown");
                return;
            }
            callback.onGetRoomToken(errorCode);
        }
    }

    /**
     * Returns true and loads the cached provider list if one exists. Otherwise it asks the login
     * option's link provider, skipping empty strings, and returns false with addresses unchanged
     * if nothing usable comes back.
     */
    public synchronized boolean loadProviderAddresses() {
        if (!providerAddresses.isEmpty()) {
            resetAddresses();
            addresses.addAll(providerAddresses);
            return true;
        }
        List<ServerAddress> serverAddresses = new ArrayList<>();
        List<String> providerAddresses = null;
        if (loginInfo.getLoginOption().getLinkProvider() != null) {
            try {
                providerAddresses = loginInfo.getLoginOption().getLinkProvider().getLinkAddress(loginInfo.getRoomId(), loginInfo.getAccount());
            } catch (Throwable e) {
                NimLog.e("V2RoomLinkLbs", "getLinkAddress", e);
            }
            if (providerAddresses != null) {
                for (String address : providerAddresses) {
                    if (!TextUtils.isEmpty(address)) {
                        serverAddresses.add(new ServerAddress(address));
                    }
                }
            }
        } else {
            NimLog.e("V2RoomLinkLbs", "getLinkFromProvider skip as getLinkProvider is null");
        }

        if (serverAddresses.isEmpty()) {
            // providerAddresses may still be null here when the provider is absent, threw or
            // returned null.
            NimLog.d("V2RoomLinkLbs", String.format("getLinkFromProvider isEmpty:" + CollectionUtils.describe(providerAddresses)));
            return false;
        }

        // Caching the result means later calls no longer reach the provider.
        this.providerAddresses.clear();
        this.providerAddresses.addAll(serverAddresses);

        // The list is replaced and the index reset in the same way as resetAddresses, while the
        // monitor is still held.
        addresses.clear();
        addresses.addAll(serverAddresses);
        addressIndex = 0;
        return true;
    }
}
