/*
 * Node of a filter tree built from aggregation buckets: a key, child nodes in subValue, a parent
 * link and several selection flags. Children come from mapping, while parent has a setter so code
 * can link each child back to its node; nothing here does that linking, so parent stays null until
 * set. checked, allChecked, partChecked and selected are independent booleans that callers have to
 * keep consistent, because no method here derives one from another.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.util.List;
import java.io.Serializable;

public class KvTreeNode implements Serializable {
    private List<KvTreeNode> subValue;

    public List<KvTreeNode> getSubValue() {
        return subValue;
    }
    private KvTreeNode parent;

    public KvTreeNode getParent() {
        return parent;
    }

    public void setParent(KvTreeNode parent) {
        this.parent = parent;
    }
    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
    private boolean checked;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
    private boolean parentNode;

    public boolean isParentNode() {
        return parentNode;
    }
    private boolean allChecked;

    public boolean isAllChecked() {
        return allChecked;
    }

    public void setAllChecked(boolean allChecked) {
        this.allChecked = allChecked;
    }
    private boolean partChecked;

    public boolean isPartChecked() {
        return partChecked;
    }

    public void setPartChecked(boolean partChecked) {
        this.partChecked = partChecked;
    }
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
    /**
     * value is an int with a setter but no getter, and it reads as 0 until set.
     */
    private int value;

    public void setValue(int value) {
        this.value = value;
    }
}
