package com.ixtevo.mobile.app.ui.home.bean.lawyerwork;

public class WorkPlaceAllDataReps {
    private String list;
    private boolean isLastPage;

    public String getList() {
        return list;
    }

    public boolean isIsLastPage() {
        return isLastPage;
    }
}
