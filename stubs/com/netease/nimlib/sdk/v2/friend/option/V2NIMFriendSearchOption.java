// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.friend.option;

public class V2NIMFriendSearchOption {
    /**
     * Unset here, unlike the SDK's settable option.
     */
    private String keyword;
    private boolean searchAccountId;
    private boolean searchAlias;

    public String getKeyword() {
        return keyword;
    }

    public boolean isSearchAccountId() {
        return searchAccountId;
    }

    public boolean isSearchAlias() {
        return searchAlias;
    }
}
