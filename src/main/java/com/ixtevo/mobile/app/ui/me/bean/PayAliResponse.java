/*
 * A serializable holder for four strings, namely an app id, a signature value, a notify URL and a
 * prepay id, each with plain accessors and no checks.
 */
package com.ixtevo.mobile.app.ui.me.bean;

import java.io.Serializable;

public class PayAliResponse implements Serializable {
    private String appId;
    /**
     * The signature is stored exactly as given and is included in any Java serialization of this
     * object.
     */
    private String appSign;
    private String notifyUrl;
    private String prepayId;

    public String getAppId() {
        return appId;
    }

    public String getAppSign() {
        return appSign;
    }

    public String getNotifyUrl() {
        return notifyUrl;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppSign(String appSign) {
        this.appSign = appSign;
    }

    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }
}
