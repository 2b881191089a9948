/*
 * Has no setters or constructor arguments, so both fields are set only by reflective parsing and
 * read through the getters; result stays false when the response omits it.
 */
package com.ixtevo.mobile.app.ui.consult.bean;

import java.io.Serializable;

/**
 * Answer of a confirm request: whether it went through, and the message to show if not.
 */
public class ConfirmResultBean implements Serializable {
    private boolean result;
    private String msg;

    public boolean isResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }
}
