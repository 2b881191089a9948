/*
 * Handles the reply to marking a super team session as read by applying the ack time tag from the
 * bound request to the local session cache. The update runs whether or not the reply succeeded. It
 * is repeated with the ack time attached when the reply is a SuperTeamAckMessage carrying a
 * non-null ack time. Nothing happens when no request is bound, and no callback is made.
 */
package com.netease.nimlib.superteam.handler;

import com.netease.nimlib.biz.handler.BaseHandler;
import com.netease.nimlib.biz.response.ResponseMessage;
import com.netease.nimlib.biz.request.superteam.SessionTimeTagRequest;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.session.SessionCache;
import com.netease.nimlib.superteam.response.SuperTeamAckMessage;

/**
 * 超大群消息已读回包处理
 */

public class SuperTeamAckResponseHandler extends BaseHandler {

    @Override
    public void handle(ResponseMessage message) {
        SessionTimeTagRequest request = (SessionTimeTagRequest) getRequest(message);
        if (request != null) {
            SessionCache.updateAck(request.getSessionId(), SessionTypeEnum.SUPER_TEAM, request.getTimeTag());
            NimLog.info("super team ack response" + ", sessionId=" + request.getSessionId() + ", timetag=" + request.getTimeTag());

            // 带回执时间时再次更新
            if (message instanceof SuperTeamAckMessage) {
                Long ackTime = ((SuperTeamAckMessage) message).getAckTime();
                if (ackTime != null) {
                    SessionCache.updateAck(request.getSessionId(), SessionTypeEnum.SUPER_TEAM, request.getTimeTag(), ackTime);
                }
            }
        }
    }
}
