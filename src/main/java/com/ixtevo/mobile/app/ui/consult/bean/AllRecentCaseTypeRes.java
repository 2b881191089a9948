/*
 * Holds one group of case types: a group number, its name and the list of entries in that group.
 * It is a plain serializable value with getters and setters and no logic.
 */
package com.ixtevo.mobile.app.ui.consult.bean;

import java.io.Serializable;
import java.util.List;

/**
 * <p>Title:案件分类</p>
 */

public class AllRecentCaseTypeRes implements Serializable {
    private List<RecentCaseTypeRes> casetypes;
    /**
     * Boxed Integer, so it reads null when never set.
     */
    private Integer group;
    private String groupName;

    public List<RecentCaseTypeRes> getCasetypes() {
        return casetypes;
    }

    public Integer getGroup() {
        return group;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setCasetypes(List<RecentCaseTypeRes> casetypes) {
        this.casetypes = casetypes;
    }

    public void setGroup(Integer group) {
        this.group = group;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
