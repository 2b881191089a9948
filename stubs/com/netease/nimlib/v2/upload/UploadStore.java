// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.upload;

import android.content.Context;

/** The uploads of one account on one room client. */
public class UploadStore {
    public UploadStore(Context context, String accountId, int clientId) {
    }

    /** Binds the store to the account and client of the current login. */
    public void bind(String accountId, int clientId) {
    }
}
