/*
 * Recursive tree node: children holds nodes of the same type, so one class serves every level.
 * Only checked can change after parsing, through setChecked.
 */
package com.ixtevo.mobile.app.ui.main.bean.boss;

import java.util.List;

/**
 * One node of the three-level industry tree; checked marks the selected row.
 */
public class IndustryBeanV2 {

    private String code;
    private String name;
    private boolean checked;
    /**
     * Returned as stored without a copy, so it may be null, and edits to the returned list change
     * this node.
     */
    private List<IndustryBeanV2> children;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public List<IndustryBeanV2> getChildren() {
        return children;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
