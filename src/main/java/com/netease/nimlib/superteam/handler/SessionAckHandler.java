/*
 * Handles replies to super team read-receipt requests. Failed replies are dropped unless their
 * code is 700, and nothing happens when session read acks are off in the client options. Otherwise
 * each returned item becomes a SessionAckInfo, and local session ack times are updated as a side
 * effect of that conversion. The list is then delivered with code 200. Conversion only runs for a
 * SessionAckMessage whose bound request still has a callback.
 */
package com.netease.nimlib.superteam.handler;

import com.netease.nimlib.biz.handler.BaseHandler;
import com.netease.nimlib.biz.response.ResponseMessage;
import com.netease.nimlib.ClientConfig;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.SessionAckInfo;
import com.netease.nimlib.abtest.AbTestConfig;
import com.netease.nimlib.biz.request.ImRequest;
import com.netease.nimlib.push.packet.property.FriendInfoPacket;
import com.netease.nimlib.session.SessionAckInfoImpl;
import com.netease.nimlib.session.SessionCache;
import com.netease.nimlib.superteam.response.SessionAckMessage;
import com.netease.nimlib.util.CollectionUtils;

import java.util.List;

/**
 * 消息已读回执回包处理
 */

public class SessionAckHandler extends BaseHandler {

    @Override
    public void handle(ResponseMessage message) {
        if (!message.isSuccess() && message.getCode() != 700) {
            // 若接口调用出错且不是通知，则不回调
            return;
        }

        // 检测是否开启已读回执
        if (!ClientConfig.getOptions().sessionReadAck) {
            // 若没有开启则不回调
            return;
        }

        if (message instanceof SessionAckMessage) {
            handleSessionAck((SessionAckMessage) message);
        }
    }

    /**
     * The local ack state is written only when a bound request with a callback exists, because the
     * transform that updates SessionCache runs after both checks.
     */
    private void handleSessionAck(SessionAckMessage response) {
        // 获取绑定的request
        ImRequest request = getRequest(response);
        if (request == null) {
            return;
        }
        if (request.getCallback() == null) {
            return;
        }

        // 转换结果
        List<SessionAckInfo> infoList = CollectionUtils.transform(response.getItems(), it -> buildSessionAckInfo(response, it));

        // 回调
        notifyResult(response, infoList, 200);
    }

    /**
     * Called once per returned packet by the transform, so the cache writes happen during
     * conversion; the session type of each result is always super team.
     */
    private static SessionAckInfo buildSessionAckInfo(SessionAckMessage response, FriendInfoPacket packet) {
        // 按字段序号读取：2.sessionId 3.time
        SessionTypeEnum sessionType = SessionTypeEnum.SUPER_TEAM; // 固定为超大群
        String sessionId = packet.getString(2);
        long time = packet.getLong(3);
        SessionCache.updateAck(sessionId, sessionType, time); // 本地状态更新：更新已读时间
        // The plain update always runs first; with the A/B switch on the same ack is written again
        // with the reply's ack time attached.
        if (AbTestConfig.isSessionAckEnabled()) {
            SessionCache.updateAck(sessionId, sessionType, time, response.getAckTime()); // 本地状态更新：附带回执时间
        }
        return new SessionAckInfoImpl(sessionType, sessionId, time);
    }
}
