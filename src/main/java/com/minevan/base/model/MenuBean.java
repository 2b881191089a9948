/*
 * Serializable menu entry made of an icon drawable id, a title, a description and an optional
 * second drawable id, pointId. Both constructors and all setters store their values as given.
 */
package com.minevan.base.model;

import androidx.annotation.DrawableRes;

import java.io.Serializable;

public class MenuBean implements Serializable {

    @DrawableRes
    private int resId;
    private String title;
    private String desc;
    /**
     * Stays 0 when built with the three-argument constructor. Android never assigns resource id 0,
     * so 0 reliably means "no drawable".
     */
    @DrawableRes
    private int pointId;

    /**
     * Leaves pointId at 0; use the four-argument constructor or setPointId to supply it.
     */
    public MenuBean(int resId, String title, String desc) {
        this.resId = resId;
        this.title = title;
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public int getPointId() {
        return pointId;
    }

    public int getResId() {
        return resId;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setPointId(int pointId) {
        this.pointId = pointId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public MenuBean(int resId, String title, String desc, int pointId) {
        this.resId = resId;
        this.title = title;
        this.desc = desc;
        this.pointId = pointId;
    }
}
