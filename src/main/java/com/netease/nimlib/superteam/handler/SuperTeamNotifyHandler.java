/*
 * Saves the time tag carried by each super team notification as the notify sync time tag; time tag
 * batches passed to onTimeTags are ignored.
 */
package com.netease.nimlib.superteam.handler;

import com.netease.nimlib.biz.SyncManager;
import com.netease.nimlib.biz.handler.notify.NotifyHandler;
import com.netease.nimlib.biz.response.notify.NotifyMessage;

import java.util.List;

public class SuperTeamNotifyHandler extends NotifyHandler {

    @Override
    protected void onNotify(NotifyMessage message) {
        SyncManager.saveNotifyTimeTag(message.getTimeTag());
    }

    @Override
    protected void onTimeTags(int typeBitmap, List<Long> timeTags) {

    }
}
