// Stand-in for the NetEase Yunxin kits (com.netease.yunxin, not served): local only, reaches no server.
package com.netease.yunxin.kit.call.group.param;

import java.io.Serializable;

/** A request about one group call. */
public class BaseActionParam implements Serializable {
    public final String callId;

    public BaseActionParam(String callId) {
        this.callId = callId;
    }
}
