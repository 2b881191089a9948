// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2;

/** A failure: its code (V2NIMErrorCode or a server code) and description. */
public interface V2NIMError {
    int getCode();

    String getDesc();
}
