/*
 * Immutable entry: name and icon are final and set in the constructor; res holds the icon as an
 * int resource id.
 */
package com.ixtevo.mobile.app.ui.me.bean.customer;

/**
 * A self-service entry of the customer centre: its name and icon.
 */
public class ZiZhuBean {

    private final String name;
    private final int res;

    public ZiZhuBean(String name, int res) {
        this.name = name;
        this.res = res;
    }

    public String getName() {
        return name;
    }

    public int getRes() {
        return res;
    }
}
