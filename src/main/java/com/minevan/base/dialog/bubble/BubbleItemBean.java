/*
 * An immutable pair of a label and an int resource id, set once in the constructor and read
 * through getters.
 */
package com.minevan.base.dialog.bubble;

/**
 * One entry of a bubble menu: its text and icon.
 */
public class BubbleItemBean {
    private final String itemText;
    private final int itemResId;

    public BubbleItemBean(String itemText, int itemResId) {
        this.itemText = itemText;
        this.itemResId = itemResId;
    }

    public String getItemText() {
        return itemText;
    }

    public int getItemResId() {
        return itemResId;
    }
}
