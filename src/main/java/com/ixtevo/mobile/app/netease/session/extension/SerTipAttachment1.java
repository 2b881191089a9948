/*
 * Carries a message attachment of five fields, three integers and two strings, and converts them
 * to and from a fastjson object. Callers fill it with the setters, then packData writes every
 * field under its key. In the other direction, parseData refills every field from a received
 * object, so the key constants are the one contract both directions share.
 */
package com.ixtevo.mobile.app.netease.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 请在此类中设置自定义消息的解析结果
 */
public class SerTipAttachment1 extends CustomAttachment {

    /**
     * Both packData and parseData read these constants, so renaming one changes the wire key for
     * writing and reading at once; note that the type field's key is the plural "types".
     */
    private static final String KEY_TYPE = "types";
    private static final String KEY_FROMUSERID = "fromUserId";
    private static final String KEY_FROMSTR = "fromStr";
    private static final String KEY_TOUSERID = "toUserId";
    private static final String KEY_TOSTR = "toStr";


    private Integer types;
    private Integer fromUserId;
    private String fromStr;
    private Integer toUserId;
    private String toStr;


    /**
     * Passes the fixed value 101 to the superclass; this is the only constructor, so every
     * instance carries that value.
     */
    public SerTipAttachment1() {
        super(101);
    }

    public String getFromStr() {
        return fromStr;
    }

    public Integer getFromUserId() {
        return fromUserId;
    }

    public String getToStr() {
        return toStr;
    }

    public Integer getToUserId() {
        return toUserId;
    }

    public Integer getTypes() {
        return types;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_TYPE, types);
        data.put(KEY_FROMUSERID, fromUserId);
        data.put(KEY_TOUSERID, toUserId);
        data.put(KEY_FROMSTR, fromStr);
        data.put(KEY_TOSTR, toStr);

        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // getInteger yields null for a missing key, so a partial object leaves the matching fields
        // null rather than zero.
        this.types = data.getInteger(KEY_TYPE);
        this.fromUserId = data.getInteger(KEY_FROMUSERID);
        this.toUserId = data.getInteger(KEY_TOUSERID);
        this.fromStr = data.getString(KEY_FROMSTR);
        this.toStr = data.getString(KEY_TOSTR);
    }

    public void setFromStr(String fromStr) {
        this.fromStr = fromStr;
    }

    public void setFromUserId(Integer fromUserId) {
        this.fromUserId = fromUserId;
    }

    public void setToStr(String toStr) {
        this.toStr = toStr;
    }

    public void setToUserId(Integer toUserId) {
        this.toUserId = toUserId;
    }

    public void setTypes(Integer types) {
        this.types = types;
    }
}
