/*
 * Serializable pair of string lists, text and title, which LawHighlightBeanConverter stores in the
 * database as one JSON column; either list may be null.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.io.Serializable;
import java.util.List;

public class LawHighlightBean implements Serializable {

    private List<String> text;
    private List<String> title;

    public List<String> getText() {
        return text;
    }

    public void setText(List<String> text) {
        this.text = text;
    }

    public List<String> getTitle() {
        return title;
    }

    public void setTitle(List<String> title) {
        this.title = title;
    }
}
