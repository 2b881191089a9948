// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.friend.model;

/** What a friend-request system message says happened. */
public class AddFriendNotify {

    public enum Event {
        RECV_ADD_FRIEND_DIRECT,
        RECV_ADD_FRIEND_VERIFY_REQUEST
    }

    private final String account;
    private final Event event;

    public AddFriendNotify(String account, Event event) {
        this.account = account;
        this.event = event;
    }

    public String getAccount() {
        return account;
    }

    public Event getEvent() {
        return event;
    }
}
