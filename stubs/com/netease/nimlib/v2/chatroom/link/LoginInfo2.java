// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.chatroom.link;

import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.chatroom.option.V2NIMChatroomLoginOption;
import com.netease.nimlib.sdk.v2.chatroom.params.V2NIMChatroomEnterParams;
import com.netease.nimlib.sdk.v2.chatroom.result.V2NIMChatroomEnterResult;
import com.netease.nimlib.v2.login.LoginInfo;

import java.util.UUID;

/**
 * One room login: the room, the account and nick, the enter parameters and the caller's
 * callbacks (cleared once answered). The tag marks the requests and answers of this login.
 */
public class LoginInfo2 extends LoginInfo {
    private final String tag = UUID.randomUUID().toString();
    private final String roomId;
    private final String accountId;
    private final String roomNick;
    private final V2NIMChatroomEnterParams enterParams;
    private V2NIMSuccessCallback<V2NIMChatroomEnterResult> successCallback;
    private V2NIMFailureCallback failureCallback;

    public LoginInfo2(String roomId, String accountId, String roomNick, V2NIMChatroomEnterParams enterParams,
            V2NIMSuccessCallback<V2NIMChatroomEnterResult> successCallback, V2NIMFailureCallback failureCallback) {
        this.roomId = roomId;
        this.accountId = accountId;
        this.roomNick = roomNick;
        this.enterParams = enterParams;
        this.successCallback = successCallback;
        this.failureCallback = failureCallback;
    }

    public String getTag() {
        return tag;
    }

    @Override
    public String getAccountId() {
        return accountId;
    }

    /** The app key this login carries: none of its own (the fetcher then uses the device id). */
    public String getKey() {
        return null;
    }

    public String getAccount() {
        return accountId;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRoomNick() {
        return roomNick;
    }

    public V2NIMChatroomEnterParams getEnterParams() {
        return enterParams;
    }

    public V2NIMChatroomLoginOption getLoginOption() {
        return enterParams.getLoginOption();
    }

    /** Link addresses come from the LBS (its room token first) unless only the link provider gives them. */
    public boolean needFetchRoomToken() {
        return enterParams.isEnableLbs();
    }

    public V2NIMSuccessCallback<V2NIMChatroomEnterResult> getSuccessCallback() {
        return successCallback;
    }

    public void setSuccessCallback(V2NIMSuccessCallback<V2NIMChatroomEnterResult> successCallback) {
        this.successCallback = successCallback;
    }

    public V2NIMFailureCallback getFailureCallback() {
        return failureCallback;
    }

    public void setFailureCallback(V2NIMFailureCallback failureCallback) {
        this.failureCallback = failureCallback;
    }

    @Override
    public String toString() {
        return "LoginInfo2{roomId=" + roomId + ", accountId=" + accountId + ", roomNick=" + roomNick + ", tag=" + tag + "}";
    }
}
