/*
 * Pairs a nullable Long id with a text value. The constructors set nothing, text only, or both,
 * and leave any unset field null.
 */
package com.ixtevo.mobile.app.ui.main.model;

public class IdTextEntry {
    /**
     * Boxed Long, so an entry built from text alone has a null id, not 0.
     */
    private Long id;
    private String text;

    public IdTextEntry() {
    }

    public String getText() {
        return text;
    }

    public Long getId() {
        return id;
    }

    public IdTextEntry(String entryText) {
        this.text = entryText;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public IdTextEntry(Long id, String entryText) {
        this.id = id;
        this.text = entryText;
    }
}
