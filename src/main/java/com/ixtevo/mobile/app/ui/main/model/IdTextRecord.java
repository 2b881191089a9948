/*
 * Holds a nullable Long id and a text value. Each may be set through its constructor or setter,
 * and any field not given stays null.
 */
package com.ixtevo.mobile.app.ui.main.model;

public class IdTextRecord {
    /**
     * Boxed Long, so a record created with only text returns null from getId, not 0.
     */
    private Long id;
    private String text;

    public IdTextRecord() {
    }

    public String getText() {
        return text;
    }

    public Long getId() {
        return id;
    }

    public IdTextRecord(String entryText) {
        this.text = entryText;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public IdTextRecord(Long id, String entryText) {
        this.id = id;
        this.text = entryText;
    }
}
