/*
 * Mutable value holder for one session's state: its id, staff and group ids, online and visible
 * flags, and a timestamp. It is filled only through setters, and no getters are present.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.model;

public class SessionState {
    private long id;
    private long staffId;
    private long groupId;
    private boolean online;
    private boolean visible;
    private long timestamp;

    public void setStaffId(long staffId) {
        this.staffId = staffId;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof SessionState) {
            SessionState o = (SessionState) obj;
            // Every one of the six fields must match, including the timestamp, so two otherwise
            // identical states taken at different times compare unequal. A null or
            // non-SessionState argument falls to false.
            return this.id == o.id && this.staffId == o.staffId && this.groupId == o.groupId && this.online == o.online &&
                    this.visible == o.visible && this.timestamp == o.timestamp;
        }

        return false;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
