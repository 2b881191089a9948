/*
 * Keeps an ordered list of server addresses for one link protocol, taken from LBS responses, and
 * walks through it as connections fail. The constructor restores the last saved response and then
 * subscribes to live responses; both paths go through updateLinks, which replaces the list and
 * rewinds the cursor. Callers ask getCurrentLink for the entry at the cursor and report back
 * through onLinkConnectFailed, which moves the cursor on, or onLinkConnectSucceed. Once the cursor
 * passes the end, getCurrentLink returns null until the next update, which also resets the push
 * layer's TCP fail count.
 */
package com.netease.nimlib.push.linkcache;

import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.netease.nim.highavailable.NativeHighAvailableGetLbsResponseCallback;
import com.netease.nimlib.ClientConfig;
import com.netease.nimlib.abtest.AbTestConfig;
import com.netease.nimlib.biz.PreferencesHelper;
import com.netease.nimlib.log.writer.core.Logger2;
import com.netease.nimlib.network.NetworkState;
import com.netease.nimlib.util.AsyncHelper;
import com.netease.nimlib.util.CollectionUtils;
import com.netease.nimlib.push.PushManager;
import com.netease.nimlib.push.net.lbs.ServerAddress;
import com.netease.nimlib.push.net.lbs.LbsManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class NextLinkCache {
    /**
     * getLinkType is called here and from the constructor, before subclass fields are set, so
     * implementations must return a constant rather than read their own state.
     */
    private final String tag = "LinkNextCache_" + getLinkType();
    /**
     * 注册获得的lbs配置
     */
    private final List<ServerAddress> cachedLinks = new ArrayList<>();
    /**
     * 当前尝试连接的服务器下标
     */
    private int linkIndex = 0;

    /**
     * Set when getCurrentLink finds the cursor at or past the end of a non-empty list; the next
     * successful updateLinks uses it to reset the TCP fail count and then clears it.
     */
    private boolean noLinksLeft = false;

    /**
     * <链接<ip,port>,连接成功的时间戳>
     */
    private Pair<Pair<String, Integer>, Long> lastConnectedLink = new Pair<>(null, 0L);

    /**
     * Filled by reportConnectSucceed; pairs match by host and port through Pair.equals.
     */
    private final Set<Pair<String, Integer>> succeededLinks = new HashSet<>();

    private final Set<Pair<String, Integer>> failedLinks = new HashSet<>();

    protected NextLinkCache() {
        // The saved response is applied before subscribing, so a list is available right after
        // construction, before any LBS reply arrives.
        String cachedLbsResponse = PreferencesHelper.getPreferences().getString(cacheKey(), "");
        Logger2.d(tag, "onGetLbsResponse from cache:" + cachedLbsResponse);
        if (!TextUtils.isEmpty(cachedLbsResponse)) {
            updateLinks(cachedLbsResponse);
        }

        LbsManager.getInstance().addLbsResponseCallback(new NativeHighAvailableGetLbsResponseCallback() {
            @Override
            public void onGetLbsResponse(int code, String data) {
                Logger2.d(tag, String.format("onGetLbsResponse: %s %s", code, data));
                // Both 200 and 0 count as success; any other code keeps the current list.
                if (code == 200 || code == 0) {
                    updateLinks(data);
                }
            }
        });
    }

    @NonNull
    private String cacheKey() {
        // The key combines protocol and app key, so each protocol and each app key keep a separate
        // saved response.
        return getLinkType() + "_" + "CachedLbsResponse_" + ClientConfig.getAppKey();
    }

    /**
     * 获取当前的连接的服务器地址
     */
    public synchronized ServerAddress getCurrentLink() {
        try {
            if (CollectionUtils.isEmpty(cachedLinks)) {
                Logger2.e(tag, String.format("getCurrentLink: %s %s", null, linkIndex));
                return null;
            }

            // Example: with three entries and linkIndex 3 after three reported failures, this
            // branch returns null and marks the list as exhausted.
            if (linkIndex >= cachedLinks.size()) {
                Logger2.e(tag, String.format("getCurrentLink cachedLinks null: %s", linkIndex));
                noLinksLeft = true;
                return null;
            }

            ServerAddress linkAddress = cachedLinks.get(linkIndex % cachedLinks.size());
            Pair<String, Integer> linkPair = newLinkPair(linkAddress.host, linkAddress.port);
            // 当前lbs元素是否可用
            if (!isLinkUsable(linkAddress, linkPair, false)) {
                Logger2.e(tag, String.format("getCurrentLink skip: %s %s", linkAddress, linkIndex));
                linkIndex++;
                return getCurrentLink();
            }

            // The cached object itself is returned, so each time it is handed out it is marked
            // with this protocol, as not connected, and with the current A/B link option.
            linkAddress.setProtocol(getLinkType());
            linkAddress.setConnected(false);
            linkAddress.setLinkOption(AbTestConfig.getLinkOption());
            Logger2.d(tag, String.format("getCurrentLink: %s %s", linkAddress, linkIndex));
            return linkAddress;
        } catch (Exception e) {
            Logger2.e(tag, "getCurrentLink", e);
        }
        return null;
    }

    @NonNull
    protected abstract ServerAddress.ServerProtocol getLinkType();

    private static Pair<String, Integer> newLinkPair(String ip, int port) {
        return new Pair<>(ip, port);
    }

    /**
     * 刷新链接信息
     *
     */
    public synchronized void updateLinks(String lbsResponse) {
        Logger2.d(tag, "onGetLbsResponse before update:" + CollectionUtils.describe(cachedLinks));

        try {
            // The new list is built in full before any field changes; if the JSON is malformed or
            // an entry cannot be read, the throw skips the reset and the previous list, cursor and
            // flags remain.
            List<ServerAddress> linkAddresses = new ArrayList<>();
            JSONObject resp = new JSONObject(lbsResponse);
            JSONObject common = resp.optJSONObject("common");
            if (common != null) {
                // The array name comes from the protocol; a missing "common" object or array
                // yields an empty list, which is still saved and replaces the old one.
                JSONArray links = common.optJSONArray(getLinkType().getLbsLinkKey());
                if (links != null) {
                    for (int i = 0; i < links.length(); i++) {
                        linkAddresses.add(new ServerAddress(links.getString(i)));
                    }
                }
            }

            PreferencesHelper.getPreferences().edit().putString(cacheKey(), lbsResponse).commit();

            if (noLinksLeft) {
                PushManager.getInstance().resetTcpLinkFailCount();
                Logger2.d(tag, String.format("onGetLbsResponse to resetTcpLinkFailCount: %s", noLinksLeft));
            }
            // Every accepted update restarts from the first entry and forgets the last successful
            // link.
            noLinksLeft = false;
            linkIndex = 0;
            cachedLinks.clear();
            cachedLinks.addAll(linkAddresses);
            lastConnectedLink = new Pair<>(null, 0L);
        } catch (Throwable e) {
            Logger2.e(tag, "onGetLbsResponse:" + lbsResponse, e);
        }

        Logger2.d(tag, "onGetLbsResponse after update:" + CollectionUtils.describe(cachedLinks));
    }

    /**
     * 记录连接成功的链接
     */
    public void reportConnectSucceed(String ip, int port) {
        Logger2.d(tag, String.format("reportConnectSucceed: %s %s", ip, port));
        Pair<String, Integer> succeededLink = newLinkPair(ip, port);
        succeededLinks.add(succeededLink);
    }

    /**
     * 连接成功回调
     * 记录当前请求连接成功的时间
     */
    public synchronized void onLinkConnectSucceed(String ip, int port) {
        Logger2.d(tag, String.format("onLinkNextConnectSucceed: %s %s", ip, port));
        Pair<String, Integer> succeededLink = newLinkPair(ip, port);
        long now = AsyncHelper.now();
        // The first success time of a link is kept: successes on A at 1000 and at 5000 leave (A,
        // 1000), while a later success on B replaces it with (B, now).
        if (succeededLink.equals(lastConnectedLink.first)) {
            Logger2.d(tag, String.format("onLinkNextConnectSucceed: %s %s -> %s", succeededLink, lastConnectedLink.second, now));
        } else {
            lastConnectedLink = new Pair<>(succeededLink, now);
        }
    }

    /**
     * 连接失败回调
     */
    public synchronized void onLinkConnectFailed(ServerAddress addr) {
        Logger2.d(tag, "onLinkNextConnectFailed:" + addr);

        if (CollectionUtils.isEmpty(cachedLinks)) {
            Logger2.e(tag, String.format("failedLink mismatch: %s %s", ServerAddress.describe(addr), CollectionUtils.describe(cachedLinks)));
            return;
        }

        // The cursor is reduced modulo the size because it may already be past the end; with two
        // entries and linkIndex 2, the comparison is against the first entry.
        ServerAddress linkAddress = cachedLinks.get(linkIndex % cachedLinks.size());
        // 最后一个出错的 link 是cache中元素，则尝试使用下一个
        if (linkAddress.isSameAddress(addr)) {
            // Only a failure of the entry under the cursor counts, and only while the network is
            // available; failures while offline leave the same entry for the next attempt.
            boolean moveToNextServer = NetworkState.isAvailable(ClientConfig.getContext());
            if (moveToNextServer) {
                linkIndex++;
                Logger2.d(tag, "onLinkNextConnectFailed: linkIndex " + linkIndex);
            }
        } else {
            Logger2.e(tag, String.format("failedLink mismatch: %s %s", ServerAddress.describe(addr), CollectionUtils.describe(cachedLinks)));
        }
    }

    /**
     * 判断服务器地址是否可用
     */
    private synchronized boolean isLinkUsable(ServerAddress linkAddress, Pair<String, Integer> linkPair, boolean checkIpFamily) {
        return true;
    }

}
