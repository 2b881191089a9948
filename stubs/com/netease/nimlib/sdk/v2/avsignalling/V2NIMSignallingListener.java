// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.avsignalling;

import java.util.List;

import com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingEvent;

public interface V2NIMSignallingListener {
    void onMultiClientEvent(V2NIMSignallingEvent p0);

    void onOnlineEvent(V2NIMSignallingEvent p0);

    void onSyncRoomInfoList(List<?> p0);

    void onOfflineEvent(List<?> p0);
}
