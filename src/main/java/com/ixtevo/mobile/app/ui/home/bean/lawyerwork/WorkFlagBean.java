/*
 * Mutable, serializable holder for one tag: its id, owning user id, name, status, creation and
 * update times, and a selection flag that can be flipped in place.
 */
package com.ixtevo.mobile.app.ui.home.bean.lawyerwork;

import java.io.Serializable;

public class WorkFlagBean implements Serializable {
    private static final long serialVersionUID = -8095382166041849113L;
    private String createTime;
    /**
     * Read and written through two pairs, getIsSelect/setIsSelect and isSelect/setSelect, which
     * all touch this one field, so either pair sees changes made through the other.
     */
    private boolean isSelect;
    private int status;
    private Long tagId;
    private String tagName;
    /**
     * Unlike createTime, which is a String, updateTime is a long, so the two times come in
     * different forms.
     */
    private long updateTime;
    private Long userId;

    public WorkFlagBean() {}

    public String getCreateTime() {
        return createTime;
    }

    public boolean getIsSelect() {
        return isSelect;
    }

    public int getStatus() {
        return status;
    }

    public Long getTagId() {
        return tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public Long getUserId() {
        return userId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTagId(Long tagId) {
        this.tagId = tagId;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    /**
     * Arguments run tagId, userId, tagName, createTime, status, updateTime, isSelect, which is not
     * the field declaration order.
     */
    public WorkFlagBean(Long tagId, Long userId, String tagName, String createTime, int status, long updateTime, boolean isSelect) {
        this.tagId = tagId;
        this.userId = userId;
        this.tagName = tagName;
        this.createTime = createTime;
        this.status = status;
        this.updateTime = updateTime;
        this.isSelect = isSelect;
    }
}
