// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.login.model;

import com.netease.nimlib.sdk.v2.auth.model.V2NIMDataSyncDetail;

import com.netease.nimlib.sdk.v2.auth.enums.V2NIMDataSyncState;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMDataSyncType;

public class DataSyncDetailImpl extends V2NIMDataSyncDetail {
    private final V2NIMDataSyncType type;
    private final V2NIMDataSyncState value1;

    public DataSyncDetailImpl(V2NIMDataSyncType type, V2NIMDataSyncState value1) {
        this.type = type;
        this.value1 = value1;
    }

    public V2NIMDataSyncType getType() {
        return type;
    }

    public V2NIMDataSyncState getValue1() {
        return value1;
    }
}
