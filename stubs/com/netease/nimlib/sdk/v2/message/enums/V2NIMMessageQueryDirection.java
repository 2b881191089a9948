// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.message.enums;

public enum V2NIMMessageQueryDirection {
    V2NIM_QUERY_DIRECTION_ASC
}
