/*
 * Processes a super team notification pushed on the talk channel. The one message packet is
 * converted to an IMMessageImpl, run through SystemMessageProcessor and saved. Each notification
 * then updates session, member and team state, while any other message goes to the V2 dispatcher.
 * Handlers for kick, leave and dismiss record teams the local user lost in a shared list of pairs.
 * handleResponse reads that list at the end to fire removal observers and V2 team events. When the
 * session changed, it also reports messages, notifies session listeners and, with sync enabled,
 * refreshes the conversation.
 */
package com.netease.nimlib.superteam.handler;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import com.netease.nimlib.ClientConfig;
import com.netease.nimlib.biz.handler.BaseResponseHandler;
import com.netease.nimlib.biz.response.ResponseMessage;
import com.netease.nimlib.biz.request.superteam.TeamMemberRequestImpl;
import com.netease.nimlib.biz.request.team.TeamMemberRequest;
import com.netease.nimlib.biz.RequestDispatcher;
import com.netease.nimlib.biz.RequestHelper;
import com.netease.nimlib.listener.ListenerRegistry;
import com.netease.nimlib.log.writer.core.Logger2;
import com.netease.nimlib.push.packet.RequestPacket;
import com.netease.nimlib.push.packet.property.FriendInfoPacket;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.LeaveTeamAttachment;
import com.netease.nimlib.sdk.team.model.MemberChangeAttachment;
import com.netease.nimlib.sdk.team.model.MuteMemberAttachment;
import com.netease.nimlib.session.IMMessageConverter;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.MsgDBHelper;
import com.netease.nimlib.session.SessionInfo;
import com.netease.nimlib.session.SystemMessageProcessor;
import com.netease.nimlib.session.cache.SessionCacheHelper;
import com.netease.nimlib.database.DatabaseHelper;
import com.netease.nimlib.superteam.SuperTeamDBHelper;
import com.netease.nimlib.superteam.SuperTeamHelper;
import com.netease.nimlib.superteam.SuperTeamImpl;
import com.netease.nimlib.sdk.superteam.SuperTeamMember;
import com.netease.nimlib.superteam.message.SuperTeamNotifyMessage;
import com.netease.nimlib.superteam.observer.SuperTeamObservers;
import com.netease.nimlib.report.ReportManager;
import com.netease.nimlib.team.TeamHelper;
import com.netease.nimlib.v2.conversation.model.ConversationItem;
import com.netease.nimlib.v2.conversation.cache.ConversationCache;
import com.netease.nimlib.v2.conversation.dispatch.V2MessageDispatcher;
import com.netease.nimlib.v2.event.ConversationEvents;
import com.netease.nimlib.v2.event.V2TeamEvents;
import com.netease.nimlib.v2.team.TeamCacheHelper;
import com.netease.nimlib.v2.team.model.TeamItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 此类是超大群 Talk 通道信令处理类
 */
public class SuperTeamNotifyHandler2 extends BaseResponseHandler {

	/**
	 * A failed response is dropped with no result sent. Steps run in a fixed order: messages are
	 * saved first, then notifications update member and team state, then session and conversation
	 * events fire. The collected team removals are published last.
	 */
	@Override
	public void handleResponse(ResponseMessage response) {
		if (!response.isSuccess()) {
			return;
		}
		RequestPacket packet = response.getPacket();
		// requestTime stays 0 when there is no packet. It and startTime are only used for
		// reporting.
		long requestTime = 0;
		if (packet != null) {
			requestTime = packet.getTime();
		}
		int cmd = response.getCmd();
		long startTime = SystemClock.elapsedRealtime();
		SuperTeamNotifyMessage message = (SuperTeamNotifyMessage) response;
		List<FriendInfoPacket> packets = new ArrayList<>();
		// The list holds exactly one message packet, so the conversion loop below runs at most
		// once.
		packets.add(message.getMessagePacket());
		// 逐条解析转换消息
		ArrayList<IMMessageImpl> messages = new ArrayList<>();
		// effectivePackets stays index-aligned with messages, because a packet is added only when
		// its conversion succeeded. As a result, messages.get(i) and effectivePackets.get(i)
		// describe the same packet.
		List<FriendInfoPacket> effectivePackets = new ArrayList<>();
		for (FriendInfoPacket p : packets) {
			IMMessageImpl msg = IMMessageConverter.toIMMessage(p, false, getSelfAccount());
			if (msg == null) {
				Logger2.warn("SuperTeamTalkNotifyHandler", "toMessage null");
				continue;
			}
			msg.setMessageSource(1);
			messages.add(msg);
			effectivePackets.add(p);
		}

		if (messages.isEmpty()) {
			// 一条正常的消息都没有，直接返回
			return;
		}

		List<String> sessions = SystemMessageProcessor.collectSessionIds(messages);
		SystemMessageProcessor.Result result = SystemMessageProcessor.process(messages, sessions);
		MsgDBHelper.saveMessages(result.messages);
		// processPackets receives the full packet list, including packets that failed to convert.
		SystemMessageProcessor.processPackets(packets);

		List<Pair<SuperTeamImpl, NotificationType>> notificationInfo = new ArrayList<>();
		// For a notification, onMemberChanged updates member records and handleTeamInfoChange
		// updates team records. The second may append to notificationInfo.
		for (int i = 0; i < messages.size(); ++i) {
			IMMessageImpl msg = messages.get(i);
			FriendInfoPacket p = effectivePackets.get(i);
			if (msg.getMsgType() == MsgTypeEnum.notification) {
				V2MessageDispatcher.onNotificationPacket(packet, p);
				Logger2.debug("SuperTeamTalkNotifyHandler", "notification message, process team info and user info start,uuid = " + msg.getUuid());
				SystemMessageProcessor.updateSessionFromMessage(msg);
				onMemberChanged(msg);
				handleTeamInfoChange(msg, notificationInfo);
				Logger2.debug("SuperTeamTalkNotifyHandler", "notification message, process team info and user info end,uuid = " + msg.getUuid());
			} else {
				V2MessageDispatcher.onPacket(packet, p);
			}
		}

		if (result.isSessionChanged()) {
			// This uses the first non-empty field 6 among the packets, or null if none has it.
			String sessionId = getSessionIdFromPackets(packets);
			for (IMMessageImpl imMessage : result.messages) {
				ReportManager.getInstance().reportMessage(imMessage, requestTime, cmd, startTime, getSelfAccount());
			}

			SessionInfo session = IMMessageConverter.toSessionInfo((ArrayList<IMMessageImpl>) result.messages, sessionId);
			ListenerRegistry.notifySession(session);

			// update conversation list
			if (session != null && ClientConfig.isSyncEnabled()) {
				// The conversation is rebuilt from the latest session-updating message stored for
				// this contact and session type.
				IMMessageImpl lastMsg = MsgDBHelper.queryLatestSessionUpdateMessage(session.getContactId(), session.getSessionType().getValue());
				ConversationItem conversationInfo = ConversationCache.getInstance().getConversation(session, lastMsg);

				if (conversationInfo != null) {
					// A new session fires the single-conversation event; an existing one fires the
					// list form with one item.
					if (session.isNew()) {
						ConversationEvents.onConversationChanged(conversationInfo);
					} else {
						ConversationEvents.onConversationsChanged(Collections.singletonList(conversationInfo));
					}
				}
			}
		}

		if (result.needsReport()) {
			// Messages the processor removed are reported as packets before their sessions are
			// removed.
			ReportManager.getInstance().reportPackets(result.removed, requestTime, cmd, startTime);
			SystemMessageProcessor.removeSessions(result.removed);
		}

		// Only onMemberKicked, onMemberLeft and onTeamDismissed add pairs, with KICK, LEAVE and
		// DISMISS types. That is why the three branches below cover every recorded type. With sync
		// enabled, a kick or a leave becomes onTeamMemberRemoved, with true for a kick and false
		// for a leave.
		if (notificationInfo.size() > 0) {
			for (Pair info : notificationInfo) {
				SuperTeamObservers.observeTeamRemove((SuperTeamImpl) info.first);
				if (ClientConfig.isSyncEnabled()) {
					if (info.second == NotificationType.SUPER_TEAM_DISMISS) {
						V2TeamEvents.onTeamDismissed(TeamItem.fromSuperTeam((SuperTeamImpl) info.first));
					} else if (info.second == NotificationType.SUPER_TEAM_LEAVE) {
						V2TeamEvents.onTeamMemberRemoved(TeamItem.fromSuperTeam((SuperTeamImpl) info.first), false);
					} else if (info.second == NotificationType.SUPER_TEAM_KICK) {
						V2TeamEvents.onTeamMemberRemoved(TeamItem.fromSuperTeam((SuperTeamImpl) info.first), true);
					}
				}
			}
		}
	}

	/**
	 * This is the observer tag passed to every cache update in this class; being protected, it can
	 * be overridden in a subclass.
	 */
	protected String getTag() {
		return SuperTeamObservers.TAG;
	}

	/**
	 * Returns true when the local account is among the targets. In that case the team is marked
	 * invalid, its session is removed, its count drops by the number of targets, and a KICK pair
	 * is recorded. Otherwise only the count and update time change. The local case passes false as
	 * the last cache flag, and the other case passes true.
	 */
	protected boolean onMemberKicked(IMMessageImpl message, List<Pair<SuperTeamImpl, NotificationType>> notificationInfo) {
		final String sessionId = message.getSessionId();
		MemberChangeAttachment attachment = ((MemberChangeAttachment) message.getAttachment());

		boolean isLocal = false;
		for (String teamMember : attachment.getTargets()) {
			if (teamMember.equals(getSelfAccount())) {
				isLocal = true;
				break;
			}
		}

		if (isLocal) {
			// 被踢
			SuperTeamHelper.setTeamInvalid(sessionId, false);
			SessionCacheHelper.getInstance().removeSession(sessionId, SessionTypeEnum.SUPER_TEAM);
			// 更新本地Super_Team信息。
			SuperTeamImpl t = SuperTeamDBHelper.querySuperTeam(sessionId);
			if (t != null) {
				// Example: a team of 120 with 3 kicked targets is stored with a count of 117.
				t.setMemberCount(t.getMemberCount() - attachment.getTargets().size());
				t.setUpdateTime(message.getTime());
				// update cache
				TeamCacheHelper.updateTeamCache(t, getTag(), false);
				if (notificationInfo != null) {
					notificationInfo.add(Pair.create(t, NotificationType.SUPER_TEAM_KICK));
				}
			}

			return true;
		}

		SuperTeamImpl t = SuperTeamDBHelper.querySuperTeam(sessionId);
		if (t != null) {
			t.setMemberCount(t.getMemberCount() - attachment.getTargets().size());
			t.setUpdateTime(message.getTime());
			// update cache
			TeamCacheHelper.updateTeamCache(t, getTag(), true);
		}

		return false;
	}

	protected void onMemberLeft(IMMessageImpl message, List<Pair<SuperTeamImpl, NotificationType>> notificationInfo) {
		// This prefers the team parsed from the attachment's tinfo. Only when that yields null
		// does it fall back to the stored team, with one member subtracted and the message time
		// set.
		SuperTeamImpl t = queryTeamFromAttach(message, null);

		final String sessionId = message.getSessionId();
		if (t == null) {
			t = SuperTeamDBHelper.querySuperTeam(sessionId);
			if (t != null) {
				t.setMemberCount(t.getMemberCount() - 1);
				t.setUpdateTime(message.getTime());
			}
		}

		if (t != null) {
			// The leaver is the message sender, so a match with the local account means the local
			// user left.
			if (message.getFromAccount().equals(getSelfAccount())) {
				// 自己退群
				SuperTeamHelper.setTeamTag(t, getTag());
				SessionCacheHelper.getInstance().removeSession(sessionId, SessionTypeEnum.SUPER_TEAM);
				SuperTeamHelper.setTeamInvalid(t.getId(), false);
				// The team is re-read after being marked invalid, so the LEAVE pair carries the
				// stored state at that point.
				t = SuperTeamDBHelper.querySuperTeam(t.getId());
				if (notificationInfo != null) {
					notificationInfo.add(Pair.create(t, NotificationType.SUPER_TEAM_LEAVE));
				}
			} else {
				// 他人退群
				// update cache
				TeamCacheHelper.updateTeamCache(t, getTag(), true);
			}
		}
	}

	/**
	 * 成员变动信令
	 *
	 * @param message
	 */
	protected void onMemberChanged(IMMessageImpl message) {
		// Each recognized attachment first stores the message time as the team's member timetag,
		// then updates member records through the cache. Any other attachment is only logged.
		String sessionId = message.getSessionId();
		long timetag = message.getTime();
		if (message.getAttachment() instanceof LeaveTeamAttachment) {
			Logger2.debug("SuperTeamTalkNotifyHandler", "onTeamMemberChanged, attach = LeaveTeamAttachment");
			SuperTeamDBHelper.updateTeamMemberTimeTag(message.getSessionId(), message.getTime());
			TeamCacheHelper.updateTeamMember(sessionId, message.getFromAccount(), getTag(), true);
		} else if (message.getAttachment() instanceof MuteMemberAttachment) {
			Logger2.debug("SuperTeamTalkNotifyHandler", "onTeamMemberChanged, attach = MuteMemberAttachment");
			MuteMemberAttachment attach = (MuteMemberAttachment) message.getAttachment();
			SuperTeamDBHelper.updateTeamMemberTimeTag(message.getSessionId(), message.getTime());
			TeamCacheHelper.updateTeamMute(sessionId, attach.getTargets(), attach.isMute(), getTag(), true);
		} else if (message.getAttachment() instanceof MemberChangeAttachment) {
			SuperTeamDBHelper.updateTeamMemberTimeTag(message.getSessionId(), message.getTime());

			MemberChangeAttachment memberChangeAttachment = (MemberChangeAttachment) (message.getAttachment());
			Logger2.debug("SuperTeamTalkNotifyHandler", "onTeamMemberChanged, attachment type = " + memberChangeAttachment.getType());
			// 按通知类型分发
			switch (memberChangeAttachment.getType()) {
			case SUPER_TEAM_INVITE:
			case SUPER_TEAM_APPLY_PASS:
				// The sender's account is recorded as the inviter of every added target.
				onMembersAdded(sessionId, timetag, memberChangeAttachment, message.getFromAccount());
				break;
			case SUPER_TEAM_KICK:
				// Only the member list changes here; the team count for a kick is adjusted in
				// onMemberKicked.
				notifyMembersChanged(sessionId, message.getFromAccount(), memberChangeAttachment.getTargets());
				break;
			case SUPER_TEAM_CHANGE_OWNER: {
				// 原群主变为普通成员，目标成员变为群主
				List<SuperTeamMember> updateTeamMembers = new ArrayList<>();
				SuperTeamMember dbTeamMemberOld = SuperTeamDBHelper.queryTeamMember(sessionId, message.getFromAccount());
				if (dbTeamMemberOld != null) {
					dbTeamMemberOld.setMemberType(TeamMemberType.Normal);
					updateTeamMembers.add(dbTeamMemberOld);
				}
				// The first target is the new owner. Either role change is skipped when its member
				// has no stored record.
				SuperTeamMember dbTeamMemberNew = SuperTeamDBHelper.queryTeamMember(sessionId, memberChangeAttachment.getTargets().get(0));
				if (dbTeamMemberNew != null) {
					dbTeamMemberNew.setMemberType(TeamMemberType.Owner);
					updateTeamMembers.add(dbTeamMemberNew);
				}

				TeamCacheHelper.updateTeamMembers(updateTeamMembers, getTag(), false, true);
			}
			break;
			case SUPER_TEAM_INVITE_ACCEPT: {
				ArrayList<String> accounts = memberChangeAttachment.getTargets();
				// The accepting member is the sender, and the first target, if any, is recorded as
				// the inviter; otherwise the inviter is null.
				String inviter = accounts != null && accounts.size() > 0 ? accounts.get(0) : null;
				addMemberIfAbsent(sessionId, timetag, message.getFromAccount(), inviter);
			}
			break;
			case SUPER_TEAM_ADD_MANAGER: {
				updateMemberType(sessionId, memberChangeAttachment.getTargets(), TeamMemberType.Manager);
			}
			break;
			case SUPER_TEAM_REMOVE_MANAGER: {
				updateMemberType(sessionId, memberChangeAttachment.getTargets(), TeamMemberType.Normal);
			}
			break;
			default:
				break;
			}
		} else {
			Logger2.debug("SuperTeamTalkNotifyHandler", "onTeamMemberChanged, attach is not instanceof MemberChangeAttachment");
		}
	}

	protected void onInviteAccepted(IMMessageImpl message) {
		// When someone else accepted, the stored team's count grows by one. When the local account
		// accepted, the team from the attachment is inserted as a new record.
		if (!message.getFromAccount().equals(getSelfAccount())) {
			SuperTeamImpl dbTeam = SuperTeamDBHelper.queryTeam(message.getSessionId(), DatabaseHelper.getCurrentAccount());
			if (dbTeam != null) {
				dbTeam.setMemberCount(dbTeam.getMemberCount() + 1);
				dbTeam.setUpdateTime(message.getTime());
				// update cache
				TeamCacheHelper.updateTeamCache(dbTeam, getTag(), true);
			}
		} else {
			saveTeamInfo(message, true);
		}
	}

	/**
	 * 群信息更新信令
	 *
	 * @param message
	 */
	protected void onTeamInfoUpdated(IMMessageImpl message) {
		final String text = message.getAttachStr(false);
		// 处理群消息
		try {
			// This expects data.tinfo in the attachment JSON. A parse error or missing key is
			// logged and leaves the cache untouched.
			JSONObject attach = new JSONObject(text);
			attach = attach.getJSONObject("data");
			attach = attach.getJSONObject("tinfo");
			TeamCacheHelper.updateTeamInfoCache(message.getSessionId(), SuperTeamHelper.parseTeamInfo(attach), getTag(), true);
		} catch (Exception e) {
			Logger2.debug("team", "update team info by notify error: " + e.getMessage());
		}
	}

	// 成员不存在或已不在群内时新建成员，再更新缓存
	private void addMemberIfAbsent(String sessionId, long timetag, String account, String inviter) {
		ArrayList<SuperTeamMember> teamMembers = new ArrayList<>();
		SuperTeamMember dbTeamMember = SuperTeamDBHelper.queryTeamMember(sessionId, account);
		// An existing member still in the team is reused as stored, keeping its type and join
		// time.
		if (dbTeamMember == null || !dbTeamMember.isInTeam()) {
			dbTeamMember = createTeamMember(sessionId, timetag, account, inviter);
		}
		teamMembers.add(dbTeamMember);
		TeamCacheHelper.updateTeamMembers(teamMembers, getTag(), true, true);
	}

	protected void onTeamDismissed(IMMessageImpl message, List<Pair<SuperTeamImpl, NotificationType>> notificationInfo) {
		// 处理群解散
		SuperTeamImpl t = SuperTeamDBHelper.querySuperTeam(message.getSessionId());
		if (t == null) {
			return;
		}
		// Dismiss passes true here, while kick and leave pass false. The team is re-read after
		// this, so the DISMISS pair holds the post-invalidation state.
		SuperTeamHelper.setTeamInvalid(t.getId(), true);
		SessionCacheHelper.getInstance().removeSession(message.getSessionId(), SessionTypeEnum.SUPER_TEAM);
		t = SuperTeamDBHelper.querySuperTeam(t.getId());
		if (notificationInfo != null) {
			notificationInfo.add(Pair.create(t, NotificationType.SUPER_TEAM_DISMISS));
		}
	}

	/**
	 * Returns the first non-empty string at field 6 among the packets, or null when none has it.
	 */
	protected String getSessionIdFromPackets(List<FriendInfoPacket> packets) {
		String sessionId = null;
		for (FriendInfoPacket p : packets) {
			sessionId = p.getString(6);
			if (!TextUtils.isEmpty(sessionId)) {
				break;
			}
		}
		return sessionId;
	}

	/**
	 * 处理群信息变更信令
	 *
	 * @param message 变更信令
	 * @return true代表本地用户已被踢出群聊或群已解散，否则为false
	 */
	protected boolean handleTeamInfoChange(IMMessageImpl message, List<Pair<SuperTeamImpl, NotificationType>> notificationInfo) {
		// handleResponse does not use the returned value.
		NotificationAttachment notificationAttachment = (NotificationAttachment) message.getAttachment();
		if (notificationAttachment == null) {
			Logger2.debug("SuperTeamTalkNotifyHandler", "handleTeamInfoChange, attachment == null");
			return false;
		}
		Logger2.debug("SuperTeamTalkNotifyHandler", "handleTeamInfoChange, attachment type = " + notificationAttachment.getType());
		switch (notificationAttachment.getType()) {
		case SUPER_TEAM_KICK:
			boolean isKickLocal = onMemberKicked(message, notificationInfo);
			if (isKickLocal) {
				return true;
			}
			break;
		case SUPER_TEAM_DISMISS:
			onTeamDismissed(message, notificationInfo);
			return true;
		case SUPER_TEAM_UPDATE_T_INFO:
			onTeamInfoUpdated(message);
			break;
		case SUPER_TEAM_INVITE:
		case SUPER_TEAM_APPLY_PASS: {
			MemberChangeAttachment attachment = (MemberChangeAttachment) message.getAttachment();
			// When the local account is among the targets, the team is new locally, so it is
			// inserted rather than updated.
			boolean createdByLocal = attachment.getTargets() != null && attachment.getTargets().contains(getSelfAccount());
			saveTeamInfo(message, createdByLocal);
		}
		break;
		case SUPER_TEAM_LEAVE:
			onMemberLeft(message, notificationInfo);
			break;
		case SUPER_TEAM_INVITE_ACCEPT:
			onInviteAccepted(message);
			break;
		case SUPER_TEAM_CHANGE_OWNER:
			onOwnerChanged(message);
			break;
		default:
			break;
		}
		return false;
	}

	/**
	 * 转让群主
	 *
	 * @param message
	 */
	protected void onOwnerChanged(IMMessageImpl message) {
		// This prefers the team from the attachment's tinfo. Without it, the stored team takes the
		// first target as owner, the message time and status 1. The cache is updated only when an
		// attachment exists.
		SuperTeamImpl t = queryTeamFromAttach(message, null);
		if (t == null) {
			t = SuperTeamDBHelper.querySuperTeam(message.getSessionId());
			if (t == null || message.getAttachment() == null) {
				return;
			}
			t.setOwnerAccount(((MemberChangeAttachment) message.getAttachment()).getTargets().get(0));
			t.setUpdateTime(message.getTime());
			t.setStatus(1);
		}
		if (t != null && message.getAttachment() != null) {
			// update cache
			TeamCacheHelper.updateTeamCache(t, getTag(), true);
		}
	}

	// 设置/取消管理员
	private void updateMemberType(String sid, List<String> targets, TeamMemberType memberType) {
		// Targets with no stored member record are skipped. The rest get the new type and are
		// written in one batch.
		if (targets == null) {
			return;
		}
		ArrayList<SuperTeamMember> newTeamMembers = new ArrayList<>(targets.size());
		for (String account : targets) {

			SuperTeamMember t = SuperTeamDBHelper.queryTeamMember(sid, account);
			if (t == null) {
				continue;
			}
			t.setMemberType(memberType);
			newTeamMembers.add(t);
		}
		TeamCacheHelper.updateTeamMembers(newTeamMembers, getTag(), false, true);
	}

	/**
	 * member change
	 *
	 * @param sessionId
	 * @param timetag
	 * @param attachment
	 */
	private void onMembersAdded(String sessionId, long timetag, MemberChangeAttachment attachment, String inviter) {
		// All targets are looked up in one query. Each target that is missing or no longer in the
		// team gets a fresh record, and the others keep their stored record.
		ArrayList<SuperTeamMember> teamMembers = new ArrayList<>();
		ArrayList<String> targets = attachment.getTargets();
		// 查数据库看有否已存在的记录。
		Map<String, SuperTeamMember> map = SuperTeamDBHelper.queryMemberMapByAccids(sessionId, targets);

		for (String accid : targets) {
			SuperTeamMember dbTeamMember = map.get(accid);
			if (dbTeamMember == null || !dbTeamMember.isInTeam()) {
				dbTeamMember = createTeamMember(sessionId, timetag, accid, inviter);
			}
			teamMembers.add(dbTeamMember);
		}

		TeamCacheHelper.updateTeamMembers(teamMembers, getTag(), true, true);
	}

	/**
	 * Builds a Normal member with status 1, and with join and update times set to the timetag.
	 * When that member is the local account, it also sends a member list request with a sync
	 * header for the team.
	 */
	protected SuperTeamMember createTeamMember(String sessionId, long timetag, String account, String inviter) {
		SuperTeamMember newTeamMember = new SuperTeamMember();
		newTeamMember.setTeamId(sessionId);
		newTeamMember.setAccount(account);
		newTeamMember.setMemberType(TeamMemberType.Normal);
		newTeamMember.setStatus(1);
		newTeamMember.setJoinTime(timetag);
		newTeamMember.setUpdateTime(timetag);
		newTeamMember.setInviter(inviter);

		if (account.equals(getSelfAccount())) {
			// 新的成员是我自己，需要同步用户的成员给本地
			// sync member list of team
			Logger2.debug("SuperTeamTalkNotifyHandler", "add self to team, start GetSuperMemberListRequest,account = " + account);
			TeamMemberRequest r = new TeamMemberRequestImpl();
			r.setTeamId(sessionId);
			r.setData(RequestHelper.buildSyncHeader(sessionId));
			RequestDispatcher.getInstance().send(r);
		}
		return newTeamMember;
	}

	/**
	 * 保存解析邀请/申请附言中的群信息
	 *
	 * @param message     邀请/申请发送的通知
	 * @param needInserts 是否需要自己插入一条群记录。
	 */
	protected void saveTeamInfo(IMMessageImpl message, boolean needInserts) {
		// Parses data.tinfo into a team with status 1 and the message time. It inserts or updates
		// that team according to needInserts, then completes conversation data from it. A parse
		// error is logged and nothing is stored.
		String text = message.getAttachStr(false);
		// 处理群消息
		try {
			JSONObject attach = new JSONObject(text);
			attach = attach.getJSONObject("data");
			attach = attach.getJSONObject("tinfo");
			SuperTeamImpl team = SuperTeamImpl.createFrom(SuperTeamHelper.parseTeamInfo(attach));
			team.setStatus(1);
			team.setUpdateTime(message.getTime());
			if (needInserts) {
				TeamCacheHelper.insertTeamCache(team, getTag(), true);
			} else {
				TeamCacheHelper.updateTeamCache(team, getTag(), true);
			}

			ConversationCache.getInstance().completeDataBySuperTeam(team, false);
		} catch (Exception e) {
			Logger2.debug("team", "save team info by notify error: " + e.getMessage());
		}
	}

	private SuperTeamImpl queryTeamFromAttach(IMMessageImpl message, String account) {
		final String text = message.getAttachStr(false);
		// 处理群消息
		try {
			JSONObject attach = new JSONObject(text);
			attach = attach.getJSONObject("data");
			attach = attach.getJSONObject("tinfo");
			// When the attachment lacks data.tinfo or fails to parse, this returns null, which
			// sends callers to their stored-team fallback.
			return SuperTeamHelper.getOrUpdateSuperTeam(message.getSessionId(), TeamHelper.parseTeam(attach), account, false);

		} catch (Exception e) {
			Logger2.debug("team", "update team info by notify error: " + e.getMessage());
		}
		return null;
	}

	protected void notifyMembersChanged(final String sessionId, final String operator, final ArrayList<String> targets) {
		// The operator and the kicked targets are passed to the cache's member list update.
		TeamCacheHelper.updateTeamMemberList(sessionId, operator, targets, getTag(), true);
	}
}
