/*
 * Handles two super team tag response types, 5 and 6. On success it stores the message's timetag
 * as the member timetag of the session named in the matching parsed response. It then sends the
 * result: with the message payload for type 5 and with none for type 6.
 */
package com.netease.nimlib.superteam.handler;

import com.netease.nimlib.biz.handler.BaseResponseHandler;
import com.netease.nimlib.biz.request.superteam.SuperTeamTagListResponse;
import com.netease.nimlib.biz.request.superteam.SuperTeamTagResponse;
import com.netease.nimlib.biz.response.ResponseMessage;
import com.netease.nimlib.superteam.SuperTeamDBHelper;
import com.netease.nimlib.superteam.message.SuperTeamTagMessage;

public class SuperTeamMemberTagHandler extends BaseResponseHandler {
	@Override
	public void handleResponse(ResponseMessage message) {
		if (message.isSuccess()) {
			// 按请求类型取对应响应中的 sessionId
			String sessionId = null;
			if (message.getType() == 6) {
				SuperTeamTagResponse response = (SuperTeamTagResponse) parseResponse(message);
				sessionId = response.getSessionId();
			} else if (message.getType() == 5) {
				SuperTeamTagListResponse response = (SuperTeamTagListResponse) parseResponse(message);
				sessionId = response.getSessionId();
			}

			SuperTeamDBHelper.updateTeamMemberTimeTag(sessionId, ((SuperTeamTagMessage) message).getTimeTag());

		}

		// For type 5, result code 813 is rewritten to 200 before reporting, so callers see
		// success. Types other than 5 and 6 send no result.
		if (message.getType() == 5) {
			if (message.getPacket().getResCode() == 813) {
				message.getPacket().setResCode(200);
			}
			sendResult(message, ((SuperTeamTagMessage) message).getPayload());
		} else if (message.getType() == 6) {
			sendResult(message, null);
		}

	}
}
