// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.session;

import com.netease.nimlib.invocation.ResultSink;
import com.netease.nimlib.sdk.v2.V2NIMProgressCallback;

/** The sink of a file call: its outcome, and the caller's progress callback. */
public class AttachmentSession extends ResultSink {
    private V2NIMProgressCallback progressCallback;

    public V2NIMProgressCallback getProgressCallback() {
        return progressCallback;
    }

    /** The file is already there: the call answers with its path. */
    public ResultSink resolveFile(String path) {
        return success(path);
    }
}
