/*
 * Represents one node of a category tree, with children of the same type and three UI flags:
 * selected, all children selected and clicked.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.io.Serializable;
import java.util.List;

/**
 * describe：动态 类别列表项目实体类
 */
public class DynamicTypesBean implements Serializable {

    private String code;
    private String key;
    private String level;
    private String parentCode;
    private boolean isSelect;
    /**
     * Nothing in this class keeps isChildAllSelected in step with the children's isSelect flags;
     * code that changes a child has to update the parent flag itself.
     */
    private boolean isChildAllSelected;
    private boolean isClicked;
    private List<DynamicTypesBean> child;

    public List<DynamicTypesBean> getChild() {
        return child;
    }

    public String getCode() {
        return code;
    }

    public String getKey() {
        return key;
    }

    public String getLevel() {
        return level;
    }

    public String getParentCode() {
        return parentCode;
    }

    public boolean isChildAllSelected() {
        return isChildAllSelected;
    }

    public boolean isClicked() {
        return isClicked;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setChild(List<DynamicTypesBean> child) {
        this.child = child;
    }

    /**
     * Setters drop the is prefix, as setChildAllSelected writes isChildAllSelected, so
     * accessor-based tools see the properties childAllSelected, clicked and select, while
     * field-based ones see the is-prefixed names.
     */
    public void setChildAllSelected(boolean childAllSelected) {
        isChildAllSelected = childAllSelected;
    }

    public void setClicked(boolean clicked) {
        isClicked = clicked;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
