package com.ixtevo.mobile.app.ui.main.bean.boss;

import java.util.List;

public class IndustryBeanV2 {
    private List<Object> children;
    private boolean checked;
    private String name;

    public List<Object> getChildren() {
        return children;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getName() {
        return name;
    }
}
