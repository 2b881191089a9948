/*
 * Key and value with a subValue and a desc, all read-only text; here subValue is a single string,
 * while in KvTreeNode it is a list of child nodes.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.io.Serializable;

public class KVBOS implements Serializable {
    private String value;

    public String getValue() {
        return value;
    }
    private String key;

    public String getKey() {
        return key;
    }
    private String subValue;

    public String getSubValue() {
        return subValue;
    }
    private String desc;

    public String getDesc() {
        return desc;
    }
}
