/*
 * Holds button, title and content strings plus two Integer ids, for a lawyer user and a lawyer
 * service, and maps them to and from a JSONObject under fixed keys, passing 199 to
 * CustomAttachment. packData and parseData handle the same five keys, so values set before packing
 * come back unchanged after parsing. An id missing from the data comes back as null.
 */
package com.ixtevo.mobile.app.netease.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 拨打咨询师号码Attachement
 */
public class PhoneNumberAttachment extends CustomAttachment {

    //按钮
    private static final String KEY_TOBUTTON = "toButton";
    private String toButton;
    //title
    private static final String KEY_TOTITLE = "toTitle";
    private String toTitle;
    //content
    private static final String KEY_TOCONTENT = "toContent";
    private String toContent;


    //律师的id
    private static final String KEY_LAWYERUSERID = "lawyerUserId";
    private Integer lawyerUserId;

    //律师服务的id
    private static final String KEY_LAWYERSERVICEID = "lawyerServiceId";
    private Integer lawyerServiceId;

    /**
     * Package-private, so only code in this package can create an instance with this constructor.
     */
    PhoneNumberAttachment() {
        super(199);
    }

    public Integer getLawyerServiceId() {
        return lawyerServiceId;
    }

    public Integer getLawyerUserId() {
        return lawyerUserId;
    }

    public String getToButton() {
        return toButton;
    }

    public String getToContent() {
        return toContent;
    }

    public String getToTitle() {
        return toTitle;
    }

    @Override
    protected JSONObject packData() {
        // The ids are boxed Integers, so an unset id is written as a null value instead of 0.
        JSONObject data = new JSONObject();
        data.put(KEY_LAWYERSERVICEID, lawyerServiceId);
        data.put(KEY_LAWYERUSERID, lawyerUserId);
        data.put(KEY_TOBUTTON, toButton);
        data.put(KEY_TOCONTENT, toContent);
        data.put(KEY_TOTITLE, toTitle);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // Each key is looked up by name, so the read order here does not have to match the put
        // order in packData.
        lawyerServiceId = data.getInteger(KEY_LAWYERSERVICEID);
        lawyerUserId = data.getInteger(KEY_LAWYERUSERID);
        toButton = data.getString(KEY_TOBUTTON);
        toContent = data.getString(KEY_TOCONTENT);
        toTitle = data.getString(KEY_TOTITLE);
    }

    public void setLawyerServiceId(Integer lawyerServiceId) {
        this.lawyerServiceId = lawyerServiceId;
    }

    public void setLawyerUserId(Integer lawyerUserId) {
        this.lawyerUserId = lawyerUserId;
    }

    public void setToButton(String toButton) {
        this.toButton = toButton;
    }

    public void setToContent(String toContent) {
        this.toContent = toContent;
    }

    public void setToTitle(String toTitle) {
        this.toTitle = toTitle;
    }


}
