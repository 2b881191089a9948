/*
 * Read-only row of a monitor list: id, name, entityKeyno, type and a list of MonitorTagRes tags.
 * dynamicCount is a String, not a number.
 */
package com.ixtevo.mobile.app.ui.home.bean;

import java.util.List;

public class MonitorListRes {
    private Integer id;
    private String name;
    private String entityKeyno;
    private String dynamicCount;
    /**
     * Null when never filled; there is no empty-list default.
     */
    private List<MonitorTagRes> tags;
    private String type;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEntityKeyno() {
        return entityKeyno;
    }

    public String getDynamicCount() {
        return dynamicCount;
    }

    public List<MonitorTagRes> getTags() {
        return tags;
    }

    public String getType() {
        return type;
    }
}
