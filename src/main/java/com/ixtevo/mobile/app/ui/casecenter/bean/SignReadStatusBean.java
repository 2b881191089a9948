/*
 * Carries one list position as an event payload; it is set once and never checked against the
 * list's range.
 */
package com.ixtevo.mobile.app.ui.casecenter.bean;

/**
 * Event: the progress message at this list position has been read.
 */
public class SignReadStatusBean {
    private int position;

    public SignReadStatusBean(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
