// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.biz.task;

import com.netease.nimlib.biz.request.ImRequest;

/** A request queued for sending, with what to do with its answer. */
public abstract class SendTask {

    public abstract ImRequest getRequest();
}
