/*
 * Base for the custom message types. It holds the integer type, and subclasses supply the data
 * part that CustomAttachParser wraps with it.
 */
package com.ixtevo.mobile.app.netease.session.extension;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * 自定义消息附件基类
 */
public abstract class CustomAttachment implements MsgAttachment
{
    protected int type;

    CustomAttachment(int type)
    {
        this.type = type;
    }

    /**
     * Null data leaves every subclass field at its default.
     */
    public void fromJson(JSONObject data)
    {
        if (data != null)
        {
            parseData(data);
        }
    }

    public int getType()
    {
        return type;
    }

    @Override
    public String toJson(boolean send)
    {
        // The send flag does not change the output.
        return CustomAttachParser.packData(type, packData());
    }

    protected abstract JSONObject packData();

    protected abstract void parseData(JSONObject data);
}
