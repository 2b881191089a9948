/*
 * Pairs an avatar address with a VIP marker string in a Serializable holder; both fields start
 * null and are returned exactly as set.
 */
package com.ixtevo.mobile.app.ui.home.bean;

import java.io.Serializable;

public class AvatarVipBean implements Serializable {

    /**
     * avatar : 头像地址 string
     * caseVipSign : VIP 标识 string
     */

    private String avatar;
    private String caseVipSign;

    public String getAvatar() {
        return avatar;
    }

    public String getCaseVipSign() {
        return caseVipSign;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCaseVipSign(String caseVipSign) {
        this.caseVipSign = caseVipSign;
    }
}
