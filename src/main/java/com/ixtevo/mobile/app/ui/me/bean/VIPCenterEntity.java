/*
 * Groups three VIPCenterMsgBean values in the fixed slots msg0, msg1 and msg2, each null until its
 * setter runs. There is no array or list, so adding a slot means adding a field and its accessors.
 */
package com.ixtevo.mobile.app.ui.me.bean;

import java.io.Serializable;

public class VIPCenterEntity implements Serializable {

    private VIPCenterMsgBean msg0;
    private VIPCenterMsgBean msg1;
    private VIPCenterMsgBean msg2;

    public VIPCenterMsgBean getMsg0() {
        return msg0;
    }

    public void setMsg0(VIPCenterMsgBean msg0) {
        this.msg0 = msg0;
    }

    public VIPCenterMsgBean getMsg1() {
        return msg1;
    }

    public void setMsg1(VIPCenterMsgBean msg1) {
        this.msg1 = msg1;
    }

    public VIPCenterMsgBean getMsg2() {
        return msg2;
    }

    public void setMsg2(VIPCenterMsgBean msg2) {
        this.msg2 = msg2;
    }

}
