/*
 * Groups a list of latest items, each an avatar and a description string, with a count for today
 * and a total count. Nothing here checks that today's count is at most the total, or that the list
 * size matches either count.
 */
package com.ixtevo.mobile.app.ui.main.bean.erlingeryi;

import java.io.Serializable;
import java.util.ArrayList;

public class CaseCenterSummaryEntity implements Serializable {

    private ArrayList<LastNewVlo> latestNew;
    private int todayCaseCount;
    private int totalCaseCount;

    public ArrayList<LastNewVlo> getLatestNew() {
        return latestNew;
    }

    public int getTodayCaseCount() {
        return todayCaseCount;
    }

    public int getTotalCaseCount() {
        return totalCaseCount;
    }

    public void setLatestNew(ArrayList<LastNewVlo> latestNew) {
        this.latestNew = latestNew;
    }

    public void setTodayCaseCount(int todayCaseCount) {
        this.todayCaseCount = todayCaseCount;
    }

    public void setTotalCaseCount(int totalCaseCount) {
        this.totalCaseCount = totalCaseCount;
    }

    /**
     * A non-static inner class, so each instance holds a reference to an enclosing
     * CaseCenterSummaryEntity and must be created from one, and Java serialization writes that
     * enclosing object too.
     */
    public class LastNewVlo implements Serializable {

        private String avatar;
        private String desc;

        public String getAvatar() {
            return avatar;
        }

        public String getDesc() {
            return desc;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }


}
