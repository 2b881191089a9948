/*
 * Wraps one string in the field id; the constructor and the getmCompanyName/setmCompanyName pair
 * are the only way to read or write it, and the no-argument constructor leaves it null.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

public class LongBitmapBean {
    private String id;

    public LongBitmapBean(String mCompanyName) {
        this.id = mCompanyName;
    }

    public String getmCompanyName() {
        return id;
    }

    public void setmCompanyName(String mCompanyName) {
        this.id = mCompanyName;
    }

    public LongBitmapBean() {

    }
}
