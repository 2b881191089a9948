/*
 * Holds one follow record; id has no setter and is set only by parsing, while bizId, followInfo
 * and status can be changed in place after loading.
 */
package com.ixtevo.mobile.app.ui.me.bean;

/**
 * A follow of a person or company: its id, the followed business id and name, and status
 * (1 followed, 0 not followed).
 */
public class FollowsBean {

    private long id;
    private String bizId;
    private String followInfo;
    /**
     * A primitive int, so it reads 0 (not followed) when the response leaves it out.
     */
    private int status;

    public long getId() {
        return id;
    }

    public String getBizId() {
        return bizId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public String getFollowInfo() {
        return followInfo;
    }

    public void setFollowInfo(String followInfo) {
        this.followInfo = followInfo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
