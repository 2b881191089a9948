package com.ixtevo.mobile.app.ui.home.bean;

public class MonitorListRes {
    private String id;
    private String name;
    private String entityKeyno;
    private String dynamicCount;
    private String tags;
    private String type;

    public String getId() {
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

    public String getTags() {
        return tags;
    }

    public String getType() {
        return type;
    }
}
