/*
 * The constructor sets position and count and only getters read them, so receivers of a posted
 * event cannot change it.
 */
package com.ixtevo.mobile.app.ui.consult.bean;

/**
 * Event: the work bench row at position shows a new count.
 */
public class WorkBenchRefreshBean {
    private int position;
    private int count;

    public WorkBenchRefreshBean(int position, int count) {
        this.position = position;
        this.count = count;
    }

    public int getPosition() {
        return position;
    }

    public int getCount() {
        return count;
    }
}
