/*
 * Serializable, so a list of choices can be put in an Intent or Bundle. check is the only field
 * that changes after construction.
 */
package com.ixtevo.mobile.app.ui.home.bean;

import java.io.Serializable;

/**
 * One choice in a select list (skill, case type, entrust type ...): its name, whether it is
 * checked, and the type code it stands for.
 */
public class SelectInfoBean implements Serializable {
    private String infoName;
    private boolean check;
    /**
     * An Integer, so a choice can be built with null as its code.
     */
    private Integer entrustType;

    public SelectInfoBean(String infoName, boolean check, Integer entrustType) {
        this.infoName = infoName;
        this.check = check;
        this.entrustType = entrustType;
    }

    public String getInfoName() {
        return infoName;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public Integer getEntrustType() {
        return entrustType;
    }
}
