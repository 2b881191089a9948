// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk;

public class AbortableFuture<T> extends InvocationFuture<T> {
    private boolean aborted;

    /**
     * Only sets the flag; in the SDK abort also cancels the running request.
     */
    public boolean abort() {
        if (aborted) {
            return false;
        }
        aborted = true;
        return true;
    }

    public boolean isAborted() {
        return aborted;
    }
}
