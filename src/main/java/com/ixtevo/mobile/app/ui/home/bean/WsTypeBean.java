package com.ixtevo.mobile.app.ui.home.bean;

public class WsTypeBean {
    private String name;

    public String getName() {
        return name;
    }
}
