/*
 * Pairs a description string with a value string.
 */
package com.ixtevo.mobile.app.ui.accountwizard.bean;

import java.io.Serializable;

public class AccountFenXiBean implements Serializable {
    private String desc;
    private String value;

    public AccountFenXiBean(String desc, String value) {
        this.desc = desc;
        this.value = value;
    }

    /**
     * getCount and setCount read and write the value field; no accessor is named after value
     * itself.
     */
    public String getCount() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    public void setCount(String count) {
        this.value = count;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
