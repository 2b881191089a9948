/*
 * Carries a province name with an optional id and a selection flag in public fields that callers
 * can read and change directly. Constructors that omit id leave it null, and those that omit
 * isSelect leave it false.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.io.Serializable;

public class ProvinceBean implements Serializable {
    public boolean isSelect;
    public String province;
    public String id;

    public ProvinceBean(String province, boolean isSelect) {
        this.province = province;
        this.isSelect = isSelect;
    }

    public ProvinceBean(String province) {
        this.province = province;
    }

    public ProvinceBean(String province, String id, boolean isSelect) {
        this.province = province;
        this.id = id;
        this.isSelect = isSelect;
    }

    public ProvinceBean(String province, String id) {
        this.province = province;
        this.id = id;
    }
}
