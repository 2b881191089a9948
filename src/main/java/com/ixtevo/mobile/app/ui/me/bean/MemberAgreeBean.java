/*
 * Wraps a single boolean flag in a serializable object so it can be passed around as one value.
 */
package com.ixtevo.mobile.app.ui.me.bean;

import java.io.Serializable;

public class MemberAgreeBean implements Serializable {
    private boolean memberCheck  = false ;

    /**
     * This is the only constructor, so every instance must be built with an explicit flag.
     */
    public MemberAgreeBean(boolean memberCheck) {
        this.memberCheck = memberCheck;
    }

    public boolean isMemberCheck() {
        return memberCheck;
    }

    public void setMemberCheck(boolean memberCheck) {
        this.memberCheck = memberCheck;
    }
}
