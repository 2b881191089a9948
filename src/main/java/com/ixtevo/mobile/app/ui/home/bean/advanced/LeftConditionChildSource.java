/*
 * Serializable bean pairing a child name with a selection flag; both change only through setters,
 * and the flag reads false until setSelected(true) is called.
 */
package com.ixtevo.mobile.app.ui.home.bean.advanced;

import java.io.Serializable;

public class LeftConditionChildSource implements Serializable{
    private String childName;
    private boolean isSelected;

    public String getChildName() {
        return childName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setChildName(String childName) {
        this.childName = childName;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
