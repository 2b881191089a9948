/*
 * Mutable holder for one followed entry, keyed by a string bizId, with a type string and follow
 * info text. createTime, id and userId are typed as Object. They hold whatever value was set,
 * including null, and callers must check or cast them before use. The constructor sets only the
 * item position.
 */
package com.ixtevo.mobile.app.ui.me.bean;

/**
 * CollectPerson  用户关注人员列表
 */

public class CollectPerson {

    /**
     * bizId : 35de901dd0f15fd6113d6f0f8d7e0443
     * createTime : null
     * followInfo :
     * id : null
     * type : senior_manager
     * userId : null
     */

    private String bizId;
    /**
     * Object-typed, so getCreateTime returns the stored value as it is, with no date conversion.
     */
    private Object createTime;
    private String followInfo;
    /**
     * Declared as Object instead of a number type, so comparing ids needs a cast or equals on the
     * stored value.
     */
    private Object id;
    private String type;
    private Object userId;
    private int postion;//用于标记item position

    /**
     * bizId, type and followInfo stay null until their setters are called.
     */
    public CollectPerson(int postion) {
        this.postion=postion;
    }

    public String getBizId() {
        return bizId;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public String getFollowInfo() {
        return followInfo;
    }

    public Object getId() {
        return id;
    }

    public int getPostion() {
        return postion;
    }

    public String getType() {
        return type;
    }

    public Object getUserId() {
        return userId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public void setFollowInfo(String followInfo) {
        this.followInfo = followInfo;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(Object userId) {
        this.userId = userId;
    }
}
