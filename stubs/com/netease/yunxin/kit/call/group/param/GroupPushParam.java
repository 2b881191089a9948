// Stand-in for the NetEase Yunxin kits (com.netease.yunxin, not served): local only, reaches no server.
package com.netease.yunxin.kit.call.group.param;

import java.io.Serializable;

/** The offline push shown to callees: its text and whether to push at all. */
public class GroupPushParam implements Serializable {
    public String pushContent;
    public boolean needPush = true;

    @Override
    public String toString() {
        return "GroupPushParam{pushContent='" + pushContent + "', needPush=" + needPush + "}";
    }
}
