/*
 * Carries a search keyword string and an int type. The constructor sets both, setters can replace
 * them, and this class gives the type values no meaning.
 */
package com.ixtevo.mobile.app.ui.casecenter.bean;

import java.io.Serializable;

public class SearchCaseEventBean implements Serializable {

    private String keyWords;
    private int type;

    public SearchCaseEventBean(String keyWords, int type) {
        this.keyWords = keyWords;
        this.type = type;
    }

    public String getKeyWords() {
        return keyWords;
    }

    public int getType() {
        return type;
    }

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }

    public void setType(int type) {
        this.type = type;
    }
}
