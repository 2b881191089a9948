// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.signalling.result;

import com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingRoomInfo;
import com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingRtcInfo;

public class JoinResultData {
    private final V2NIMSignallingRoomInfo roomInfo;
    private final V2NIMSignallingRtcInfo rtcInfo;

    public JoinResultData(V2NIMSignallingRoomInfo roomInfo, V2NIMSignallingRtcInfo rtcInfo) {
        this.roomInfo = roomInfo;
        this.rtcInfo = rtcInfo;
    }

    public V2NIMSignallingRoomInfo getRoomInfo() {
        return roomInfo;
    }

    public V2NIMSignallingRtcInfo getRtcInfo() {
        return rtcInfo;
    }
}
