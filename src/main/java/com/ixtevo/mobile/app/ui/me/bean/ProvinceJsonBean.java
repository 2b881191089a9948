package com.ixtevo.mobile.app.ui.me.bean;

import java.util.List;

public class ProvinceJsonBean {
    private List<Object> cityList;
    private int pickerViewText;
    private String name;
    private String code;

    public List<Object> getCityList() {
        return cityList;
    }

    public int getPickerViewText() {
        return pickerViewText;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
