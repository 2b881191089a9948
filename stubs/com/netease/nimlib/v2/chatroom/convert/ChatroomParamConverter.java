// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.chatroom.convert;

import com.netease.nimlib.push.packet.property.PropertyPacket;
import com.netease.nimlib.sdk.v2.chatroom.config.V2NIMChatroomLocationConfig;
import com.netease.nimlib.sdk.v2.chatroom.option.V2NIMChatroomMemberQueryOption;
import com.netease.nimlib.sdk.v2.chatroom.option.V2NIMChatroomTagMemberOption;
import com.netease.nimlib.sdk.v2.chatroom.option.V2NIMChatroomTagMessageOption;
import com.netease.nimlib.sdk.v2.chatroom.params.V2NIMChatroomMemberRoleUpdateParams;
import com.netease.nimlib.sdk.v2.chatroom.params.V2NIMChatroomSelfMemberUpdateParams;
import com.netease.nimlib.sdk.v2.chatroom.params.V2NIMChatroomTagsUpdateParams;
import com.netease.nimlib.sdk.v2.chatroom.params.V2NIMChatroomUpdateParams;
import com.netease.nimlib.sdk.v2.common.V2NIMAntispamConfig;

import java.util.Arrays;

/** The room service's parameters as its requests carry them. */
public class ChatroomParamConverter {

    public static PropertyPacket toMemberQuery(V2NIMChatroomMemberQueryOption option) {
        return new PropertyPacket(option);
    }

    public static PropertyPacket toTagMemberQuery(V2NIMChatroomTagMemberOption option) {
        return new PropertyPacket(option);
    }

    public static PropertyPacket toTagMessageQuery(V2NIMChatroomTagMessageOption option) {
        return new PropertyPacket(option);
    }

    public static PropertyPacket toChatroomInfo(V2NIMChatroomUpdateParams params) {
        return new PropertyPacket(Arrays.asList(params.getRoomName(), params.getAnnouncement(), params.getLiveUrl(), params.getServerExtension()));
    }

    /** No antispam config: none is sent. */
    public static PropertyPacket toAntispamConfig(V2NIMAntispamConfig config) {
        return config == null ? null : new PropertyPacket(config);
    }

    public static PropertyPacket toLocationInfo(V2NIMChatroomLocationConfig config) {
        return new PropertyPacket(config);
    }

    public static PropertyPacket toTagsUpdate(V2NIMChatroomTagsUpdateParams params) {
        return new PropertyPacket(params);
    }

    public static PropertyPacket toMemberRoleUpdate(String accountId, V2NIMChatroomMemberRoleUpdateParams params) {
        return new PropertyPacket(Arrays.asList(accountId, params));
    }

    public static PropertyPacket toSelfMemberUpdate(V2NIMChatroomSelfMemberUpdateParams params) {
        return new PropertyPacket(params);
    }
}
