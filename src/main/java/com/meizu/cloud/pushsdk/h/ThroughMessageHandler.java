/*
 * Handles pass-through push messages of type "message". parseMessage copies the task id, sequence
 * id, message body and timestamp from intent extras, plus the app's package name, into a
 * PushMessage, and returns null on any exception. The overridden reportMessage and dispatchMessage
 * cast their object to PushMessage. reportPushMessage then sends the ids to StatsReporter, and
 * dispatchPushMessage hands the body and a TaskInfo JSON string to the listener.
 */
package com.meizu.cloud.pushsdk.h;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.meizu.cloud.pushsdk.f.TaskInfo;
import com.meizu.cloud.pushsdk.j.Logger2;
import com.meizu.cloud.pushsdk.o.StatsReporter;
import com.meizu.cloud.pushsdk.q.MessageListener;
import com.meizu.cloud.pushsdk.q.c.PushMessage;
import com.meizu.cloud.pushsdk.q.d.MessageHandler;

public class ThroughMessageHandler extends MessageHandler {

    @Override
    public String getType() {
        return "message";
    }

    @Override
    protected PushMessage parseMessage(Context context, Intent intent) {
        Logger2.info("ThroughMessageHandler", "getMessage start");
        try {
            PushMessage pushMessage = new PushMessage();
            // A missing extra leaves that field null here; the TaskInfo built later turns such
            // values into "".
            pushMessage.setTaskId(intent.getStringExtra("extra_app_push_task_Id"));
            pushMessage.setSeqId(intent.getStringExtra("extra_app_push_seq_Id"));
            pushMessage.setMessage(intent.getStringExtra("message"));
            pushMessage.setPushTimestamp(intent.getStringExtra("extra_app_push_task_timestamp"));
            pushMessage.setPackageName(context.getPackageName());
            Logger2.info("ThroughMessageHandler", "getMessage success");
            return pushMessage;
        } catch (Exception e) {
            // The null returned here is treated as nothing to do by both reportPushMessage and
            // dispatchPushMessage.
            Logger2.error("ThroughMessageHandler", "getMessage error, " + e.getMessage());
            return null;
        }
    }

    public void reportPushMessage(Context context, PushMessage pushMessage) {
        if (pushMessage == null) {
            return;
        }
        StatsReporter.reportThroughMessage(context, pushMessage.getPackageName(), pushMessage.getTaskId(),
            pushMessage.getSeqId(), pushMessage.getPushTimestamp());
    }

    public void dispatchPushMessage(Context context, PushMessage pushMessage, MessageListener listener) {
        if (pushMessage == null || listener == null) {
            return;
        }
        // A null or empty body is never passed to the listener, though reportPushMessage still
        // reports such a message.
        if (TextUtils.isEmpty(pushMessage.getMessage())) {
            return;
        }
        String taskInfo = TaskInfo.newBuilder()
                .setTaskId(pushMessage.getTaskId())
                .setSeqId(pushMessage.getSeqId())
                .setPushTimestamp(pushMessage.getPushTimestamp())
                .build()
                .toJson();
        listener.onMessage(context, pushMessage.getMessage(), taskInfo);
    }

    @Override
    public void reportMessage(Context context, Object object) {
        // A null object passes the cast and is ignored by the null check. An object of another
        // type throws ClassCastException here.
        reportPushMessage(context, (PushMessage) object);
    }

    @Override
    public void dispatchMessage(Context context, Object object, MessageListener listener) {
        dispatchPushMessage(context, (PushMessage) object, listener);
    }

}
