/*
 * Pairs an int acyCode with a use flag, both set by the sole constructor and changeable
 * afterwards.
 */
package com.ixtevo.mobile.app.ui.main.bean.erlingeryi;

import java.io.Serializable;

public class VIPUseVoucherRefreshBean implements Serializable {

    private int acyCode;
    private boolean isUse;

    public VIPUseVoucherRefreshBean(int acyCode, boolean isUse) {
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

    /**
     * The flag is read through isUse() and written through setUse, so JavaBeans introspection sees
     * a boolean property named use.
     */
    public void setUse(boolean use) {
        isUse = use;
    }

}
