/*
 * Converts in both directions between the public V2 signalling parameter and model types and
 * FriendInfoPacket, a property map keyed by small integers. The build methods read one params
 * object and write its fields under fixed keys, returning an empty packet when params is null. The
 * parse methods read a received packet back into the model implementations, and parseEvent and
 * parseRoomInfo reuse parseChannelInfo, parseMembers and parsePushConfig on the same packet.
 * Member lists and events travel as JSON strings inside the packet and are read with org.json;
 * JSON errors are logged rather than thrown.
 */
package com.netease.nimlib.v2.c.protocol;

import android.text.TextUtils;

import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.packet.property.FriendInfoPacket;
import com.netease.nimlib.sdk.v2.avsignalling.config.V2NIMSignallingConfig;
import com.netease.nimlib.sdk.v2.avsignalling.config.V2NIMSignallingPushConfig;
import com.netease.nimlib.sdk.v2.avsignalling.config.V2NIMSignallingRtcConfig;
import com.netease.nimlib.sdk.v2.avsignalling.enums.V2NIMSignallingChannelType;
import com.netease.nimlib.sdk.v2.avsignalling.enums.V2NIMSignallingEventType;
import com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingChannelInfo;
import com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingEvent;
import com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingMember;
import com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingRoomInfo;
import com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingRtcInfo;
import com.netease.nimlib.sdk.v2.avsignalling.params.V2NIMSignallingAcceptInviteParams;
import com.netease.nimlib.sdk.v2.avsignalling.params.V2NIMSignallingCallParams;
import com.netease.nimlib.sdk.v2.avsignalling.params.V2NIMSignallingCallSetupParams;
import com.netease.nimlib.sdk.v2.avsignalling.params.V2NIMSignallingCancelInviteParams;
import com.netease.nimlib.sdk.v2.avsignalling.params.V2NIMSignallingInviteParams;
import com.netease.nimlib.sdk.v2.avsignalling.params.V2NIMSignallingJoinParams;
import com.netease.nimlib.sdk.v2.avsignalling.params.V2NIMSignallingRejectInviteParams;
import com.netease.nimlib.util.JsonUtils;
import com.netease.nimlib.v2.signalling.model.SignallingChannelInfoImpl;
import com.netease.nimlib.v2.signalling.model.SignallingEventImpl;
import com.netease.nimlib.v2.signalling.model.SignallingMemberImpl;
import com.netease.nimlib.v2.signalling.model.SignallingRoomInfoImpl;
import com.netease.nimlib.v2.signalling.model.SignallingRtcInfoImpl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 音视频信令协议
 * 协议转换
 */
public class SignallingProtocolTransfer {

    /**
     * Key layout shared with the parsers: 1 channel type value, 2 channel name, 7 channel
     * extension, 11 callee account, 12 request id, 20 server extension. Channel type is written
     * only when non-null; the other strings are put as given, null included.
     */
    public static FriendInfoPacket buildCallPacket(V2NIMSignallingCallParams params) {
        FriendInfoPacket p = new FriendInfoPacket();

        if (params == null) {
            return p;
        }

        if (params.getChannelType() != null) {
            p.put(1, params.getChannelType().getValue());
        }
        p.put(11, params.getCalleeAccountId());
        p.put(12, params.getRequestId());
        p.put(2, params.getChannelName());
        p.put(7, params.getChannelExtension());
        p.put(20, params.getServerExtension());

        V2NIMSignallingConfig signallingConfig = params.getSignallingConfig();
        // Booleans go on the wire as 1 or 0; key 23 (self uid) is left out when the uid is null.
        if (signallingConfig != null) {
            p.put(21, signallingConfig.isOfflineEnabled() ? 1 : 0);
            p.put(17, signallingConfig.isUnreadEnabled() ? 1 : 0);
            if (signallingConfig.getSelfUid() != null) {
                p.put(23, signallingConfig.getSelfUid());
            }
        } else {// 没有配置，默认开启上述功能
            p.put(21, 1);
            p.put(17, 1);
        }

        V2NIMSignallingPushConfig pushConfig = params.getPushConfig();
        // Push fields are sent only when a push config is given; with none, keys 13 to 16 are
        // absent, and parsePushConfig on such a packet returns null.
        if (pushConfig != null) {
            p.put(13, pushConfig.isPushEnabled() ? 1 : 0);
            p.put(14, pushConfig.getPushTitle());
            p.put(15, pushConfig.getPushContent());
            p.put(16, pushConfig.getPushPayload());
        }

        V2NIMSignallingRtcConfig rtcConfig = params.getRtcConfig();
        if (rtcConfig != null) {
            p.put(25, rtcConfig.getRtcChannelName());
            // The token TTL is boxed and written only when set, so an unset TTL stays
            // distinguishable from zero.
            if (rtcConfig.getRtcTokenTtl() != null) {
                p.put(26, rtcConfig.getRtcTokenTtl());
            }
            p.put(28, rtcConfig.getRtcParams());
        }

        return p;
    }

    /**
     * Reads channel fields under the same keys that buildCallPacket writes, plus 3 (channel id), 4
     * and 5 (create and update times) and 6 (creator). The offline flag is true only when key 8
     * holds 0: a 0 gives offline true, a 1 gives false.
     */
    public static V2NIMSignallingChannelInfo parseChannelInfo(FriendInfoPacket p) {
        if (p == null) {
            return null;
        }

        String channelName = p.getString(2);
        String channelId = p.getString(3);
        int channelType = p.getInteger(1);
        String channelExtension = p.getString(7);
        long createTime = p.getLong(4);
        long updateTime = p.getLong(5);
        String creatorAccountId = p.getString(6);
        boolean isOffline = p.getInteger(8) == 0;

        SignallingChannelInfoImpl channelInfo = new SignallingChannelInfoImpl();
        channelInfo.setChannelName(channelName);
        channelInfo.setChannelId(channelId);
        // The raw integer is mapped through V2NIMSignallingChannelType.typeOfValue, which decides
        // what an unknown value becomes.
        channelInfo.setChannelType(V2NIMSignallingChannelType.typeOfValue(channelType));
        channelInfo.setChannelExtension(channelExtension);
        channelInfo.setCreateTime(createTime);
        channelInfo.setUpdateTime(updateTime);
        channelInfo.setCreatorAccountId(creatorAccountId);
        channelInfo.setOffline(isOffline);
        return channelInfo;
    }

    public static V2NIMSignallingRtcInfo parseRtcInfo(FriendInfoPacket p) {
        if (p == null) {
            return null;
        }

        // Left null when key 26 is absent, so callers can tell a missing TTL from one of zero; the
        // name and extra come from keys 27 and 29, not the 25 and 28 that the builders write.
        Long rtcTokenTtl = null;
        if (p.has(26)) {
            rtcTokenTtl = p.getLong(26);
        }
        String rtcChannelName = p.getString(27);
        String rtcExtra = p.getString(29);

        SignallingRtcInfoImpl rtcInfo = new SignallingRtcInfoImpl();
        rtcInfo.setRtcChannelName(rtcChannelName);
        rtcInfo.setRtcTokenTtl(rtcTokenTtl);
        rtcInfo.setRtcExtra(rtcExtra);

        return rtcInfo;
    }

    /**
     * Never returns null: a null packet, a missing or empty key 18, or bad JSON all give a list,
     * possibly empty.
     */
    public static List<V2NIMSignallingMember> parseMembers(FriendInfoPacket p) {
        List<V2NIMSignallingMember> members = new ArrayList<>();

        if (p == null) {
            return members;
        }

        String json = p.getString(18);

        if (TextUtils.isEmpty(json)) {
            return members;
        }

        try {
            JSONArray ja = new JSONArray(json);
            int len = ja.length();
            // The list is replaced before the loop, so if element i throws JSONException the
            // members before it are kept; for a three-element array whose second entry is not an
            // object, the result holds only the first member.
            members = new ArrayList<>(len);

            for (int i = 0; i < len; i++) {
                JSONObject jo = ja.getJSONObject(i);
                V2NIMSignallingMember member = parseMember(jo);

                if (member != null) {
                    members.add(member);
                }
            }
        } catch (JSONException e) {
            NimLog.error("V2SignallingProtocolTransfer", "create members from json = " + json + " , e = " + e);
        }

        return members;
    }

    /**
     * Key 19 holds a JSON object with an integer type and an optional member object; the remaining
     * fields come straight from the packet, and the channel info is parsed from the same packet.
     */
    public static V2NIMSignallingEvent parseEvent(FriendInfoPacket p) {
        if (p == null) {
            return null;
        }

        String json = p.getString(19);
        int type = 0;
        V2NIMSignallingMember member = null;
        // If the JSON cannot be parsed, type stays 0 and member stays null, and the event is still
        // built from the packet's other keys; optInt also yields 0 when the type field is missing.
        try {
            JSONObject jo = new JSONObject(json);
            type = jo.optInt("type");
            JSONObject jm = jo.optJSONObject("member");
            member = parseMember(jm);
        } catch (JSONException e) {
            NimLog.error("V2SignallingProtocolTransfer", "getSignalEventType, e = " + e);
        }
        V2NIMSignallingEventType eventType = V2NIMSignallingEventType.typeOfValue(type);
        V2NIMSignallingChannelInfo channelInfo = SignallingProtocolTransfer.parseChannelInfo(p);
        String channelExtension = p.getString(10);
        String extra = p.getString(20);
        long timestamp = p.getLong(24);
        String requestOrCallee = p.getString(11);
        String requestId = p.getString(12);
        V2NIMSignallingPushConfig pushConfig = parsePushConfig(p);
        Boolean isUnreadEnabled = null;
        // Unread stays null when key 17 is absent; otherwise it is true only for the value 1.
        if (p.has(17)) {
            isUnreadEnabled = p.getInteger(17) == 1;
        }

        SignallingEventImpl event = new SignallingEventImpl();
        event.setEventType(eventType);
        event.setChannelInfo(channelInfo);
        event.setChannelExtension(channelExtension);
        event.setServerExtension(extra);
        event.setTime(timestamp);
        // Keys 10 and 11 hold the two accounts, and their roles swap by event type: for reject and
        // accept, key 10 is the invitee and key 11 the inviter; for invite and cancel-invite, the
        // reverse. For any other type neither account is set.
        if (eventType == V2NIMSignallingEventType.V2NIM_SIGNALLING_EVENT_TYPE_REJECT ||
                eventType == V2NIMSignallingEventType.V2NIM_SIGNALLING_EVENT_TYPE_ACCEPT) {
            event.setInviteeAccountId(channelExtension);
            event.setInviterAccountId(requestOrCallee);
        } else if (eventType == V2NIMSignallingEventType.V2NIM_SIGNALLING_EVENT_TYPE_INVITE
                || eventType == V2NIMSignallingEventType.V2NIM_SIGNALLING_EVENT_TYPE_CANCEL_INVITE) {
            event.setInviteeAccountId(requestOrCallee);
            event.setInviterAccountId(channelExtension);
        }
        event.setRequestId(requestId);
        event.setPushConfig(pushConfig);
        event.setUnreadEnabled(isUnreadEnabled);
        event.setMember(member);
        return event;
    }

    /**
     * Returns null when none of keys 13 to 16 is present, so an event without push data carries no
     * push config. If only some keys are present the rest take defaults: enabled is true unless
     * key 13 is present and not 1. For example, a packet with only a title gives enabled true,
     * that title, and null content and payload.
     */
    private static V2NIMSignallingPushConfig parsePushConfig(FriendInfoPacket p) {
        if (p == null) {
            return null;
        }

        boolean isEnabled = true;
        String title = null;
        String content = null;
        String payload = null;
        boolean hasAny = false;
        if (p.has(13)) {
            isEnabled = p.getInteger(13) == 1;
            hasAny = true;
        }
        if (p.has(14)) {
            title = p.getString(14);
            hasAny = true;
        }
        if (p.has(15)) {
            content = p.getString(15);
            hasAny = true;
        }
        if (p.has(16)) {
            payload = p.getString(16);
            hasAny = true;
        }

        if (!hasAny) {
            return null;
        }

        return new V2NIMSignallingPushConfig(isEnabled, title, content, payload);
    }

    /**
     * Uses the same config and RTC layout as buildCallPacket, but addresses an existing channel by
     * id (key 3) and puts the caller account under key 11; no push config or channel name is sent.
     */
    public static FriendInfoPacket buildCallSetupPacket(V2NIMSignallingCallSetupParams params) {
        FriendInfoPacket p = new FriendInfoPacket();

        if (params == null) {
            return p;
        }

        p.put(3, params.getChannelId());
        p.put(11, params.getCallerAccountId());
        p.put(12, params.getRequestId());
        p.put(20, params.getServerExtension());

        V2NIMSignallingConfig signallingConfig = params.getSignallingConfig();
        if (signallingConfig != null) {
            p.put(21, signallingConfig.isOfflineEnabled() ? 1 : 0);
            p.put(17, signallingConfig.isUnreadEnabled() ? 1 : 0);
            if (signallingConfig.getSelfUid() != null) {
                p.put(23, signallingConfig.getSelfUid());
            }
        } else {
            p.put(21, 1);
            p.put(17, 1);
        }

        V2NIMSignallingRtcConfig rtcConfig = params.getRtcConfig();
        if (rtcConfig != null) {
            p.put(25, rtcConfig.getRtcChannelName());
            if (rtcConfig.getRtcTokenTtl() != null) {
                p.put(26, rtcConfig.getRtcTokenTtl());
            }
            p.put(28, rtcConfig.getRtcParams());
        }

        return p;
    }

    /**
     * Only channel id, server extension, signalling config and RTC config are sent; with no
     * config, offline and unread default to 1 as in the other builders.
     */
    public static FriendInfoPacket buildJoinPacket(V2NIMSignallingJoinParams params) {
        FriendInfoPacket p = new FriendInfoPacket();

        if (params == null) {
            return p;
        }

        p.put(3, params.getChannelId());
        p.put(20, params.getServerExtension());

        V2NIMSignallingConfig signallingConfig = params.getSignallingConfig();
        if (signallingConfig != null) {
            p.put(21, signallingConfig.isOfflineEnabled() ? 1 : 0);
            p.put(17, signallingConfig.isUnreadEnabled() ? 1 : 0);
            if (signallingConfig.getSelfUid() != null) {
                p.put(23, signallingConfig.getSelfUid());
            }
        } else {
            p.put(21, 1);
            p.put(17, 1);
        }

        V2NIMSignallingRtcConfig rtcConfig = params.getRtcConfig();
        if (rtcConfig != null) {
            p.put(25, rtcConfig.getRtcChannelName());
            if (rtcConfig.getRtcTokenTtl() != null) {
                p.put(26, rtcConfig.getRtcTokenTtl());
            }
            p.put(28, rtcConfig.getRtcParams());
        }

        return p;
    }

    /**
     * Carries the invitee under key 11 and optional push fields, but no RTC config.
     */
    public static FriendInfoPacket buildInvitePacket(V2NIMSignallingInviteParams params) {
        FriendInfoPacket p = new FriendInfoPacket();

        if (params == null) {
            return p;
        }

        p.put(3, params.getChannelId());
        p.put(11, params.getInviteeAccountId());
        p.put(12, params.getRequestId());
        p.put(20, params.getServerExtension());

        V2NIMSignallingConfig signallingConfig = params.getSignallingConfig();
        if (signallingConfig != null) {
            p.put(21, signallingConfig.isOfflineEnabled() ? 1 : 0);
            p.put(17, signallingConfig.isUnreadEnabled() ? 1 : 0);
            if (signallingConfig.getSelfUid() != null) {
                p.put(23, signallingConfig.getSelfUid());
            }
        } else {
            p.put(21, 1);
            p.put(17, 1);
        }

        V2NIMSignallingPushConfig pushConfig = params.getPushConfig();
        if (pushConfig != null) {
            p.put(13, pushConfig.isPushEnabled() ? 1 : 0);
            p.put(14, pushConfig.getPushTitle());
            p.put(15, pushConfig.getPushContent());
            p.put(16, pushConfig.getPushPayload());
        }

        return p;
    }

    /**
     * Unlike the call, invite and join builders, this reads the offline flag from the params
     * directly and sends no unread flag (key 17) or self uid.
     */
    public static FriendInfoPacket buildCancelInvitePacket(V2NIMSignallingCancelInviteParams params) {
        FriendInfoPacket p = new FriendInfoPacket();

        if (params == null) {
            return p;
        }

        p.put(3, params.getChannelId());
        p.put(11, params.getInviteeAccountId());
        p.put(12, params.getRequestId());
        p.put(20, params.getServerExtension());
        p.put(21, params.isOfflineEnabled() ? 1 : 0);

        V2NIMSignallingPushConfig pushConfig = params.getPushConfig();
        if (pushConfig != null) {
            p.put(13, pushConfig.isPushEnabled() ? 1 : 0);
            p.put(14, pushConfig.getPushTitle());
            p.put(15, pushConfig.getPushContent());
            p.put(16, pushConfig.getPushPayload());
        }

        return p;
    }

    /**
     * Key 11 carries the inviter here, the account being answered; the offline flag is the only
     * setting sent.
     */
    public static FriendInfoPacket buildRejectInvitePacket(V2NIMSignallingRejectInviteParams params) {
        FriendInfoPacket p = new FriendInfoPacket();

        if (params == null) {
            return p;
        }

        p.put(3, params.getChannelId());
        p.put(11, params.getInviterAccountId());
        p.put(12, params.getRequestId());
        p.put(20, params.getServerExtension());
        p.put(21, params.isOfflineEnabled() ? 1 : 0);

        return p;
    }

    /**
     * Same fields and keys as buildRejectInvitePacket, built from accept params.
     */
    public static FriendInfoPacket buildAcceptInvitePacket(V2NIMSignallingAcceptInviteParams params) {
        FriendInfoPacket p = new FriendInfoPacket();

        if (params == null) {
            return p;
        }

        p.put(3, params.getChannelId());
        p.put(11, params.getInviterAccountId());
        p.put(12, params.getRequestId());
        p.put(20, params.getServerExtension());
        p.put(21, params.isOfflineEnabled() ? 1 : 0);

        return p;
    }

    /**
     * Reads channel info and the member list from the same packet; members are never null, since
     * parseMembers returns an empty list at worst.
     */
    public static V2NIMSignallingRoomInfo parseRoomInfo(FriendInfoPacket p) {
        if (p == null) {
            return null;
        }

        SignallingRoomInfoImpl roomInfo = new SignallingRoomInfoImpl();
        roomInfo.setChannelInfo(SignallingProtocolTransfer.parseChannelInfo(p));
        roomInfo.setMembers(SignallingProtocolTransfer.parseMembers(p));

        return roomInfo;
    }

    /**
     * Member objects use the string keys "1" to "5" for account, join time, uid, RTC uid and
     * extension; a missing key falls back to whatever JsonUtils returns for it.
     */
    public static V2NIMSignallingMember parseMember(JSONObject jo) {
        if (jo == null) {
            return null;
        }

        String account = JsonUtils.getString(jo, "1");
        long joinTime = JsonUtils.getLong(jo, "2");
        long uid = JsonUtils.getLong(jo, "3");
        long rtcUid = JsonUtils.getLong(jo, "4");
        String extension = JsonUtils.getString(jo, "5");

        SignallingMemberImpl member = new SignallingMemberImpl();
        member.setAccountId(account);
        member.setJoinTime(joinTime);
        member.setUid(uid);
        member.setRtcUid(rtcUid);
        member.setExtension(extension);

        return member;
    }
}
