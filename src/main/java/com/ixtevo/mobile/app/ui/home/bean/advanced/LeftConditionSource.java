/*
 * Serializable bean grouping a parent name, an int itemState that reads 0 until set, and a list of
 * LeftConditionChildSource entries.
 */
package com.ixtevo.mobile.app.ui.home.bean.advanced;

import java.io.Serializable;
import java.util.List;

public class LeftConditionSource implements Serializable {
    /**
     * The list is stored and returned by reference, so changes made through either side are
     * shared; it is null until set.
     */
    private List<LeftConditionChildSource> childSourceList;
    private int itemState;
    private String parentName;

    public List<LeftConditionChildSource> getChildSourceList() {
        return childSourceList;
    }

    public int getItemState() {
        return itemState;
    }

    public String getParentName() {
        return parentName;
    }

    public void setChildSourceList(List<LeftConditionChildSource> childSourceList) {
        this.childSourceList = childSourceList;
    }

    public void setItemState(int itemState) {
        this.itemState = itemState;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }
}
