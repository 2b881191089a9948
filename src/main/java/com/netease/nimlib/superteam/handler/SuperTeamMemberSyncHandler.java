/*
 * Applies a successful super team member sync. Each packet in the sync message becomes a
 * SuperTeamMember, and the batch updates the team member cache. The teams it returns then refresh
 * their conversations, and the response timetag is stored as the new sync point. A failed response
 * changes nothing, not even the timetag.
 */
package com.netease.nimlib.superteam.handler;

import com.netease.nimlib.biz.RequestHelper;
import com.netease.nimlib.biz.handler.BaseResponseHandler;
import com.netease.nimlib.biz.response.ResponseMessage;
import com.netease.nimlib.log.writer.core.Logger2;
import com.netease.nimlib.push.packet.property.FriendInfoPacket;
import com.netease.nimlib.superteam.SuperTeamImpl;
import com.netease.nimlib.sdk.superteam.SuperTeamMember;
import com.netease.nimlib.superteam.message.SuperTeamMemberSyncMessage;
import com.netease.nimlib.superteam.observer.SuperTeamObservers;
import com.netease.nimlib.v2.conversation.cache.ConversationCache;
import com.netease.nimlib.v2.team.TeamCacheHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 处理超大群成员同步响应
 */
public class SuperTeamMemberSyncHandler extends BaseResponseHandler {
	@Override
	public void handleResponse(ResponseMessage message) {
		if (!message.isSuccess()) {
			return;
		}
		SuperTeamMemberSyncMessage syncMessage = (SuperTeamMemberSyncMessage) message;
		long newTimeTag = syncMessage.getTimetag();
		List<SuperTeamMember> syncMembers = new ArrayList<>();

		for (FriendInfoPacket packet : syncMessage.getPackets()) {
			syncMembers.add(SuperTeamMember.fromPacket(packet));
		}

		Logger2.info("ui", "sync my super team member size=" + syncMembers.size() + ", response timetag=" + newTimeTag);

		// An empty sync skips the cache and conversation updates but still stores the timetag.
		if (syncMembers.size() > 0) {
			// update cache
			List<SuperTeamImpl> superTeamList = TeamCacheHelper.updateTeamMembers(syncMembers, SuperTeamObservers.TAG, false, false);
			// The raw Collection cast is what lets the SuperTeamImpl list pass to
			// updateConversations.
			ConversationCache.getInstance().updateConversations((Collection) superTeamList);
		}
		// This is stored last, so it is not reached if an earlier step throws.
		RequestHelper.setSyncTimetag(newTimeTag);
	}
}
