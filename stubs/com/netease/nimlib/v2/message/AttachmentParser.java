// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.message;

import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.nimlib.sdk.v2.message.model.V2NIMMessageCallDuration;
import com.netease.nimlib.v2.message.model.attachment.AudioAttachmentImpl;
import com.netease.nimlib.v2.message.model.attachment.CallAttachmentImpl;
import com.netease.nimlib.v2.message.model.attachment.CustomAttachmentImpl;
import com.netease.nimlib.v2.message.model.attachment.FileAttachmentImpl;
import com.netease.nimlib.v2.message.model.attachment.ImageAttachmentImpl;
import com.netease.nimlib.v2.message.model.attachment.LocationAttachmentImpl;
import com.netease.nimlib.v2.message.model.attachment.VideoAttachmentImpl;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Builds a message's attachment from its raw JSON (as the attachments' getRaw write it) by message type. */
public class AttachmentParser {
    private static final AttachmentParser INSTANCE = new AttachmentParser();

    public static AttachmentParser getInstance() {
        return INSTANCE;
    }

    /**
     * Media, location and call types get their attachment; every other type (and raw text that is
     * not JSON) keeps the raw text in a custom attachment. The subtype does not change the shape.
     */
    public V2NIMMessageAttachment parse(V2NIMMessageType type, int subType, String raw) {
        JSONObject json;
        try {
            json = new JSONObject(raw);
        } catch (Exception e) {
            return new CustomAttachmentImpl(raw);
        }
        switch (type) {
            case V2NIM_MESSAGE_TYPE_FILE:
                return new FileAttachmentImpl(null, json.optLong("size"), json.optString("md5", null), json.optString("url", null),
                        json.optString("ext", null), json.optString("name", null), json.optString("sen", null), json.optString("sha1", null));
            case V2NIM_MESSAGE_TYPE_AUDIO:
                return new AudioAttachmentImpl(null, json.optLong("size"), json.optString("md5", null), json.optString("url", null),
                        json.optString("ext", null), json.optString("name", null), json.optString("sen", null), json.optString("sha1", null),
                        json.optInt("dur"));
            case V2NIM_MESSAGE_TYPE_IMAGE:
                return new ImageAttachmentImpl(null, json.optLong("size"), json.optString("md5", null), json.optString("url", null),
                        json.optString("ext", null), json.optString("name", null), json.optString("sen", null), json.optString("sha1", null),
                        json.optInt("w"), json.optInt("h"));
            case V2NIM_MESSAGE_TYPE_VIDEO:
                return new VideoAttachmentImpl(null, json.optLong("size"), json.optString("md5", null), json.optString("url", null),
                        json.optString("ext", null), json.optString("name", null), json.optString("sen", null), json.optString("sha1", null),
                        json.optInt("dur"), json.optInt("w"), json.optInt("h"));
            case V2NIM_MESSAGE_TYPE_LOCATION:
                return new LocationAttachmentImpl(json.optDouble("lat"), json.optDouble("lng"), json.optString("title", ""));
            case V2NIM_MESSAGE_TYPE_CALL:
                List<V2NIMMessageCallDuration> durations = new ArrayList<>();
                JSONArray array = json.optJSONArray("durations");
                for (int i = 0; array != null && i < array.length(); i++) {
                    JSONObject item = array.optJSONObject(i);
                    if (item != null) {
                        durations.add(new V2NIMMessageCallDuration(item.optString("accid", null), item.optInt("duration")));
                    }
                }
                return new CallAttachmentImpl(json.optInt("type"), json.optString("channelId", null), json.optInt("status"), durations);
            default:
                return new CustomAttachmentImpl(raw);
        }
    }
}
