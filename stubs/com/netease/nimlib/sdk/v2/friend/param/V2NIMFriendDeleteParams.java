// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.friend.param;

/** Deleting a friend: whether the alias given to them goes too. */
public class V2NIMFriendDeleteParams {
    private boolean deleteAlias;

    private V2NIMFriendDeleteParams() {
    }

    public boolean isDeleteAlias() {
        return deleteAlias;
    }

    public static class V2NIMFriendDeleteParamsBuilder {
        private final V2NIMFriendDeleteParams params = new V2NIMFriendDeleteParams();

        public static V2NIMFriendDeleteParamsBuilder builder() {
            return new V2NIMFriendDeleteParamsBuilder();
        }

        public V2NIMFriendDeleteParamsBuilder withDeleteAlias(boolean deleteAlias) {
            params.deleteAlias = deleteAlias;
            return this;
        }

        public V2NIMFriendDeleteParams build() {
            return params;
        }
    }
}
