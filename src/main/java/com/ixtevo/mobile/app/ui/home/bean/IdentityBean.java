/*
 * Selectable entry with name, type and info text, a check flag and an int bg value.
 */
package com.ixtevo.mobile.app.ui.home.bean;

public class IdentityBean{

    /**
     * name, info and type are package-private, so other classes in this package can change them
     * without going through the setters.
     */
    String name;
    String info;
    String type;
    private boolean check;
    private int bg;

    /**
     * Parameter order is name, type, info, unlike the field order. Both middle arguments are
     * Strings, so swapping them compiles silently. bg stays 0 here.
     */
    public IdentityBean(String name, String type, String info, boolean check) {
        this.name = name;
        this.info = info;
        this.type = type;
        this.check = check;
    }

    public int getBg() {
        return bg;
    }

    public String getInfo() {
        return info;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public boolean isCheck() {
        return check;
    }

    public void setBg(int bg) {
        this.bg = bg;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public IdentityBean(String name, String type, String info, boolean check, int bg) {
        this.name = name;
        this.info = info;
        this.type = type;
        this.check = check;
        this.bg = bg;
    }
}
