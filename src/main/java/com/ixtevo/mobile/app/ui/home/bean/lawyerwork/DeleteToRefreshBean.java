package com.ixtevo.mobile.app.ui.home.bean.lawyerwork;

public class DeleteToRefreshBean {
    private int pos;

    public int getPos() {
        return pos;
    }
}
