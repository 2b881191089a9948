package com.ixtevo.mobile.app.ui.home.bean;

public class VisitCheckList {
    private String enterprise;
    private String operateDate;

    public String getEnterprise() {
        return enterprise;
    }

    public String getOperateDate() {
        return operateDate;
    }
}
