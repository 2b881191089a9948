/*
 * Stores a single byte flag under the key flag and, through getContent, turns it into a localized
 * string: 0 selects start_session_record and any other value selects session_end_record.
 */
package com.ixtevo.mobile.app.netease.session.extension;

import com.alibaba.fastjson.JSONObject;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.netease.config.DemoCache;

public class RTSAttachment extends CustomAttachment {

    private byte flag;

    public RTSAttachment() {
        super(4);
    }

    public String getContent() {
        return DemoCache.getContext().getString(getFlag() == 0 ? R.string.start_session_record : R.string.session_end_record);
    }

    public byte getFlag() {
        return flag;
    }

    /**
     * Chains to the no-argument constructor so the superclass still receives 4 before the flag is
     * assigned.
     */
    public RTSAttachment(byte flag) {
        this();
        this.flag = flag;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("flag", flag);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        flag = data.getByte("flag");
    }
}
