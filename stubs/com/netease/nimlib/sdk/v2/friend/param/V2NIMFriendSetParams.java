// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.friend.param;

public class V2NIMFriendSetParams {
    /**
     * Unset here, unlike the SDK's settable params.
     */
    private String alias;
    private String serverExtension;

    public String getAlias() {
        return alias;
    }

    public String getServerExtension() {
        return serverExtension;
    }
}
