/*
 * Serializable response with a field name and the KVBOS pairs that belong to it.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.util.List;
import java.io.Serializable;

public class AggCaseRes implements Serializable {
    private String field;

    public String getField() {
        return field;
    }
    private List<KVBOS> keyValueBOS;

    public List<KVBOS> getKeyValueBOS() {
        return keyValueBOS;
    }
}
