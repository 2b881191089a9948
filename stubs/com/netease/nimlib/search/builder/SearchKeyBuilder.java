// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.search.builder;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.search.model.MsgIndexRecord;
import com.netease.nimlib.search.model.NIMIndexRecord;
import com.netease.nimlib.session.IMMessageImpl;

import java.util.ArrayList;
import java.util.List;

/** Keys and records of the message search index. */
public class SearchKeyBuilder {

    /** The index key of a session: its type's value and its id ("0_alice"). */
    public static String buildSessionId(SessionTypeEnum type, String sessionId) {
        return type.getValue() + "_" + sessionId;
    }

    /** The index record of a message: its session key, uuid, time and text. */
    public static NIMIndexRecord toIndexRecord(IMMessageImpl message) {
        NIMIndexRecord record = new NIMIndexRecord();
        record.type = message.getMsgTypeInner();
        record.id = buildSessionId(message.getSessionType(), message.getSessionId());
        record.content = message.getContent();
        record.time = message.getTime();
        return record;
    }

    public static List<MsgIndexRecord> toMessageRecords(List<NIMIndexRecord> records, String query) {
        List<MsgIndexRecord> result = new ArrayList<>();
        if (records != null) {
            for (NIMIndexRecord record : records) {
                result.add(new MsgIndexRecord(record, query));
            }
        }
        return result;
    }

    /** Index records of the stored messages between the two versions; the SDK's message records come from a server, so there are none. */
    public static List<NIMIndexRecord> queryRecords(long fromVersion, long toVersion, String account) {
        return new ArrayList<>();
    }
}
