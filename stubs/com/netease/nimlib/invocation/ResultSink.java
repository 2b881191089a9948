// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.invocation;

import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.transaction.DbTransaction;

/** Where an asynchronous call puts its outcome before send() hands it to the caller. */
public class ResultSink extends DbTransaction {

    public ResultSink() {
        super("ResultSink");
    }

    public ResultSink success(Object result) {
        setResult(result);
        return this;
    }

    public ResultSink complete(V2NIMErrorCode code) {
        setErrorCode(code);
        return this;
    }

    @Override
    public ResultSink error(int code, String desc) {
        setError(code, desc);
        return this;
    }
}
