// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.auth.enums;

public enum V2NIMConnectStatus {
    V2NIM_CONNECT_STATUS_DISCONNECTED,
    V2NIM_CONNECT_STATUS_CONNECTED,
    V2NIM_CONNECT_STATUS_CONNECTING,
    V2NIM_CONNECT_STATUS_WAITING
}
