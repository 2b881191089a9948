// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.signalling.request;

import com.netease.nimlib.biz.request.ImRequest;
import com.netease.nimlib.sdk.v2.avsignalling.enums.V2NIMSignallingChannelType;

/** The request's parameters are its body values. */
public class CreateRoomRequest extends ImRequest {
    public CreateRoomRequest(V2NIMSignallingChannelType p0, String p1, String p2) {
        super(p0, p1, p2);
    }
}
