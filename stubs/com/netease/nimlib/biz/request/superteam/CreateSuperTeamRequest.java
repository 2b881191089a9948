// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.biz.request.superteam;

import com.netease.nimlib.biz.request.ImRequest;

public class CreateSuperTeamRequest extends ImRequest {
    private boolean v2Request;

    public boolean isV2Request() {
        return v2Request;
    }
}
