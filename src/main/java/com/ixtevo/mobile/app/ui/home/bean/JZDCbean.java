/*
 * Immutable pair set once in the constructor; both values are returned as given, null included.
 */
package com.ixtevo.mobile.app.ui.home.bean;

/**
 * A report offered on the investigation screen: its title and what it covers.
 */
public class JZDCbean {
    private String title;
    private String desc;

    public JZDCbean(String title, String desc) {
        this.title = title;
        this.desc = desc;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}
