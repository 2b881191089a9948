// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.biz.handler.notify;

import com.netease.nimlib.biz.handler.BaseHandler;
import com.netease.nimlib.biz.response.ResponseMessage;
import com.netease.nimlib.biz.response.notify.NotifyMessage;

import java.util.List;

/** Handles server notifications. */
public abstract class NotifyHandler extends BaseHandler {

    @Override
    public void handle(ResponseMessage message) {
        if (message instanceof NotifyMessage) {
            onNotify((NotifyMessage) message);
        }
    }

    protected abstract void onNotify(NotifyMessage message);

    /** The time tags of the kinds set in typeBitmap, in bit order. */
    protected abstract void onTimeTags(int typeBitmap, List<Long> timeTags);
}
