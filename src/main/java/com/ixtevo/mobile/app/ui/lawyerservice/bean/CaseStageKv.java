/*
 * One case stage bucket of a search aggregation, with key and value readable only through getters.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.io.Serializable;

public class CaseStageKv implements Serializable {
    private String key;

    public String getKey() {
        return key;
    }
    private String value;

    public String getValue() {
        return value;
    }
}
