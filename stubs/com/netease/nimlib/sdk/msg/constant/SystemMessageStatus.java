// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.msg.constant;

/** Where a request in a system message stands. */
public enum SystemMessageStatus {
    init, passed, declined, ignored, expired
}
