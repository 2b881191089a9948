/*
 * One judgment date bucket of agg_judge_date; key and value can be read and rewritten, while
 * checked can only be written here and defaults to false.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.io.Serializable;

public class JudgeDateKv implements Serializable {
    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
    private boolean checked;

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
