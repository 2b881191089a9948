/*
 * One medal entry, Serializable so instances (or a list of them) can be put into a Bundle or
 * intent. Every field but issueTime has a setter; issueTime is filled only when parsed.
 */
package com.ixtevo.mobile.app.ui.me.bean;

import java.io.Serializable;

/**
 * One medal of a lawyer: type, icon, status (0 not earned, 1 earned), stars and issue time.
 */
public class MedalRecordBean implements Serializable {

    private int medalType;
    /**
     * Primitive int, so an entry with no status reads 0, the same as not earned.
     */
    private int medalStatus;
    /**
     * Number of stars shown for the medal; 0 when absent.
     */
    private int startNum;
    private String pic;
    private String privilege;
    /**
     * Kept as the response's text; nothing here parses it into a date.
     */
    private String issueTime;

    public int getMedalType() {
        return medalType;
    }

    public void setMedalType(int medalType) {
        this.medalType = medalType;
    }

    public int getMedalStatus() {
        return medalStatus;
    }

    public void setMedalStatus(int medalStatus) {
        this.medalStatus = medalStatus;
    }

    public int getStartNum() {
        return startNum;
    }

    public void setStartNum(int startNum) {
        this.startNum = startNum;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPrivilege() {
        return privilege;
    }

    public void setPrivilege(String privilege) {
        this.privilege = privilege;
    }

    public String getIssueTime() {
        return issueTime;
    }
}
