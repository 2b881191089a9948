/*
 * Recursive key/value node: desc holds children of the same type, so a tree of any depth can be
 * read. value is an Integer and may be null.
 */
package com.ixtevo.mobile.app.ui.home.bean;

import java.util.List;

public class MonitorRadarRes {
    private String key;
    private Integer value;
    private List<MonitorRadarRes> desc;

    public String getKey() {
        return key;
    }

    public Integer getValue() {
        return value;
    }

    public List<MonitorRadarRes> getDesc() {
        return desc;
    }
}
