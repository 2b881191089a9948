/*
 * Resolves shop accounts to ShopInfo through a two-level lookup: an in-memory map backed by
 * UserInfoStore. cacheShopInfo writes to both levels, and getUserInfo fills the map from the store
 * on a miss. The notifier name and avatar methods do not use the shop map. They delegate to the
 * provider returned by SDKCacheUI.getYsfUserPorvider(), so notifications resolve through that
 * provider rather than through shop data.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.model;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.netease.nimlib.SDKCacheUI;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.qiyukf.unicorn.ysfkit.uikit.ImageLoaderKit;
import com.qiyukf.unicorn.ysfkit.unicorn.api.pop.ShopInfo;
import com.qiyukf.unicorn.ysfkit.unicorn.log.LogUtil;
import com.qiyukf.unicorn.ysfkit.unicorn.storage.UserInfoStore;
import com.qiyukf.unicorn.ysfkit.unicorn.util.ScreenUtils;

import java.util.HashMap;
import java.util.Map;

public class ShopInfoProvider implements UserInfoProvider {

    /**
     * Keyed by account. getUserInfo only ever reads or writes lowercased keys.
     */
    private Map<String, ShopInfo> shopInfoMap = new HashMap<>();

    public void cacheShopInfo(final ShopInfoImpl shopInfo) {
        // A null shop or an empty account is ignored, so nothing is stored under an empty key.
        if (shopInfo == null || TextUtils.isEmpty(shopInfo.getAccount())) {
            return;
        }
        // Stored under the account exactly as given, while lookups lowercase their key. An account
        // that contains uppercase letters is found in the map only if the store returns it under
        // the lowercased key.
        shopInfoMap.put(shopInfo.getAccount(), shopInfo);
        UserInfoStore.saveShopInfo(shopInfo);
    }

    @Override
    public ShopInfo getUserInfo(String account) {
        if (TextUtils.isEmpty(account)) {
            return null;
        }

        String key = account.toLowerCase();
        ShopInfo si = shopInfoMap.get(key);
        if (si == null) {
            // On a map miss the store is consulted, and a hit is kept in the map so later lookups
            // skip the store. A store miss is not cached, so it is retried on each call.
            si = UserInfoStore.getShopInfo(key);
            if (si != null) {
                shopInfoMap.put(key, si);
            }
        }

        return si;
    }

    @Override
    public String getDisplayNameForMessageNotifier(String account, String sessionId, SessionTypeEnum sessionType) {
        // Stays null when no delegate provider is set or it knows no such account.
        String nick = null;
        UserInfoProvider userInfoProvider = SDKCacheUI.getYsfUserPorvider();
        if (userInfoProvider != null) {
            UserInfo userInfo = userInfoProvider.getUserInfo(account);
            if (userInfo != null) {
                nick = userInfo.getName();
            }
        }
        return nick;
    }

    @Override
    public String getDisplayTitleForMessageNotifier(IMMessage message) {
        return null;
    }

    @Override
    public Bitmap getAvatarForMessageNotifier(SessionTypeEnum sessionType, String account) {
        UserInfoProvider provider = SDKCacheUI.getYsfUserPorvider();
        if (provider == null) {
            return null;
        }
        UserInfo userInfo = provider.getUserInfo(account);
        String url = userInfo != null ? userInfo.getAvatar() : null;
        if (!TextUtils.isEmpty(url)) {
            try {
                // Target edge is 72dp in pixels. For example, at a density where this is 216px,
                // widths below 144 (2*216/3) or above 324 (3*216/2) are rescaled to 216x216, and
                // only the width is tested.
                int id = ScreenUtils.dpToPx(72.0F);
                Bitmap avatar = ImageLoaderKit.getBitmapFromMemory(url);
                if (avatar == null) {
                    avatar = ImageLoaderKit.getBitmapFromCache(url, id, id);
                }

                avatar = avatar != null && (avatar.getWidth() < 2 * id / 3 || avatar.getWidth() > 3 * id / 2) ? Bitmap.createScaledBitmap(avatar, id, id, false) : avatar;
                if (avatar == null) {
                    // Nothing was found in memory or cache, so a load is requested with no
                    // callback and this call returns null.
                    ImageLoaderKit.loadBitmap(url, id, id, null);
                }
                return avatar;
            } catch (final Throwable e) {
                e.printStackTrace();
                LogUtil.logError("MN", "user custom image loader exception");
            }
        }
        return null;

    }
}
