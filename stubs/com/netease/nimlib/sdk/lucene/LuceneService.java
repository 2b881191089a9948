// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.lucene;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.search.model.MsgIndexRecord;
import java.util.List;

public interface LuceneService {
    InvocationFuture<List<MsgIndexRecord>> searchAllSession(String key, int limit);

    List<MsgIndexRecord> searchAllSessionBlock(String key, int limit);

    InvocationFuture<List<MsgIndexRecord>> searchSession(String key, SessionTypeEnum sessionTypeEnum, String linkId);

    List<MsgIndexRecord> searchSessionBlock(String key, SessionTypeEnum sessionTypeEnum, String linkId);

    InvocationFuture<List<MsgIndexRecord>> searchSessionPage(String key, SessionTypeEnum sessionTypeEnum, String linkId, int start, int limit);

    List<MsgIndexRecord> searchSessionPageBlock(String key, SessionTypeEnum sessionTypeEnum, String linkId, int start, int limit);

    int searchSessionMatchCount(String key, SessionTypeEnum sessionTypeEnum, String linkId);

    InvocationFuture<List<MsgIndexRecord>> searchSessionNextPage(String key, SessionTypeEnum sessionTypeEnum, String linkId, MsgIndexRecord lastIndexRecord, int limit);

    List<MsgIndexRecord> searchSessionNextPageBlock(String key, SessionTypeEnum sessionTypeEnum, String linkId, MsgIndexRecord lastIndexRecord, int limit);

    void clearCache();

    long getCacheSize();

    int searchSessionPageCount(String key, SessionTypeEnum sessionTypeEnum, String linkId, int limit);
}
