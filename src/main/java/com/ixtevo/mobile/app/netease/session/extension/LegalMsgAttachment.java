/*
 * Carries a legal-market message of type 208 holding two strings, fromStr and a legal customer
 * service id, under keys of the same names.
 */
package com.ixtevo.mobile.app.netease.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 法务超市 发消息到律所customserviceId
 */
public class LegalMsgAttachment extends CustomAttachment
{

    private String fromStr;
    private String legalCustomerServiceId;

    public LegalMsgAttachment()
    {
        super(CustomAttachmentType.LegalMsgIM);
    }

    public String getFromStr()
    {
        return fromStr;
    }

    public String getLegalCustomerServiceId()
    {
        return legalCustomerServiceId;
    }


    @Override
    protected JSONObject packData()
    {
        // These literal keys must match parseData. Null values are left out by fastjson's default
        // serialization.
        JSONObject data = new JSONObject();
        data.put("fromStr", fromStr);
        data.put("legalCustomerServiceId", legalCustomerServiceId);
        return data;

    }

    @Override
    protected void parseData(JSONObject data)
    {
        fromStr = data.getString("fromStr");
        // The id is read as text, so a numeric value such as 42 becomes "42".
        legalCustomerServiceId = data.getString("legalCustomerServiceId");
    }


    public void setFromStr(String fromStr)
    {
        this.fromStr = fromStr;
    }

    public void setLegalCustomerServiceId(String legalCustomerServiceId)
    {
        this.legalCustomerServiceId = legalCustomerServiceId;
    }
}
