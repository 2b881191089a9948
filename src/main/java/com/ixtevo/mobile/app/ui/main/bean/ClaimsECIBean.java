/*
 * Holds a company name, a person name, an integer addSign and a checked flag. Its three
 * constructors fill none, one or all three of the data fields.
 */
package com.ixtevo.mobile.app.ui.main.bean;

import java.io.Serializable;

/**
 * 描述 eci接口 实际为 公司  无明细结构
 */
public class ClaimsECIBean implements Serializable {
    private String companyName;
    private String name;
    /**
     * Left at 0 by the no-argument and single-name constructors.
     */
    private int addSign;
    /**
     * No constructor sets this, so every new instance starts unchecked until setChecked runs.
     */
    private boolean isChecked;

    public ClaimsECIBean() {
    }

    public int getAddSign() {
        return addSign;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setAddSign(int addSign) {
        this.addSign = addSign;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ClaimsECIBean(String companyName) {
        this.companyName = companyName;
    }

    public ClaimsECIBean(String companyName, String name, int addSign) {
        this.companyName = companyName;
        this.name = name;
        this.addSign = addSign;
    }
}
