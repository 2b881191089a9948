// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.biz.request.team;

import com.netease.nimlib.biz.request.ImRequest;

/** A request that may refresh data already stored (then changes are announced). */
public class RefreshableRequest extends ImRequest {
    private boolean refresh;

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
