/*
 * Attachment under flag 23 that holds a switch state, a float sending rate and a session id. Every
 * field has a getter, and a setter is used to build it, with no custom parsing or JSON building.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.session;

import com.netease.nimlib.ysf.attach.constant.AttachTag;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.Attachment;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.constant.AttachFlag;

@AttachFlag(23)
public class SendingRateAttach extends Attachment {

    /**
     * Kept as the raw int; this class gives no meaning to any of its values.
     */
    @AttachTag("switch")
    private int switchState;

    /**
     * A float with no range check here; callers read back exactly what was set or parsed.
     */
    @AttachTag("sendingRate")
    private float sendingRate;

    /**
     * 会话id
     */
    @AttachTag("sessionid")
    private long sessionId;

    public void setSessionId(long sessionId) {
        this.sessionId = sessionId;
    }

    public void setSwitchState(int switchState) {
        this.switchState = switchState;
    }

    public int getSwitchState() {
        return switchState;
    }

    public float getSendingRate() {
        return sendingRate;
    }

    public long getSessionId() {
        return sessionId;
    }

    public void setSendingRate(float sendingRate) {
        this.sendingRate = sendingRate;
    }
}
