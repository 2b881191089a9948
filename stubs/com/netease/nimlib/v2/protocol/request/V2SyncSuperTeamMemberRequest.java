// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.protocol.request;

import com.netease.nimlib.biz.request.ImRequest;
import android.util.Pair;
import java.util.List;

/** The request's parameters are its body values. */
public class V2SyncSuperTeamMemberRequest extends ImRequest {
    public V2SyncSuperTeamMemberRequest(List<Pair<String,Long>> p0) {
        super(p0);
    }
}
