// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.biz.request.config;

import com.netease.nimlib.biz.request.ImRequest;

/** Asks for the room config newer than the one kept (type, version, content). */
public class RoomConfigRequest extends ImRequest {
    public RoomConfigRequest(int type, long version, String content) {
        super(type, version, content);
    }
}
