/*
 * Sends a keep-alive request for one signalling channel each time it runs, then asks
 * SignallingRoomManager to post it again, so the channel is refreshed in a loop. When the server
 * answers that the member no longer exists in the channel, the callback removes the channel from
 * the manager.
 */
package com.netease.nimlib.v2.c.delay;

import com.netease.nimlib.biz.RequestDispatcher;
import com.netease.nimlib.biz.callback.RequestCallback2;
import com.netease.nimlib.biz.response.ResponseMessage;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.v2.signalling.request.DelayRoomRequest;

/**
 * 音视频信令协议
 * 保持活性
 */
public class DelayRoomTask implements Runnable {
    /**
     * Channel this task keeps alive; set at construction and used on every run.
     */
    private String channelId;

    public DelayRoomTask(String channelId) {
        this.channelId = channelId;
    }

    public void delayRoom(String channelId) {
        NimLog.info("V2DelayRoomTask", "delayRoom, channel id = " + channelId);

        DelayRoomRequest request = new DelayRoomRequest(channelId);
        RequestDispatcher.getInstance().send(new RequestCallback2(request) {
            @Override
            public void onResponse(ResponseMessage response) {
                super.onResponse(response);
                // 已不在频道中，停止保活
                if (response.getResponseCode() == V2NIMErrorCode.V2NIM_ERROR_CODE_SIGNALLING_MEMBER_NOT_EXIST.getCode()) {
                    SignallingRoomManager.getInstance().removeDelay(channelId);
                    NimLog.info("V2DelayRoomTask", "delayRoom failed (not in channel ), channel id = " + channelId);
                }
            }
        });
    }

    @Override
    public void run() {
        delayRoom(channelId);
        // delayAgain only reposts while the manager still maps this channel to a task, so once
        // removeDelay or reset has run the loop stops; removeDelay also cancels a run that is
        // already posted.
        SignallingRoomManager.getInstance().delayAgain(channelId);
    }
}
