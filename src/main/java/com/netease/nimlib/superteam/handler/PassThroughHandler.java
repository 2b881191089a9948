/*
 * Forwards every reply to the caller with a null result and stores nothing locally.
 */
package com.netease.nimlib.superteam.handler;

import com.netease.nimlib.biz.handler.BaseHandler;
import com.netease.nimlib.biz.response.ResponseMessage;

public class PassThroughHandler extends BaseHandler {

    /**
     * 直接透传，不作额外处理
     */
    @Override
    public void handle(ResponseMessage message) {
        notifyResult(message, null);
    }
}
