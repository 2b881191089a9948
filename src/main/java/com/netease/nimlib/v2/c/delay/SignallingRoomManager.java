/*
 * Keeps one repeating keep-alive task per signalling channel on a shared Android Handler, plus the
 * latest room info for that channel, both keyed by channel id. startDelay creates or restarts a
 * channel's task. Each run of DelayRoomTask calls delayAgain to schedule the next run two minutes
 * later. removeDelay or reset cancel pending posts and drop the entries. All map access goes
 * through synchronized methods, so the task's callbacks and callers on other threads see one
 * consistent state.
 */
package com.netease.nimlib.v2.c.delay;

import android.os.Handler;

import com.netease.nimlib.ClientConfig;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingChannelInfo;
import com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingRoomInfo;
import com.netease.nimlib.thread.handler.HandlerProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * 音视频信令协议
 * 房间保活管理
 */
public class SignallingRoomManager {
    private Map<String, V2NIMSignallingRoomInfo> roomInfos = new HashMap<>();
    private Map<String, DelayRoomTask> delayTasks = new HashMap<>();

    private Handler handler = HandlerProvider.getHandler(ClientConfig.getContext());

    public static SignallingRoomManager getInstance() {
        return SignallingRoomManager.InstanceHolder.INSTANCE;
    }

    private SignallingRoomManager() {
    }

    /**
     * Looks the task up by channel id rather than taking it from the caller, so a channel already
     * removed is not rescheduled; 2 * 60 * 1000L is 120000 ms, two minutes.
     */
    public synchronized void delayAgain(String channelId) {
        NimLog.info("V2RoomManager", "delayAgain, channelId = " + channelId);
        DelayRoomTask task = delayTasks.get(channelId);
        if (task == null) {
            return;
        }
        long duration = 2 * 60 * 1000L;
        handler.postDelayed(task, duration);
    }

    public synchronized void startDelay(V2NIMSignallingRoomInfo roomInfo, boolean delayNow) {
        NimLog.info("V2RoomManager", "startDelay, delayNow = " + delayNow);
        V2NIMSignallingChannelInfo channelInfo = roomInfo.getChannelInfo();
        if (channelInfo == null) {
            NimLog.error("V2RoomManager", "startDelay, channelInfo is null");
            return;
        }
        String channelId = channelInfo.getChannelId();

        this.roomInfos.put(channelId, roomInfo);
        // An existing task has its pending post cancelled before being posted again, so calling
        // startDelay twice for a channel leaves one pending run, not two, and restarts its
        // two-minute countdown.
        DelayRoomTask delayTask = delayTasks.get(channelId);
        if (delayTask != null) {
            handler.removeCallbacks(delayTask);
        } else {
            delayTask = new DelayRoomTask(channelId);
            this.delayTasks.put(channelId, delayTask);
        }

        long duration = 2 * 60 * 1000L;
        if (delayNow) {
            duration = 0;
        }
        handler.postDelayed(delayTask, duration);
    }

    public synchronized void reset() {
        NimLog.info("V2RoomManager", "reset");
        roomInfos.clear();
        for (DelayRoomTask task : delayTasks.values()) {
            handler.removeCallbacks(task);
        }
        delayTasks.clear();
    }

    public synchronized void removeDelay(String channelId) {
        NimLog.info("V2RoomManager", "removeDelay, channelId = " + channelId);
        this.roomInfos.remove(channelId);
        DelayRoomTask delayTask = this.delayTasks.remove(channelId);
        if (delayTask != null) {
            handler.removeCallbacks(delayTask);
        }
    }

    public static class InstanceHolder {

        public static final SignallingRoomManager INSTANCE = new SignallingRoomManager();
    }
}
