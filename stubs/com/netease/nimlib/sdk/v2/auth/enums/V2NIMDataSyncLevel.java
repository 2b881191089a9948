// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.auth.enums;

/**
 * Only the full level is listed here; the SDK's enum also has a basic level.
 */
public enum V2NIMDataSyncLevel {
    V2NIM_DATA_SYNC_TYPE_LEVEL_FULL
}
