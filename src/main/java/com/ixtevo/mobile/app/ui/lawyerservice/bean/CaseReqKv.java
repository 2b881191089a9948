/*
 * Key and value pair sent with a case request; the key can be set but never read back here.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.io.Serializable;

public class CaseReqKv implements Serializable {
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
    private String key;

    public void setKey(String key) {
        this.key = key;
    }
}
