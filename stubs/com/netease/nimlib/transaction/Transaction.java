// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.transaction;

import com.netease.nimlib.sdk.v2.V2NIMErrorCode;

import com.netease.nimlib.v2.storage.fcs.model.FcsResourceInfo;

public class Transaction {
    private FcsResourceInfo result;
    private V2NIMErrorCode error;
    private boolean committed;

    public Transaction setResult(FcsResourceInfo result) {
        this.result = result;
        return this;
    }

    public Transaction setError(V2NIMErrorCode error) {
        this.error = error;
        return this;
    }

    /** The answer is final: whoever waits on the transaction is woken. */
    public synchronized void commit() {
        committed = true;
        notifyAll();
    }
}
