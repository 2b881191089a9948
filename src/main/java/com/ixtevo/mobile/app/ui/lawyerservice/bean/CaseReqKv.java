package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.io.Serializable;
import java.util.Objects;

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

    // Equal by key and value, so the filter row's unticking removes the stored entry with a new one.
    @Override
    public boolean equals(Object o) {
        return o instanceof CaseReqKv && Objects.equals(((CaseReqKv) o).key, key)
                && Objects.equals(((CaseReqKv) o).value, value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, value);
    }
}
