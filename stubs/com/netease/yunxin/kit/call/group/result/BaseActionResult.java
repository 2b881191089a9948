// Stand-in for the NetEase Yunxin kits (com.netease.yunxin, not served): local only, reaches no server.
package com.netease.yunxin.kit.call.group.result;

/** The outcome of a local group-call action: code (0 = success) and message. */
public class BaseActionResult {
    public final int code;
    public final String msg;

    public BaseActionResult(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "BaseActionResult{code=" + code + ", msg='" + msg + "'}";
    }
}
