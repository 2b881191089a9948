/*
 * Describes one service entry by a title, a click type string, a small-icon flag and an image
 * given either as a resource id or as an icon URL. The two constructors differ only in which image
 * source they set, leaving the other at its default.
 */
package com.ixtevo.mobile.app.ui.main.bean;

import java.io.Serializable;

public class ServiceDynamicBean implements Serializable {
    /**
     * Stays 0 when the bean is built with the URL constructor.
     */
    private int resId;
    private String iconUrl;
    private String title;
    private String clickType;
    /**
     * The accessors isShowSmallIcon and setShowSmallIcon follow bean naming for a property called
     * showSmallIcon, while the field keeps the is prefix.
     */
    private boolean isShowSmallIcon;

    public ServiceDynamicBean(String iconUrl, String title, String clickType, boolean isShowSmallIcon) {
        this.iconUrl = iconUrl;
        this.title = title;
        this.clickType = clickType;
        this.isShowSmallIcon = isShowSmallIcon;
    }

    public String getClickType() {
        return clickType;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getResId() {
        return resId;
    }

    public String getTitle() {
        return title;
    }

    public boolean isShowSmallIcon() {
        return isShowSmallIcon;
    }

    public void setClickType(String clickType) {
        this.clickType = clickType;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }


    public void setShowSmallIcon(boolean showSmallIcon) {
        isShowSmallIcon = showSmallIcon;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Leaves iconUrl null, so a null iconUrl shows that this constructor chose the resource id.
     */
    public ServiceDynamicBean(int resId, String title, String clickType, boolean isShowSmallIcon) {
        this.resId = resId;
        this.title = title;
        this.clickType = clickType;
        this.isShowSmallIcon = isShowSmallIcon;
    }
}
