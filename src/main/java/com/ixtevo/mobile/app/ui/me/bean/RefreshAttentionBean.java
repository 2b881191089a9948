/*
 * Serializable holder for one int, pageType, which must be given at construction because no no-arg
 * constructor exists; the setter can change it later.
 */
package com.ixtevo.mobile.app.ui.me.bean;

import java.io.Serializable;

public class RefreshAttentionBean implements Serializable {
    private int pageType;
    public RefreshAttentionBean(int pageType) {
        this.pageType = pageType;
    }

    public int getPageType() {
        return pageType;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }
}
