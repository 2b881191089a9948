package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.io.Serializable;

public class OrganTypeBean implements Serializable {
    private String name;

    public String getName() {
        return name;
    }
}
