/*
 * Runs callbacks that need a user's account id once the recorder can map an RTC uid to that id.
 * handleSync runs the callback at once when the mapping exists and otherwise queues it.
 * sendJoinEvent later drains the shared static queue, resolving each entry through the recorder
 * again, and clear empties the queue.
 */
package com.netease.yunxin.nertc.nertcvideocall.model.impl;

import android.text.TextUtils;

import com.netease.nimlib.sdk.avsignalling.event.UserJoinEvent;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.alog.ParameterMap;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * 有序加入事件分发器
 * <p>
 * 在异步的情况下，频繁加入
 * </p>
 */
final class SyncJoinEventDispatcher {

    private final static String TAG = "SyncJoinEventDispatcher";

    /**
     * The queue is static and shared by all callers, so entries queued for one call stay until
     * sendJoinEvent drains them or clear empties the queue.
     */
    private final static LinkedList<TargetRunnable> targetList = new LinkedList<>();

    static void clear() {
        targetList.clear();
    }

    static void handleSync(
            P2PInfoRecorder recorder,
            long sourceRtcUid,
            SyncRunnable runnable
    ) {
        ALog.d(TAG, new ParameterMap("handleSync")
                .append("recorder", recorder)
                .append("rtcUid", sourceRtcUid)
                .append("runnable", runnable)
                .toValue());
        if (runnable == null) {
            return;
        }
        if (recorder == null) {
            return;
        }
        String accId = recorder.getAccId(sourceRtcUid, true);
        ALog.d(TAG, "handleSync accId is " + accId);
        if (TextUtils.isEmpty(accId)) {
            // 暂未获取到 accId，等收到加入事件后再分发
            targetList.add(new TargetRunnable(runnable, sourceRtcUid));
        } else {
            // When the uid already resolves, the callback runs before handleSync returns and
            // nothing is queued.
            runnable.run(accId);
        }
    }

    static void sendJoinEvent(P2PInfoRecorder recorder, UserJoinEvent event) {
        ALog.d(TAG, new ParameterMap("sendJoinEvent")
                .append("recorder", recorder)
                .append("event", event)
                .toValue());
        if (event == null) {
            return;
        }
        if (recorder == null) {
            return;
        }

        Iterator<TargetRunnable> iterator = targetList.iterator();

        // poll removes entries from the head, so the loop runs them in the order they were queued.
        // It ends when the list is empty or when an id cannot be resolved.
        while (iterator.hasNext()) {
            TargetRunnable target = targetList.poll();
            // Entries with no runnable or with uid 0 cannot be resolved, so they are logged and
            // discarded.
            if (target == null || target.runnable == null || target.rtcUid == 0) {
                ALog.e(TAG, new ParameterMap("sendJoinEvent-error")
                        .append("target", target)
                        .toValue());
            } else {
                String accId = recorder.getAccId(target.rtcUid, true);
                if (TextUtils.isEmpty(accId)) {
                    ALog.e(TAG, new ParameterMap("sendJoinEvent-error")
                            .append("accId", accId)
                            .toValue());
                    // Returning stops the drain: the polled entry is not run, and the entries
                    // behind it remain queued until the next join event.
                    return;
                }
                target.runnable.run(accId);
            }
        }

    }

    interface SyncRunnable {

        void run(String userAccId);
    }


    /**
     * 目标
     */
    static class TargetRunnable {

        final SyncRunnable runnable;

        final long rtcUid;

        public TargetRunnable(SyncRunnable runnable, long rtcUid) {
            this.runnable = runnable;
            this.rtcUid = rtcUid;
        }

        @Override
        public String toString() {
            return "TargetRunnable{" + "runnable=" + runnable + ", rtcUid=" + rtcUid + '}';
        }
    }

}
