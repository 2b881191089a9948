// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.biz.request.config;

import com.netease.nimlib.biz.request.ImRequest;

public class RoomConfigRequest extends ImRequest {
}
