/*
 * Builds and reads the JSON form of a file attachment from the messaging SDK, using the path, md5,
 * url and size fields inherited from FileAttachment. The JSON constructor fills those fields
 * through load. toJson writes them back out, then hands the object to CustomAttachParser.packData
 * with the value 2.
 */
package com.ixtevo.mobile.app.netease.session.extension;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;

/**
 * 云信文件（音频、视频、图片）消息附件类。文件（音频、视频、图片）消息的内容由该类填充。
 */
public class SnapChatAttachment extends FileAttachment {
    private static final String KEY_PATH = "path";
    private static final String KEY_SIZE = "size";
    private static final String KEY_MD5 = "md5";
    private static final String KEY_URL = "url";

    private void load(JSONObject json) {
        this.path = json.getString(KEY_PATH);
        this.md5 = json.getString(KEY_MD5);
        this.url = json.getString(KEY_URL);
        // A missing size key gives 0 rather than leaving the field unset.
        this.size = json.containsKey(KEY_SIZE) ? json.getLong(KEY_SIZE) : 0L;
    }

    @Override
    public String toJson(boolean send) {
        JSONObject json = new JSONObject();

        try {
            // The local path is written only when send is false, so the outgoing form never
            // carries it; md5 is likewise left out when it is empty.
            if (!send && !TextUtils.isEmpty(this.path)) {
                json.put(KEY_PATH, this.path);
            }

            if (!TextUtils.isEmpty(this.md5)) {
                json.put(KEY_MD5, this.md5);
            }

            json.put(KEY_URL, this.url);
            json.put(KEY_SIZE, this.size);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return CustomAttachParser.packData(2, json);
    }

    public SnapChatAttachment() {
    }

    public SnapChatAttachment(JSONObject json) {
        this.load(json);
    }
}
