// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.biz.filter;

import com.netease.nimlib.biz.response.ResponseMessage;

/** Matches answers with the requests waiting for them. */
public interface RequestFilter {
    /** Hands the answer to the request waiting for it; false when none waits. */
    boolean accept(ResponseMessage response);

    /** Whether the answer is to be dropped. */
    boolean reject(ResponseMessage response);
}
