/*
 * Serializable tree node: each bean holds a name, codes, a rank, three selection flags and a
 * content list of child beans of the same type. The accessors only read and write fields, so no
 * setter updates the flags of children or parents. Keeping those flags consistent across the tree
 * is left to callers.
 */
package com.ixtevo.mobile.app.ui.home.bean.advanced;

import java.io.Serializable;
import java.util.List;

public class AdvancedIndustryBean implements Serializable {

    private String name;
    private int code;
    /**
     * parentCode is a plain int; nothing here checks it against the code of the bean whose content
     * list holds this one.
     */
    private int parentCode;
    private int rank;
    //是否为点击的选中状态
    private boolean isClicked;
    private boolean isSelect;//整个选中
    private boolean isChildAllSelected;//下面子级是否全部选中
    /**
     * Null until set, so callers must check it before iterating.
     */
    private List<AdvancedIndustryBean> content;

    public boolean isChildAllSelected() {
        return isChildAllSelected;
    }

    public void setChildAllSelected(boolean childAllSelected) {
        isChildAllSelected = childAllSelected;
    }

    public boolean isClicked() {
        return isClicked;
    }

    public void setClicked(boolean clicked) {
        isClicked = clicked;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getCode() {
        return code;
    }

    public List<AdvancedIndustryBean> getContent() {
        return content;
    }

    public String getName() {
        return name;
    }

    public int getParentCode() {
        return parentCode;
    }

    public int getRank() {
        return rank;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setContent(List<AdvancedIndustryBean> content) {
        this.content = content;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentCode(int parentCode) {
        this.parentCode = parentCode;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }
}
