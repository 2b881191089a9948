/*
 * Handles a super team info response. On success it parses the response and writes the returned
 * session id and name into the team info under the super team observer tag.
 */
package com.netease.nimlib.superteam.handler;

import com.netease.nimlib.biz.handler.BaseResponseHandler;
import com.netease.nimlib.biz.request.superteam.SuperTeamInfoResponse;
import com.netease.nimlib.biz.request.team.TeamInfoResponse;
import com.netease.nimlib.biz.response.ResponseMessage;
import com.netease.nimlib.superteam.SuperTeamHelper;
import com.netease.nimlib.superteam.observer.SuperTeamObservers;

/**
 * 超大群信息响应处理
 */
public class SuperTeamInfoHandler2 extends BaseResponseHandler {

	@Override
	public void handleResponse(ResponseMessage message) {
		if (message.isSuccess()) {
			TeamInfoResponse response = (SuperTeamInfoResponse) parseResponse(message);
			if (response != null){
				SuperTeamHelper.updateTeamInfo(response.getSessionId(), response.getName(),SuperTeamObservers.TAG);
			}
		}
		// A result is sent whether or not the call succeeded, and it never carries a payload.
		sendResult(message, null);
	}
}
