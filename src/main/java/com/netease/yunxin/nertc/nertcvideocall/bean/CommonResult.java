/*
 * Generic immutable result that carries a code, a message, an optional throwable and optional
 * typed data. The two shorter constructors delegate to the four-argument one and leave the omitted
 * throwable and data null.
 */
package com.netease.yunxin.nertc.nertcvideocall.bean;

public class CommonResult<T> {
    public final int code;
    public final Throwable throwable;
    public final String msg;
    public final T data;

    public CommonResult(int code, String msg) {
        this(code, msg, null, null);
    }

    public CommonResult(int code, String msg, Throwable throwable) {
        this(code, msg, throwable, null);
    }

    public CommonResult(int code, String msg, Throwable throwable, T data) {
        this.code = code;
        this.msg = msg;
        this.throwable = throwable;
        this.data = data;
    }

    @Override
    public String toString() {
        return "CommonResult{" +
                "code=" + code +
                ", throwable=" + throwable +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
