/*
 * Holds a pair of strings, callBackName and picUrl, set either through the two-argument
 * constructor or through the setters after the empty one.
 */
package com.ixtevo.mobile.app.ui.main.bean;

import java.io.Serializable;

public class TuiWuJunRenBean implements Serializable {
    public TuiWuJunRenBean() {
    }

    public String getCallBackName() {
        return callBackName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setCallBackName(String callBackName) {
        this.callBackName = callBackName;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    /**
     * Fields declared after the methods still work, since Java resolves members regardless of
     * position.
     */
    private String callBackName;

    public TuiWuJunRenBean(String callBackName, String picUrl) {
        this.callBackName = callBackName;
        this.picUrl = picUrl;
    }

    private String picUrl;
}
