/*
 * Pairs an int acyCode with an isUse flag that setUse can change later; both are primitives, so
 * neither can be null.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean.judicial;

import java.io.Serializable;

/**
 * <pre>
 *     desc   : 待办的business
 * </pre>
 */
public class TofinishJudicialBean implements Serializable {

    private int acyCode;
    private boolean isUse;

    public TofinishJudicialBean(int acyCode, boolean isUse) {
        this.acyCode = acyCode;
        this.isUse = isUse;
    }

    public int getAcyCode() {
        return acyCode;
    }

    public boolean isUse() {
        return isUse;
    }

    public void setAcyCode(int acyCode) {
        this.acyCode = acyCode;
    }

    public void setUse(boolean use) {
        isUse = use;
    }
}
