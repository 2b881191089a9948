// Stand-in for the NetEase Yunxin kits (com.netease.yunxin, not served): local only, reaches no server.
package com.netease.yunxin.kit.call.group;

import com.netease.yunxin.kit.call.group.result.BaseActionResult;

/** Told the result of each action the local user takes in a group call. */
public interface GroupCallLocalActionObserver {
    void onLocalAction(int actionId, BaseActionResult result);
}
