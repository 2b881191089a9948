/*
 * Pair of counts passed as an event payload; both values are set only by the constructor, and no
 * method in the class changes them.
 */
package com.ixtevo.mobile.app.ui.home.bean;

/**
 * Event: unread system messages (total, and the count of the current tab).
 */
public class UpdateUnreadSysMsg {
    private int unreadTotal;
    private int count;

    public UpdateUnreadSysMsg(int unreadTotal, int count) {
        this.unreadTotal = unreadTotal;
        this.count = count;
    }
}
