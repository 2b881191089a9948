// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.model;

import com.netease.nimlib.sdk.uinfo.model.UserInfo;

/** A user of the kit's sessions (the customer, an agent or a robot): account, name and avatar URL. */
public class UnicornUser implements UserInfo {

    private final String account;

    private final String name;

    private final String avatar;

    public UnicornUser(String account, String name, String avatar) {
        this.account = account;
        this.name = name;
        this.avatar = avatar;
    }

    public String getAccount() {
        return account;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }
}
