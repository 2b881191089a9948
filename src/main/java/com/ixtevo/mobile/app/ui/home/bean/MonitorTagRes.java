/*
 * Read-only tag attached to a MonitorListRes row. Every field, deleted included, is a String, so
 * nothing is converted or checked here.
 */
package com.ixtevo.mobile.app.ui.home.bean;

public class MonitorTagRes {
    private String routing;
    private String desc;
    private String tagName;
    private String tagCode;
    private String deleted;

    public String getRouting() {
        return routing;
    }

    public String getDesc() {
        return desc;
    }

    public String getTagName() {
        return tagName;
    }

    public String getTagCode() {
        return tagCode;
    }

    public String getDeleted() {
        return deleted;
    }
}
