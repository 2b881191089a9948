/*
 * Both values are fixed at construction and never change.
 */
package com.ixtevo.mobile.app.ui.home.bean;

/**
 * Event: one entrust of "my published" changed; the list replaces the row at pos.
 */
public class RefreshMyPublishListBean {
    private EntrustResponseBean.EntrustBean entrustBean;
    /**
     * Only valid while the receiving list still has this entrust at the same index as when the
     * event was made.
     */
    private int pos;

    public RefreshMyPublishListBean(EntrustResponseBean.EntrustBean entrustBean, int pos) {
        this.entrustBean = entrustBean;
        this.pos = pos;
    }

    public EntrustResponseBean.EntrustBean getEntrustBean() {
        return entrustBean;
    }

    public int getPos() {
        return pos;
    }
}
