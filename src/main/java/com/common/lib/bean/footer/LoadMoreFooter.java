/*
 * Holds the load-more row's state as a bare int; it starts at 0, which is none of the listed
 * states.
 */
package com.common.lib.bean.footer;

/**
 * The load-more row at the end of a paged list: 1 loading, 2 network error, 3 no more data,
 * 4 time-out.
 */
public class LoadMoreFooter {
    private int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
