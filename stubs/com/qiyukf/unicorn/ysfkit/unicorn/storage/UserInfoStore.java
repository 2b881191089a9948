// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.storage;

import com.qiyukf.unicorn.ysfkit.unicorn.api.pop.ShopInfo;
import com.qiyukf.unicorn.ysfkit.unicorn.model.ShopInfoImpl;
import com.qiyukf.unicorn.ysfkit.unicorn.model.UnicornUser;

import java.util.HashMap;
import java.util.Map;

/** The users and shops the kit has seen, by account (shops by lower-case account); kept for the process. */
public class UserInfoStore {

    private static final Map<String, UnicornUser> users = new HashMap<>();

    private static final Map<String, ShopInfo> shops = new HashMap<>();

    public static synchronized UnicornUser getUser(String account) {
        return users.get(account);
    }

    public static synchronized void saveUser(UnicornUser user) {
        users.put(user.getAccount(), user);
    }

    public static synchronized ShopInfo getShopInfo(String account) {
        return shops.get(account);
    }

    public static synchronized void saveShopInfo(ShopInfoImpl shopInfo) {
        shops.put(shopInfo.getAccount().toLowerCase(), shopInfo);
    }
}
