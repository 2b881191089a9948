// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.message;

import com.netease.nimlib.sdk.v2.message.params.V2NIMMessageSearchExParams;

import org.json.JSONException;
import org.json.JSONObject;

/** The token of the next page of a message search: where the last page ended. */
public class PageTokenBuilder {
    public static String build(V2NIMMessageSearchExParams params, long lastSeqId, long maxSeqId, long missTime) throws JSONException {
        return new JSONObject()
                .put("conversationId", params.getConversationId())
                .put("lastSeqId", lastSeqId)
                .put("maxSeqId", maxSeqId)
                .put("missTime", missTime)
                .toString();
    }
}
