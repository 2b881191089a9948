/*
 * Fallback attachment for unknown types. It keeps the received data object as JSON text and
 * re-parses that text when packed.
 */
package com.ixtevo.mobile.app.netease.session.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * 默认自定义消息附件
 */
public class DefaultCustomAttachment extends CustomAttachment
{
    private String content;

    public String getContent()
    {
        return content;
    }

    public DefaultCustomAttachment()
    {
        // toJson writes type 0 back, not the type the message arrived with.
        super(0);
    }

    @Override
    protected JSONObject packData()
    {
        JSONObject json = null;
        try
        {
            json = JSON.parseObject(content);
        }
        catch (Exception e)
        {
        }
        return json;
    }

    @Override
    protected void parseData(JSONObject data)
    {
        content = data.toJSONString();
    }
}
