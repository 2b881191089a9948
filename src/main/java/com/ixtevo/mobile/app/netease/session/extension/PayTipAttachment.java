/*
 * Holds a title and an Integer lawyer user id for an attachment built with the value 202, writing
 * both under fixed keys in packData and reading them back in parseData. getInteger converts a
 * number or numeric string and returns null when the key is missing, so lawyerUserId can be null
 * after parsing.
 */
package com.ixtevo.mobile.app.netease.session.extension;

import com.alibaba.fastjson.JSONObject;

public class PayTipAttachment extends CustomAttachment {
    //title
    private static final String KEY_TO_TITLE = "toTitle";
    private String toTitle;

    private static final String KEY_LAWYER_USER_ID = "lawyerUserId";
    private Integer lawyerUserId;

    public PayTipAttachment() {
        super(202);
    }

    public Integer getLawyerUserId() {
        return lawyerUserId;
    }

    public String getToTitle() {
        return toTitle;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_LAWYER_USER_ID, lawyerUserId);
        data.put(KEY_TO_TITLE, toTitle);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        lawyerUserId = data.getInteger(KEY_LAWYER_USER_ID);
        toTitle = data.getString(KEY_TO_TITLE);
    }

    public void setLawyerUserId(Integer lawyerUserId) {
        this.lawyerUserId = lawyerUserId;
    }

    public void setToTitle(String toTitle) {
        this.toTitle = toTitle;
    }

}
