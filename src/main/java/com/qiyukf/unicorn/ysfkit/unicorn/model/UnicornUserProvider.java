/*
 * Supplies UserInfo for chat accounts from a map cache backed by UserInfoStore. registerUser
 * writes through to the store and the map, and getUserInfo fills the map on a miss. The app's own
 * key always gets a blank local user. Unknown accounts get a blank placeholder that is then
 * cached. The static helpers build prefixed account strings for robots and staff groups. The
 * notifier methods resolve names and avatars through the provider from
 * SDKCacheUI.getYsfUserPorvider().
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
import com.qiyukf.unicorn.ysfkit.uikit.UIKit;
import com.qiyukf.unicorn.ysfkit.unicorn.log.LogUtil;
import com.qiyukf.unicorn.ysfkit.unicorn.storage.UserInfoStore;
import com.qiyukf.unicorn.ysfkit.unicorn.util.ScreenUtils;

import java.util.HashMap;
import java.util.Map;

public class UnicornUserProvider implements UserInfoProvider {

    private static final String ROBOT_PREFIX = "QIYU_ROBOT";
    private static final String STAFF_GROUP_PREFIX = "STAFF_GROUP";

    private Map<String, UnicornUser> userMap = new HashMap<>();

    public static String toRobotAccount(String app) {
        // Plain concatenation with no separator. For example, app "abc" gives "QIYU_ROBOTabc".
        return ROBOT_PREFIX + app;
    }

    public static String toStaffGroupAccount(String account) {
        return STAFF_GROUP_PREFIX + account;
    }

    private UnicornUser loadUser(final String account) {
        UnicornUser user = UserInfoStore.getUser(account);
        if (user == null) {
            // Unknown accounts get a placeholder with empty name and avatar rather than null, so
            // getUserInfo never returns null.
            user = new UnicornUser(account, "", "");
        }
        return user;
    }

    public void registerUser(String account, String name, String avatar) {
        this.registerUser(account, name, avatar, "");
    }

    private UnicornUser createSelfUser() {
        return new UnicornUser(UIKit.getAppKey(), "", "");
    }

    public void registerUser(String account, String name, String avatar, String suffix) {
        // The stored user's account is account + suffix. In both branches below, the map key
        // equals that same string.
        final UnicornUser user = new UnicornUser(account + suffix, name, avatar);
        UserInfoStore.saveUser(user);
        if (TextUtils.isEmpty(suffix)) {
            userMap.put(account, user);
        } else {
            userMap.put(account + suffix, user);
        }
    }

    @Override
    public UserInfo getUserInfo(String account) {
        UnicornUser user = userMap.get(account);
        if (user == null) {
            // The app key is never read from the store. It always resolves to a fresh blank user.
            if (TextUtils.equals(account, UIKit.getAppKey())) {
                user = createSelfUser();
            } else {
                user = loadUser(account);
            }
            // Placeholders are cached too. Once an account is in the map, the store is not
            // consulted again for it until registerUser replaces the entry.
            userMap.put(account, user);
        }
        return user;
    }

    @Override
    public String getDisplayNameForMessageNotifier(String account, String sessionId, SessionTypeEnum sessionType) {
        // Falls back to the raw account when no delegate provider is set. If the delegate returns
        // a placeholder user, its empty name is returned instead.
        String nick = account;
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
                // Same sizing as the shop provider. With a 216px target, widths outside 144 to 324
                // are scaled to 216x216.
                int id = ScreenUtils.dpToPx(72.0F);
                Bitmap avatar = ImageLoaderKit.getBitmapFromMemory(url);
                if (avatar == null) {
                    avatar = ImageLoaderKit.getBitmapFromCache(url, id, id);
                }
                // 如果头像尺寸在通知栏上显示不清晰，则处理下
                avatar = avatar != null && (avatar.getWidth() < 2 * id / 3 || avatar.getWidth() > 3 * id / 2) ? Bitmap.createScaledBitmap(avatar, id, id, false) : avatar;
                if (avatar == null) {
                    // A cache miss starts a load with no callback, and the notifier receives null
                    // for this call.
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
