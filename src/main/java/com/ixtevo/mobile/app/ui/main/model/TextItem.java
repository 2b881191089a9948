/*
 * Wraps a single text value that can be set at construction or later. It is null when the
 * no-argument constructor is used.
 */
package com.ixtevo.mobile.app.ui.main.model;

public class TextItem {
    private String text;

    public TextItem() {
    }

    public TextItem(String entryText) {
        this.text = entryText;
    }

    public String getText() {
        return text;
    }

    public void setText(String entryText) {
        this.text = entryText;
    }
}
