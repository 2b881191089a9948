// Stand-in for the NetEase Yunxin kits (com.netease.yunxin, not served): local only, reaches no server.
package com.netease.yunxin.nertc.ui.base;

/** A result: the value on success, else the error code and message. */
public class ResultInfo<T> {
    public final T value;
    public final boolean success;
    public final int code;
    public final String msg;

    public ResultInfo(T value, boolean success, int code, String msg) {
        this.value = value;
        this.success = success;
        this.code = code;
        this.msg = msg;
    }
}
