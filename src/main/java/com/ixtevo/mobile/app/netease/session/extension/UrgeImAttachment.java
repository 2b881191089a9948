/*
 * Wraps one text message for an attachment: packData writes it under "msg" and parseData reads it
 * back, so a packed object parses back to the same text.
 */
package com.ixtevo.mobile.app.netease.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 请在此类中设置自定义消息的解析结果
 */
public class UrgeImAttachment extends CustomAttachment {

    /**
     * {"msg":"商品名称111"}
     */

    private static final String KEY_MESSAGE = "msg";


    private String message;


    public UrgeImAttachment() {
        super(205);
    }

    public String getMessage() {
        return message;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_MESSAGE, message);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // A missing key leaves message null.
        this.message = data.getString(KEY_MESSAGE);
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
