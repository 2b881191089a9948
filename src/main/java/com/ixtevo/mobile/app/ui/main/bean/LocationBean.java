/*
 * Read-only location record with no setters or constructor, so its fields stay null unless a
 * reflective parser such as Gson fills them.
 */
package com.ixtevo.mobile.app.ui.main.bean;

/**
 * Region of the user's location as the backend resolves it (province, city and region code).
 */
public class LocationBean {

    private String province;
    private String city;
    private String areaCode;

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getAreaCode() {
        return areaCode;
    }
}
