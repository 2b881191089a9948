// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.transaction;

import com.netease.nimlib.sdk.v2.V2NIMErrorCode;

import com.netease.nimlib.v2.storage.fcs.model.FcsResourceInfo;

public class Transaction {
    public Transaction setResult(FcsResourceInfo result) {
        return this;
    }

    public Transaction setError(V2NIMErrorCode error) {
        return this;
    }

    public void commit() {
    }
}
