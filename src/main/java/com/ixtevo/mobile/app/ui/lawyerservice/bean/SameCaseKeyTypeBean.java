/*
 * Name plus a checked flag for one selectable key type. With no setter, checked stays whatever the
 * data supplied, or false if absent.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.io.Serializable;

public class SameCaseKeyTypeBean implements Serializable {
    private String name;

    public String getName() {
        return name;
    }
    private boolean checked;

    public boolean isChecked() {
        return checked;
    }
}
