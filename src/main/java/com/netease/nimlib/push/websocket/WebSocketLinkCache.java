/*
 * Keeps the WebSocket server list from LBS responses in a lazily created singleton and lets the
 * scheduled probe walk through it. The constructor restores the last saved response and then
 * subscribes to live responses; updateLinks reads the "weblink" array, replaces the list and
 * rewinds the cursor. getCurrentLink returns the entry at the cursor and skips entries that
 * isLinkUsable rejects. onWebLinkConnectFailed moves the cursor on when the failed address is the
 * current entry. The cursor is always read modulo the list size, so after the last entry it wraps
 * around to the first.
 */
package com.netease.nimlib.push.websocket;

import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.netease.nim.highavailable.HighAvailableLBSService;
import com.netease.nim.highavailable.NativeHighAvailableGetLbsResponseCallback;
import com.netease.nimlib.ClientConfig;
import com.netease.nimlib.biz.PreferencesHelper;
import com.netease.nimlib.log.writer.core.Logger2;
import com.netease.nimlib.util.AsyncHelper;
import com.netease.nimlib.util.CollectionUtils;
import com.netease.nimlib.push.net.lbs.IpStack;
import com.netease.nimlib.push.net.lbs.LbsManager;
import com.netease.nimlib.push.net.lbs.ServerAddress;
import com.netease.nimlib.v2.net.util.IpUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class WebSocketLinkCache {
    private static WebSocketLinkCache instance = null;
    /**
     * 注册获得的lbs配置
     */
    private final List<ServerAddress> linkList = new ArrayList<>();
    /**
     * 当前尝试连接的服务器下标
     */
    private int linkIndex = 0;
    /**
     * <链接<ip,port>,连接成功的时间戳>
     */
    private Pair<Pair<String, Integer>, Long> lastConnectedLink = new Pair<>(null, 0L);

    private final Set<Pair<String, Integer>> succeededLinks = new HashSet<>();

    /**
     * Pairs stored here make isLinkUsable reject a link; they match by host and port through
     * Pair.equals.
     */
    private final Set<Pair<String, Integer>> failedLinks = new HashSet<>();

    private WebSocketLinkCache() {
        String cachedLbsResponse = PreferencesHelper.getPreferences().getString(cacheKey(), "");
        Logger2.d("WebSocketLinkCache", "onGetLbsResponse from cache:" + cachedLbsResponse);
        if (!TextUtils.isEmpty(cachedLbsResponse)) {
            updateLinks(cachedLbsResponse);
        }

        LbsManager.getInstance().addLbsResponseCallback(new NativeHighAvailableGetLbsResponseCallback() {
            @Override
            public void onGetLbsResponse(int code, String data) {
                Logger2.d("WebSocketLinkCache", String.format("onGetLbsResponse: %s %s", code, data));
                // Only code 200 is accepted; any other code, including 0, keeps the current list.
                if (code != 200) {
                    return;
                }
                updateLinks(data);
            }
        });
    }

    public static synchronized WebSocketLinkCache getInstance() {
        if (instance == null) {
            instance = new WebSocketLinkCache();
        }
        return instance;
    }
    @NonNull
    private static String cacheKey() {
        // The key depends only on the app key; when nothing is saved under it, the constructor
        // skips the restore.
        return "CachedLbsResponse_" + ClientConfig.getAppKey();
    }

    /**
     * 获取当前的连接的服务器地址
     */
    public synchronized ServerAddress getCurrentLink() {
        while (!CollectionUtils.isEmpty(linkList)) {
            // Example: with entries [A, B] and linkIndex 2 after two failures, 2 % 2 selects A
            // again, so the list is retried from the top instead of returning null.
            ServerAddress linkAddress = linkList.get(linkIndex % linkList.size());
            Pair<String, Integer> linkPair = newLinkPair(linkAddress.host, linkAddress.port);
            // A rejected entry advances the cursor and the loop tries the next one; null is
            // returned only when the list is empty.
            if (isLinkUsable(linkAddress, linkPair, false)) {
                linkAddress.setConnected(false);
                // The link option comes from the client options, and no protocol is set on the
                // returned address.
                linkAddress.setLinkOption(ClientConfig.getOptions().getLinkOption());
                Logger2.d("WebSocketLinkCache", "getCurrentLink: " + linkAddress);
                return linkAddress;
            } else {
                linkIndex++;
            }
        }
        Logger2.d("WebSocketLinkCache", "getCurrentLink null");
        return null;
    }

    /**
     * 刷新链接信息
     */
    public synchronized void updateLinks(String lbsResponse) {
        Logger2.d("WebSocketLinkCache", "onGetLbsResponse:" + lbsResponse);
        Logger2.d("WebSocketLinkCache", "onGetLbsResponse before update:" + CollectionUtils.describe(linkList));

        try {
            JSONObject resp = new JSONObject(lbsResponse);
            JSONObject common = resp.optJSONObject("common");
            // A response without "common" or without "weblink" returns before anything changes, so
            // the old list, cursor and saved value remain and the after-update log is skipped.
            if(common == null){
                return;
            }
            JSONArray links = common.optJSONArray("weblink");
            if(links == null){
                return;
            }
            List<ServerAddress> linkAddresses = new ArrayList<>();
            // If any entry cannot be read, the catch abandons the whole update before the list is
            // touched.
            for (int i = 0; i < links.length(); i++) {
                linkAddresses.add(new ServerAddress(links.getString(i)));
            }

            // Every accepted update restarts from the first entry and forgets the last successful
            // link.
            linkIndex = 0;
            linkList.clear();
            linkList.addAll(linkAddresses);

            // The response is saved only after the swap, and so only when it contained a weblink
            // array.
            PreferencesHelper.getPreferences().edit().putString(cacheKey(), lbsResponse).commit();

            lastConnectedLink = new Pair<>(null, 0L);
        } catch (Throwable e) {
            Logger2.e("WebSocketLinkCache", "onGetLbsResponse:" + lbsResponse, e);
        }

        Logger2.d("WebSocketLinkCache", "onGetLbsResponse after update:" + CollectionUtils.describe(linkList));
    }

    private static Pair<String, Integer> newLinkPair(String ip, int port) {
        return new Pair<>(ip, port);
    }

    /**
     * 以 endpoint 为 key，记录该链接连接成功的时间
     */
    public synchronized void onWebLinkConnectSucceed(String ip, int port) {
        Logger2.d("WebSocketLinkCache", String.format("onWebLinkConnectSucceed: %s %s", ip, port));
        Pair<String, Integer> succeededLink = newLinkPair(ip, port);
        long now = AsyncHelper.now();
        // The first success time is kept: successes on A at 1000 and 5000 leave (A, 1000), and a
        // success on B replaces it with (B, now).
        if (succeededLink.equals(lastConnectedLink.first)) {
            Logger2.d("WebSocketLinkCache", String.format("onWebLinkConnectSucceed: %s %s -> %s", succeededLink, lastConnectedLink.second, now));
        } else {
            lastConnectedLink = new Pair<>(succeededLink, now);
        }

    }

    /**
     * 连接失败回调
     */
    public synchronized void onWebLinkConnectFailed(ServerAddress addr) {
        Logger2.d("WebSocketLinkCache", "onWebLinkConnectFailed:" + addr);

        if (CollectionUtils.isEmpty(linkList)) {
            Logger2.e("WebSocketLinkCache", String.format("failedLink mismatch: %s %s", ServerAddress.describe(addr), CollectionUtils.describe(linkList)));
            return;
        }

        // Only a failure of the entry under the cursor advances it, with no network check; a
        // failure for any other address is logged as a mismatch.
        ServerAddress lastLink = linkList.get(linkIndex % linkList.size());
        if (lastLink.isSameAddress(addr)) {
            linkIndex++;
        } else {
            Logger2.e("WebSocketLinkCache", String.format("failedLink mismatch: %s %s", ServerAddress.describe(addr), CollectionUtils.describe(linkList)));
        }
    }

    /**
     * 该 endpoint 是否可用
     */
    private synchronized boolean isLinkUsable(ServerAddress linkAddress, Pair<String, Integer> linkPair, boolean checkIpFamily) {
        if (failedLinks.contains(linkPair)) {
            Logger2.e("WebSocketLinkCache", "getCurrentLink skip: " + linkAddress);
            return false;
        }

        // With the family check, an IPv4 stack accepts only IPv4 literals and an IPv6 stack only
        // IPv6 literals; any other family falls through to true. getCurrentLink passes false, so
        // the check does not apply there.
        if (checkIpFamily) {
            String ip = linkPair.first;
            HighAvailableLBSService.AddressFamily addressFamily = IpStack.getCurrent().toAddressFamily();
            if (addressFamily == HighAvailableLBSService.AddressFamily.kIPV4) {
                return IpUtils.isIPv4(ip);
            } else if (addressFamily == HighAvailableLBSService.AddressFamily.kIPV6) {
                return IpUtils.isIPv6(ip);
            }
        }

        return true;
    }

}
