// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.msg.model;

public abstract class SessionAckInfo {

    public abstract String getSessionId();
}
