// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.upload;

import android.content.Context;

/** The uploads of one account on one room client. */
public class UploadStore {
    private final Context context;
    private String accountId;
    private int clientId;

    public UploadStore(Context context, String accountId, int clientId) {
        this.context = context;
        this.accountId = accountId;
        this.clientId = clientId;
    }

    /** Binds the store to the account and client of the current login. */
    public synchronized void bind(String accountId, int clientId) {
        this.accountId = accountId;
        this.clientId = clientId;
    }
}
