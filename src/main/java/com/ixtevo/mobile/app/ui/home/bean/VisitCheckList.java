/*
 * One row of a visit check list: an id, an enterprise and an operate date, all read-only.
 * operateDate is kept as text, not as a date type.
 */
package com.ixtevo.mobile.app.ui.home.bean;

public class VisitCheckList {
    private int id;
    private String enterprise;
    private String operateDate;

    public int getId() {
        return id;
    }

    public String getEnterprise() {
        return enterprise;
    }

    public String getOperateDate() {
        return operateDate;
    }
}
