/*
 * Immutable holder for a call id, a request id, the other user's account id and extra info. All
 * four are set once in the constructor and exposed as public final fields. toString quotes each
 * value for logging.
 */
package com.netease.yunxin.nertc.nertcvideocall.bean;

public final class ToBeCancelledInfo {
    public final String callId;

    public final String requestId;

    public final String otherUserAccId;

    public final String extraInfo;

    public ToBeCancelledInfo(String callId, String requestId, String otherUserAccId, String extraInfo) {
        this.callId = callId;
        this.requestId = requestId;
        this.otherUserAccId = otherUserAccId;
        this.extraInfo = extraInfo;
    }

    @Override
    public String toString() {
        return "ToBeCancelledInfo{" +
                "callId='" + callId + '\'' +
                ", requestId='" + requestId + '\'' +
                ", otherUserAccId='" + otherUserAccId + '\'' +
                ", extraInfo='" + extraInfo + '\'' +
                '}';
    }
}
