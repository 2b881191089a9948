/*
 * Plain holder for five String values (amt, info, ico, icon_small, title), each with a getter and
 * setter and no logic; some fields are declared after the methods that use them, which Java
 * allows.
 */
package com.ixtevo.mobile.app.ui.me.bean;

public class PrivileBean {
    private String amt;
    private String info;

    public PrivileBean() {
    }

    public String getAmt() {
        return amt;
    }

    public String getIco() {
        return ico;
    }

    public String getIcon_small() {
        return icon_small;
    }

    public String getInfo() {
        return info;
    }

    public String getTitle() {
        return title;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public void setIco(String ico) {
        this.ico = ico;
    }

    public void setIcon_small(String icon_small) {
        this.icon_small = icon_small;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private String icon_small;

    /**
     * Sets only ico; every other field stays null until its setter runs.
     */
    public PrivileBean(String ico) {
        this.ico = ico;
    }

    private String ico;
    private String title;

}
