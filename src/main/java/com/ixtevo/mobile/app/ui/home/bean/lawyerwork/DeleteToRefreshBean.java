/*
 * Carries one list position, fixed in the constructor and read back with getPos; the value is not
 * range-checked here.
 */
package com.ixtevo.mobile.app.ui.home.bean.lawyerwork;

/** Event: a note was deleted; the lists drop the row at pos (the position the detail was opened from). */
public class DeleteToRefreshBean {
    private int pos;

    public DeleteToRefreshBean(int pos) {
        this.pos = pos;
    }

    public int getPos() {
        return pos;
    }
}
