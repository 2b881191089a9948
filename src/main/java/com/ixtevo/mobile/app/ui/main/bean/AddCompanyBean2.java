/*
 * A slimmer variant of AddCompanyBean that holds only the integer status and a list of company
 * names, and is also Serializable.
 */
package com.ixtevo.mobile.app.ui.main.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class AddCompanyBean2 implements Serializable {
    private int         status;//0默认 / 1不存在 / 2重复 / 3成功 / 4已全部添加
    private ArrayList<String> companyNames;



    public ArrayList<String> getCompanyNames() {
        return companyNames;
    }



    public int getStatus() {
        return status;
    }


    public void setCompanyNames(ArrayList<String> companyNames) {
        this.companyNames = companyNames;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public AddCompanyBean2() {
    }

    public AddCompanyBean2(int status) {
        this.status = status;
    }

    /**
     * Status stays 0 here, because int fields default to zero.
     */
    public AddCompanyBean2( ArrayList<String> companyNames) {
        this.companyNames = companyNames;
    }

}
