/*
 * Event payload with an optional row position. The no-argument constructor leaves pos at 0, so a
 * receiver cannot tell "no row" from row 0.
 */
package com.ixtevo.mobile.app.ui.casecenter.bean;

/**
 * Event: the screens listening close (pos names the row to drop, when there is one).
 */
public class ToFinishActivityBean {
    private int pos;

    public ToFinishActivityBean() {
    }

    public ToFinishActivityBean(int pos) {
        this.pos = pos;
    }

    public int getPos() {
        return pos;
    }
}
