/*
 * Immutable pair of a label and an int resource id, both set in the constructor.
 */
package com.ixtevo.mobile.app.ui.main.bean.erlingeryi;

/**
 * A business entry of the user home: its name and icon.
 */
public class UserBusinessEntity {

    private String name;
    /**
     * Android resource id for the icon, kept as given with no check that it exists.
     */
    private int resId;

    public UserBusinessEntity(String name, int resId) {
        this.name = name;
        this.resId = resId;
    }

    public String getName() {
        return name;
    }

    public int getResId() {
        return resId;
    }
}
