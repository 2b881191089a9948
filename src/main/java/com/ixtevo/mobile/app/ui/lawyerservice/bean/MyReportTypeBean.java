/*
 * Serializable row for a report type: a boxed type code, a display name, a boxed count and a check
 * flag. The two filled constructors differ only in whether count is given; with the three-argument
 * one count stays null.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.io.Serializable;

public class MyReportTypeBean implements Serializable {
    private Integer reportType;
    private String typeName;
    /**
     * Boxed Integer: with the three-argument constructor getCount() returns null, and unboxing
     * that into an int throws NullPointerException.
     */
    private Integer count;
    /**
     * The only primitive field, so it defaults to false; isCheck and setCheck are its accessor
     * pair.
     */
    private boolean isCheck;

    public Integer getCount() {
        return count;
    }

    public Integer getReportType() {
        return reportType;
    }

    public String getTypeName() {
        return typeName;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setReportType(Integer reportType) {
        this.reportType = reportType;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public MyReportTypeBean(Integer reportType, String typeName, boolean isCheck) {
        this.reportType = reportType;
        this.typeName = typeName;
        this.isCheck = isCheck;
    }

    public MyReportTypeBean(Integer reportType, String typeName, Integer count, boolean isCheck) {
        this.reportType = reportType;
        this.typeName = typeName;
        this.count = count;
        this.isCheck = isCheck;
    }

    public MyReportTypeBean() {
    }
}
