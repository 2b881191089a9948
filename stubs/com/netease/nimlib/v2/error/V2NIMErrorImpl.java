// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.error;

import com.netease.nimlib.sdk.v2.V2NIMError;

public class V2NIMErrorImpl implements V2NIMError {
    private final int code;
    private final String desc;

    public V2NIMErrorImpl(int code) {
        this(code, null);
    }

    public V2NIMErrorImpl(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getDesc() {
        return desc;
    }

    @Override
    public String toString() {
        return "V2NIMError{code=" + code + ", desc=" + desc + "}";
    }
}
