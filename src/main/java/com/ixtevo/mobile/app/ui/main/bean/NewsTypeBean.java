/*
 * Read-only category record; with no setters or constructor, type and title stay null unless set
 * by a reflective parser.
 */
package com.ixtevo.mobile.app.ui.main.bean;

/**
 * A news category from the backend: its type code and tab title.
 */
public class NewsTypeBean {

    private String type;
    private String title;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }
}
