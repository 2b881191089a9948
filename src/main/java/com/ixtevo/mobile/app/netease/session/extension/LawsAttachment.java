/*
 * A custom message attachment carrying a law's title and content, written to and read from JSON
 * under the keys "title" and "content".
 */
package com.ixtevo.mobile.app.netease.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 法规消息附件：法规标题与内容
 */
public class LawsAttachment extends CustomAttachment {

    private static final String KEY_TITLE = "title";
    private static final String KEY_CONTENT = "content";

    private String title;
    private String content;

    public LawsAttachment() {
        super(CustomAttachmentType.LawsConsultMsg);
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_TITLE, title);
        data.put(KEY_CONTENT, content);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // Keys missing from the JSON leave the fields null, and the getters return them as they
        // are; the only constructor sets neither field.
        title = data.getString(KEY_TITLE);
        content = data.getString(KEY_CONTENT);
    }
}
