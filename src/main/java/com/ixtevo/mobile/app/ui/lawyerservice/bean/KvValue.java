/*
 * Name and code pair with a selected flag for choice lists. The constructor fixes name and code,
 * while selected starts false and is the only field callers can change afterwards.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.io.Serializable;

/**
 * A name and the code it stands for, as in a filter tab or a category list.
 */
public class KvValue implements Serializable {
    private String name;
    private String code;
    private boolean selected;

    public KvValue(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
