/*
 * One case type bucket with key and value, plus a checked flag used for filter selection; checked
 * can be written but has no getter here.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.io.Serializable;

public class CaseTypeKv implements Serializable {
    private String key;

    public String getKey() {
        return key;
    }
    private String value;

    public String getValue() {
        return value;
    }
    private boolean checked;

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
