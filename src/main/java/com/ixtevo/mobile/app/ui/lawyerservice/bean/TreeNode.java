/*
 * Holds one node of a selectable tree: a code and name, a level, links to its parent both as an
 * object and as a parent code, a child list, and four independent selection flags. Each accessor
 * only reads or writes its own field, so nothing here keeps parent, parentCode, children and level
 * in agreement, or derives one check flag from another. Callers that build or update the tree must
 * set each of them themselves.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.util.List;

public class TreeNode {
    /**
     * Null until setChildren is called. The list passed in is stored by reference, so later
     * changes made through that reference show up here.
     */
    private List<TreeNode> children;
    private String code;
    private boolean isAllChecked;
    private boolean isChecked;
    private boolean isPartChecked;
    private boolean isSelected;
    private int level;
    private String name;
    private TreeNode parent;
    private String parentCode;

    public List<TreeNode> getChildren() {
        return this.children;
    }

    public String getCode() {
        return this.code;
    }

    public int getLevel() {
        return this.level;
    }

    public String getName() {
        return this.name;
    }

    public TreeNode getParent() {
        return this.parent;
    }

    public String getParentCode() {
        return this.parentCode;
    }

    public boolean isAllChecked() {
        return this.isAllChecked;
    }

    public boolean isChecked() {
        return this.isChecked;
    }

    public boolean isPartChecked() {
        return this.isPartChecked;
    }

    public boolean isSelected() {
        return this.isSelected;
    }

    public void setAllChecked(boolean isAllChecked) {
        this.isAllChecked = isAllChecked;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public void setChildren(List<TreeNode> children) {
        this.children = children;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParent(TreeNode parent) {
        this.parent = parent;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public void setPartChecked(boolean isPartChecked) {
        this.isPartChecked = isPartChecked;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
