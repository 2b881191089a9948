/*
 * Serializable holder for a tid and a list of accIds, as sketched in the comment below. The setter
 * keeps the caller's list reference and the getter returns it unchanged.
 */
package com.minevan.base.model;

import java.io.Serializable;
import java.util.List;

public class TeamAtRes implements Serializable{

    /**
     * accIds : ["string"]
     * tid : string
     */

    private List<String> accIds;
    private String tid;

    public List<String> getAccIds() {
        return accIds;
    }

    public String getTid() {
        return tid;
    }

    public void setAccIds(List<String> accIds) {
        this.accIds = accIds;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }
}
