// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.api.pop;

import com.netease.nimlib.sdk.uinfo.model.UserInfo;

/** A shop the customer talks to: its account, name and logo. */
public interface ShopInfo extends UserInfo {
}
