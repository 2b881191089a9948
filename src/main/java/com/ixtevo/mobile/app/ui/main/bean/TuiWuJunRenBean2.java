/*
 * Holds the same callBackName and picUrl pair as TuiWuJunRenBean, but as its own type, so
 * instances of the two are not assignable to each other.
 */
package com.ixtevo.mobile.app.ui.main.bean;

import java.io.Serializable;

public class TuiWuJunRenBean2 implements Serializable {

    public TuiWuJunRenBean2() {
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

    private String callBackName;
    private String picUrl;


    /**
     * Assigns both fields directly; passing null leaves that field null.
     */
    public TuiWuJunRenBean2(String callBackName, String picUrl) {
        this.callBackName = callBackName;
        this.picUrl = picUrl;
    }
}
