/*
 * Gathers the fields of a friend-add application through chained setters and turns them into a
 * FriendAddApplicationImpl in build. Most fields go straight into the constructor. The update
 * timestamp and the postscript history are applied afterwards through setters on the created
 * object. Any field that is never set keeps its Java default, so status and the account ids stay
 * null and the timestamps stay 0.
 */
package com.netease.nimlib.v2.builder;

import com.netease.nimlib.sdk.v2.common.V2NIMPostscript;
import com.netease.nimlib.sdk.v2.friend.V2NIMFriendAddApplication;
import com.netease.nimlib.sdk.v2.friend.enums.V2NIMFriendAddApplicationStatus;
import com.netease.nimlib.v2.friend.impl.FriendAddApplicationImpl;

import java.util.List;

public class V2NIMFriendAddApplicationBuilder {
    private String applicantAccountId;
    private String recipientAccountId;
    private String operatorAccountId;
    private String postscript;
    private V2NIMFriendAddApplicationStatus status;
    private long timestamp;
    private boolean read;
    private String messageServerId;
    private long updateTimestamp;
    /**
     * Stored as given, not copied, so changes the caller makes to the list before build reach the
     * built application.
     */
    private List<V2NIMPostscript> postscriptHistory;

    private V2NIMFriendAddApplicationBuilder() {
    }

    public static V2NIMFriendAddApplicationBuilder builder() {
        return new V2NIMFriendAddApplicationBuilder();
    }

    public V2NIMFriendAddApplication build() {
        // The last constructor argument is a fixed -1L rather than a builder field, and no setter
        // here can change it.
        FriendAddApplicationImpl friendAddApplication = new FriendAddApplicationImpl(applicantAccountId, recipientAccountId, operatorAccountId,
                postscript, status, timestamp, read, messageServerId, -1L);
        // Applied unconditionally, so a builder whose update timestamp was never set passes 0.
        friendAddApplication.setUpdateTimestamp(updateTimestamp);
        // The history is handed to the application only when it holds at least one entry. A null
        // or empty list leaves the history the impl starts with.
        if (postscriptHistory != null && !postscriptHistory.isEmpty()) {
            friendAddApplication.setPostscriptHistory(postscriptHistory);
        }
        return friendAddApplication;
    }

    public V2NIMFriendAddApplicationBuilder setApplicantAccountId(String applicantAccountId) {
        this.applicantAccountId = applicantAccountId;
        return this;
    }

    public V2NIMFriendAddApplicationBuilder setMessageServerId(String messageServerId) {
        this.messageServerId = messageServerId;
        return this;
    }

    public V2NIMFriendAddApplicationBuilder setOperatorAccountId(String operatorAccountId) {
        this.operatorAccountId = operatorAccountId;
        return this;
    }

    public V2NIMFriendAddApplicationBuilder setPostscript(String postscript) {
        this.postscript = postscript;
        return this;
    }

    public V2NIMFriendAddApplicationBuilder setPostscriptHistory(List<V2NIMPostscript> postscriptHistory) {
        this.postscriptHistory = postscriptHistory;
        return this;
    }

    public V2NIMFriendAddApplicationBuilder setRead(boolean read) {
        this.read = read;
        return this;
    }

    public V2NIMFriendAddApplicationBuilder setRecipientAccountId(String recipientAccountId) {
        this.recipientAccountId = recipientAccountId;
        return this;
    }

    public V2NIMFriendAddApplicationBuilder setStatus(V2NIMFriendAddApplicationStatus status) {
        this.status = status;
        return this;
    }

    public V2NIMFriendAddApplicationBuilder setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public V2NIMFriendAddApplicationBuilder setUpdateTimestamp(long updateTimestamp) {
        this.updateTimestamp = updateTimestamp;
        return this;
    }

}
