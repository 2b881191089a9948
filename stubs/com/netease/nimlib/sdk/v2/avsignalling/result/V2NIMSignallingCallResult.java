// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.avsignalling.result;

/**
 * Empty in this stub, unlike the SDK's class, which returns the room, RTC info and call status.
 */
public class V2NIMSignallingCallResult {
}
