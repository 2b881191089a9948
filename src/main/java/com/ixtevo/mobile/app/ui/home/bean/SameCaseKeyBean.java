/*
 * type has no setter, so a row's keyword type stays fixed while content, its text, is edited.
 */
package com.ixtevo.mobile.app.ui.home.bean;

/** One keyword row of a same-case search: the keyword type and the text typed for it. */
public class SameCaseKeyBean {
    private String type;
    private String content;

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
