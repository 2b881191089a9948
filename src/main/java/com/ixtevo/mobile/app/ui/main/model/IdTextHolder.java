/*
 * Pairs a nullable Long id with a text value. The constructors fill neither field, the text only,
 * or both, and any field not given stays null.
 */
package com.ixtevo.mobile.app.ui.main.model;

public class IdTextHolder {
    /**
     * Boxed Long, so a holder made from text alone reports a null id.
     */
    private Long id;
    private String text;

    public IdTextHolder() {
    }

    public String getText() {
        return text;
    }

    public Long getId() {
        return id;
    }

    public IdTextHolder(String entryText) {
        this.text = entryText;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public IdTextHolder(Long id, String text) {
        this.id = id;
        this.text = text;
    }

}
