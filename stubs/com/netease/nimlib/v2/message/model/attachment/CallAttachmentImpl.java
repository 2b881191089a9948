// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.message.model.attachment;

import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageCallAttachment;
import com.netease.nimlib.sdk.v2.message.model.V2NIMMessageCallDuration;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class CallAttachmentImpl implements V2NIMMessageCallAttachment {
    private final int type;
    private final String channelId;
    private final int status;
    private final List<V2NIMMessageCallDuration> durations;

    public CallAttachmentImpl(int type, String channelId, int status, List<V2NIMMessageCallDuration> durations) {
        this.type = type;
        this.channelId = channelId;
        this.status = status;
        this.durations = durations;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public String getChannelId() {
        return channelId;
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public List<V2NIMMessageCallDuration> getDurations() {
        return durations;
    }

    /** {"type":..,"channelId":..,"status":..,"durations":[{"accid":..,"duration":..}]} */
    @Override
    public String getRaw() {
        try {
            JSONArray array = new JSONArray();
            if (durations != null) {
                for (V2NIMMessageCallDuration d : durations) {
                    array.put(new JSONObject().put("accid", d.getAccountId()).put("duration", d.getDuration()));
                }
            }
            return new JSONObject().put("type", type).put("channelId", channelId).put("status", status)
                    .put("durations", array).toString();
        } catch (JSONException e) {
            return null;
        }
    }
}
