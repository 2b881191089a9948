/*
 * Carries a service voucher expiry message of type 113. It holds two titles, detail text, button
 * text, the text under an arrow, a button status and the voucher id. packData and parseData map
 * each field to its KEY_ constant in the same order.
 */
package com.ixtevo.mobile.app.netease.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 律师法务服务 服券到期消息
 */
public class LawyerServiceEndAttachment extends CustomAttachment
{
    //父标题
    private static final String KEY_TITLE_FROM = "titleFrom";
    //子标题
    private static final String KEY_TITLE_TO = "titleTo";
    //详情内容
    private static final String KEY_MSG = "msg";
    //按钮文字
    private static final String KEY_MSG_FROM = "msgFrom";
    //箭头下方文字
    private static final String KEY_MSG_TO = "msgTo";
    //按钮状态  0 新用户按钮 1 老用户按钮
    private static final String KEY_BTN_STATUS = "btnStatus";
    //服券ID
    private static final String KEY_LAWYER_SERVICE_ID = "lawyerServiceId";

    //父标题
    private String titleFrom;
    //子标题
    private String titleTo;
    //详情内容
    private String msg;
    //按钮文字
    private String msgFrom;
    //箭头下方文字
    private String msgTo;
    //按钮状态  0 新用户按钮 1 老用户按钮
    private Integer btnStatus;
    //服券ID
    private int lawyerServiceId;

    public LawyerServiceEndAttachment()
    {
        super(CustomAttachmentType.EndConsultMsg);
    }

    /**
     * Returns null when btnStatus was absent, so unboxing it to compare with 0 or 1 would throw.
     */
    public Integer getBtnStatus()
    {
        return btnStatus;
    }

    /**
     * lawyerServiceId is a primitive int, so an unset id packs as 0 rather than being left out.
     */
    public int getLawyerServiceId()
    {
        return lawyerServiceId;
    }

    public String getMsg()
    {
        return msg;
    }

    public String getMsgFrom()
    {
        return msgFrom;
    }

    public String getMsgTo()
    {
        return msgTo;
    }

    public String getTitleFrom()
    {
        return titleFrom;
    }

    public String getTitleTo()
    {
        return titleTo;
    }

    @Override
    protected JSONObject packData()
    {
        JSONObject data = new JSONObject();
        data.put(KEY_TITLE_FROM, titleFrom);
        data.put(KEY_TITLE_TO, titleTo);
        data.put(KEY_MSG, msg);
        data.put(KEY_MSG_FROM, msgFrom);
        data.put(KEY_MSG_TO, msgTo);
        data.put(KEY_BTN_STATUS, btnStatus);
        // Unlike the other fields, this one is always written, for example {"lawyerServiceId":0}
        // when it was never set.
        data.put(KEY_LAWYER_SERVICE_ID, lawyerServiceId);
        return data;

    }

    @Override
    protected void parseData(JSONObject data)
    {
        titleFrom = data.getString(KEY_TITLE_FROM);
        titleTo = data.getString(KEY_TITLE_TO);
        msg = data.getString(KEY_MSG);
        msgFrom = data.getString(KEY_MSG_FROM);
        msgTo = data.getString(KEY_MSG_TO);
        // btnStatus stays boxed, so an absent key reads back as null rather than 0.
        btnStatus = data.getInteger(KEY_BTN_STATUS);
        // getInteger returns an Integer and this assignment unboxes it, so an absent or null
        // lawyerServiceId throws. The fields above are already set when that happens.
        lawyerServiceId = data.getInteger(KEY_LAWYER_SERVICE_ID);
    }

    /**
     * Accepts null, which packData then leaves out of the JSON.
     */
    public void setBtnStatus(Integer btnStatus)
    {
        this.btnStatus = btnStatus;
    }

    public void setLawyerServiceId(int lawyerServiceId)
    {
        this.lawyerServiceId = lawyerServiceId;
    }

    public void setMsg(String msg)
    {
        this.msg = msg;
    }

    public void setMsgFrom(String msgFrom)
    {
        this.msgFrom = msgFrom;
    }

    public void setMsgTo(String msgTo)
    {
        this.msgTo = msgTo;
    }

    public void setTitleFrom(String titleFrom)
    {
        this.titleFrom = titleFrom;
    }

    public void setTitleTo(String titleTo)
    {
        this.titleTo = titleTo;
    }
}
