/*
 * One node of an industry tree. children holds nested nodes of the same type, each node points to
 * its parent through parentCode, and level gives its depth. Only the three UI flags (select,
 * clicked, childAllSelected) have setters, so a picker can mark nodes while code, name, level and
 * the tree shape stay as loaded.
 */
package com.ixtevo.mobile.app.ui.home.bean.advanced;

import java.util.List;

public class NewAdvancedIndustryBean {
    /**
     * children is null unless filled, so a recursive walk must check it before iterating.
     */
    private List<NewAdvancedIndustryBean> children;
    private boolean select;
    private String code;
    private int level;
    private boolean clicked;
    private String parentCode;
    private String name;
    private boolean childAllSelected;

    public List<NewAdvancedIndustryBean> getChildren() {
        return children;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getCode() {
        return code;
    }

    public int getLevel() {
        return level;
    }

    public boolean isClicked() {
        return clicked;
    }

    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }

    public String getParentCode() {
        return parentCode;
    }

    public String getName() {
        return name;
    }

    public boolean isChildAllSelected() {
        return childAllSelected;
    }

    public void setChildAllSelected(boolean childAllSelected) {
        this.childAllSelected = childAllSelected;
    }
}
