/*
 * Pairs a display name with an int type code; the constructor fixes both, since the class has no
 * setters.
 */
package com.ixtevo.mobile.app.ui.home.bean;

public class WsTypeBean {
    private String name;
    private int type;

    public WsTypeBean(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
