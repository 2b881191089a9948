/*
 * Serializable holder of a URL with index and type ints, filled through setters or one of three
 * constructors.
 */
package com.ixtevo.mobile.app.ui.home.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape.
 */
public class FlowVipBean implements Serializable {

    public FlowVipBean() {

    }
    private int index;
    private String url;
    private int type;

    public int getIndex() {
        return index;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Leaves index and type at 0; the two-argument form leaves only index at 0.
     */
    public FlowVipBean(String url) {
        this.url = url;
    }

    public FlowVipBean(String url, int type) {
        this.url = url;
        this.type = type;
    }

    public FlowVipBean(String url, int index, int type) {
        this.url = url;
        this.index = index;
        this.type = type;
    }
}
