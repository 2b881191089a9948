/*
 * Event pairing a tab index with a count; both are set in the constructor and have no setters, so
 * each update needs a new instance.
 */
package com.ixtevo.mobile.app.ui.main.bean.discover;

/**
 * Posted when a discover list loads: the tab at pos shows count in its title.
 */
public class DiscoverRefreshTabCount {

    private int pos;
    private int count;

    public DiscoverRefreshTabCount(int pos, int count) {
        this.pos = pos;
        this.count = count;
    }

    public int getPos() {
        return pos;
    }

    public int getCount() {
        return count;
    }
}
