/*
 * Notice attachment for an opened red packet. It records the sender's and opener's accounts, the
 * packet id and whether the packet is now used up, and writes them to JSON and reads them back
 * under the four keys below.
 */
package com.ixtevo.mobile.app.netease.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 红包被领取的通知附件：发红包的人、领红包的人、红包 id、是否领完
 */
public class RedPacketOpenedAttachment extends CustomAttachment {

    /**
     * sendAccount and openAccount are stored under these exact key strings, so both sides of the
     * exchange must use them.
     */
    private static final String KEY_SEND = "sendPacketId";
    private static final String KEY_OPEN = "openPacketId";
    private static final String KEY_RP_ID = "redPacketId";
    private static final String KEY_DONE = "isGetDone";

    private String sendAccount;
    private String openAccount;
    private String redPacketId;
    private boolean isRpGetDone;

    public RedPacketOpenedAttachment() {
        super(CustomAttachmentType.OpenedRedPacket);
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_SEND, sendAccount);
        data.put(KEY_OPEN, openAccount);
        data.put(KEY_RP_ID, redPacketId);
        data.put(KEY_DONE, isRpGetDone);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        sendAccount = data.getString(KEY_SEND);
        openAccount = data.getString(KEY_OPEN);
        redPacketId = data.getString(KEY_RP_ID);
        // getBooleanValue yields false when the flag is missing, so a payload without it reads as
        // not used up.
        isRpGetDone = data.getBooleanValue(KEY_DONE);
    }
}
