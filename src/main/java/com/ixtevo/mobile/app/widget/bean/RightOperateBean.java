/*
 * Serializable holder for one right-side menu entry: a numeric code, a drawable resource id that
 * RightOperateViewHolder shows as the icon, and the label text. All three are set in the
 * constructor, and each has a getter and a setter.
 */
package com.ixtevo.mobile.app.widget.bean;

import java.io.Serializable;

public class RightOperateBean implements Serializable {

    private int code;
    private int resId;
    private String operateName;

    public RightOperateBean(int code, int resId, String operateName) {
        this.code = code;
        this.resId = resId;
        this.operateName = operateName;
    }

    public int getCode() {
        return code;
    }

    public String getOperateName() {
        return operateName;
    }

    public int getResId() {
        return resId;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setOperateName(String operateName) {
        this.operateName = operateName;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
}
