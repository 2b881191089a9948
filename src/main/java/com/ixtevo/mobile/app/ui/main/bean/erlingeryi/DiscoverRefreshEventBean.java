/*
 * Immutable event holding a single int set at construction; the class accepts any int, and the
 * meaning of 1 and 0 is a matter between sender and receiver.
 */
package com.ixtevo.mobile.app.ui.main.bean.erlingeryi;

/**
 * Posted by DiscoverFragment while its list scrolls: flag 1 once it is 2000 px or more from the
 * top (home shows its "back to top and refresh" button), 0 otherwise (home hides it).
 */
public class DiscoverRefreshEventBean {

    private final int flag;

    public DiscoverRefreshEventBean(int flag) {
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }
}
