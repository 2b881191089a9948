/*
 * Carries a single id string, given at construction and never changed, in a Serializable wrapper.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.io.Serializable;

public class LongBitmapDynamicBean implements Serializable {

    public LongBitmapDynamicBean(String id) {
        this.id = id;
    }
    private String id;

    public String getId() {
        return id;
    }
}
