/*
 * Immutable event whose only content is the tag string, fixed in the constructor and never
 * changed.
 */
package com.ixtevo.mobile.app.ui.main.bean.discover;

/**
 * Sent after an action on a discover article's H5 page, so the row that opened it is updated:
 * "1" voted, "2" followed, "3" commented, "4" unfollowed.
 */
public class DiscoverRefreshFromH5 {

    private final String eventTag;

    public DiscoverRefreshFromH5(String eventTag) {
        this.eventTag = eventTag;
    }

    public String getEventTag() {
        return eventTag;
    }
}
