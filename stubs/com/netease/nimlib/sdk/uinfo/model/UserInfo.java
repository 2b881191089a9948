// Stand-in for the NetEase IM SDK bundled with the Qiyu kit (its ysf extension), which no registry serves: only what the kit's code calls; it reaches no server.
package com.netease.nimlib.sdk.uinfo.model;

/** A user as a user-info provider describes it: display name and avatar URL. */
public interface UserInfo {

    /**
     * The SDK's interface also declares getAccount, which this stub lacks.
     */
    String getName();

    String getAvatar();
}
