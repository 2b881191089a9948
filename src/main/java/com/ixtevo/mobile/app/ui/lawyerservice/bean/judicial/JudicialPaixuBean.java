/*
 * Describes one sort option: a name, the sortKey and sortType values it stands for, and whether it
 * is currently checked.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean.judicial;

import java.io.Serializable;

public class JudicialPaixuBean implements Serializable {


    private String name;
    private String sortKey;
    private String sortType;
    private boolean isCheck;

    public JudicialPaixuBean(String name, String sortKey, String sortType, boolean isCheck) {
        this.name = name;
        this.sortKey = sortKey;
        this.sortType = sortType;
        this.isCheck = isCheck;
    }

    public String getName() {
        return name;
    }

    public String getSortKey() {
        return sortKey;
    }

    public String getSortType() {
        return sortType;
    }

    public boolean isCheck() {
        return isCheck;
    }

    /**
     * Each option keeps its own flag, so checking one leaves the others unchanged; keeping a
     * single selection is up to the caller.
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSortKey(String sortKey) {
        this.sortKey = sortKey;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }


    /**
     * The parameter order differs from the four-argument constructor: sortKey comes before name,
     * and sortType is left null, so new JudicialPaixuBean("a", "b", true) gives sortKey "a" and
     * name "b".
     */
    public JudicialPaixuBean(String sortKey, String name, boolean isCheck) {
        this.name = name;
        this.sortKey = sortKey;
        this.isCheck = isCheck;
    }
}
