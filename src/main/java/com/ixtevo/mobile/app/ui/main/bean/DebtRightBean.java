/*
 * Holds one named entry with a type, a percentage and a keyno, all as plain Strings with direct
 * accessors.
 */
package com.ixtevo.mobile.app.ui.main.bean;

import java.io.Serializable;

public class DebtRightBean implements Serializable {

    private String name;
    private String type;
    /**
     * Kept as formatted text, so numeric use needs parsing and a null check.
     */
    private String percent;
    private String keyno;

    public String getKeyno() {
        return keyno;
    }

    public String getName() {
        return name;
    }

    public String getPercent() {
        return percent;
    }

    public String getType() {
        return type;
    }

    public void setKeyno(String keyno) {
        this.keyno = keyno;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public void setType(String type) {
        this.type = type;
    }
}
