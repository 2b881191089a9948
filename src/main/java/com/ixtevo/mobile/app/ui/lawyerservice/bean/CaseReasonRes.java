/*
 * One case reason entry from a response: key, value and description, readable through getters
 * only.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

public class CaseReasonRes {
    private String desc;
    private String key;
    private String value;

    public String getDesc() {
        return desc;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
