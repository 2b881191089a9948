/*
 * Decodes a roaming-sync reply (service 4, command 35) into a header packet and a list of entries.
 * The header carries the minimum and maximum time tags. A count-prefixed run of packets follows,
 * each holding a message id and a time. The parsed values sit in fields that the getters read
 * after decode has run. Each entry becomes a SessionAckItem, kept in wire order.
 */
package com.netease.nimlib.superteam.roaming;

import com.netease.nimlib.biz.constant.tag.MessageIndexTag;
import com.netease.nimlib.biz.constant.tag.RoamingSyncTag;
import com.netease.nimlib.biz.response.PacketMeta;
import com.netease.nimlib.biz.response.ResponseMessage;
import com.netease.nimlib.push.packet.marshal.PacketData;
import com.netease.nimlib.push.packet.marshal.PacketParser;
import com.netease.nimlib.push.packet.property.FriendInfoPacket;
import com.netease.nimlib.superteam.handler.SyncSessionAckHandler.SessionAckItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 解析最小、最大时间戳，以及随后的消息索引列表
 */
@PacketMeta(
        serviceId = 4,
        cmdId = "35"
)
public class RoamingSyncResponse extends ResponseMessage {

    private long minTimetag;

    private long maxTimetag;

    private List<SessionAckItem> messageIndexes = new ArrayList<>();

    @Override
    public PacketData decode(PacketData data) throws Exception {
        // The header must be unpacked first, since the index count and the entries follow it in
        // the same buffer.
        FriendInfoPacket contentPacket = PacketParser.unpack(data);
        final long minTime = contentPacket.getLong(RoamingSyncTag.minTimetag.getValue());
        maxTimetag = contentPacket.getLong(RoamingSyncTag.maxTimetag.getValue());
        this.minTimetag = minTime;

        // A count of zero or less leaves the list empty.
        int size = data.readInt();
        for(int i = 0;i < size;i++){
            FriendInfoPacket contentTag = PacketParser.unpack(data);
            String id = contentTag.getString(MessageIndexTag.id.getValue());
            long msgTime = contentTag.getLong(MessageIndexTag.msgTime.getValue());
            SessionAckItem ackItem = new SessionAckItem(id, msgTime);
            messageIndexes.add(ackItem);
        }
        // All input is read from data, and the method's result is null.
        return null;
    }

    public long getMinTimetag() {
        return minTimetag;
    }

    public long getMaxTimetag() {
        return maxTimetag;
    }

    public List<SessionAckItem> getMessageIndexes() {
        return messageIndexes;
    }
}
