/*
 * A red-packet message attachment whose description, id and title go to JSON under "content",
 * "redPacketId" and "title" and are read back from the same keys.
 */
package com.ixtevo.mobile.app.netease.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 红包消息附件：红包 id、标题与说明
 */
public class RedPacketAttachment extends CustomAttachment {

    private static final String KEY_CONTENT = "content";
    private static final String KEY_ID = "redPacketId";
    private static final String KEY_TITLE = "title";

    private String content;
    private String redPacketId;
    private String title;

    public RedPacketAttachment() {
        super(CustomAttachmentType.RedPacket);
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_CONTENT, content);
        data.put(KEY_ID, redPacketId);
        data.put(KEY_TITLE, title);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // Missing keys leave the matching field null; with only the no-argument constructor, the
        // fields are set nowhere but here.
        content = data.getString(KEY_CONTENT);
        redPacketId = data.getString(KEY_ID);
        title = data.getString(KEY_TITLE);
    }
}
