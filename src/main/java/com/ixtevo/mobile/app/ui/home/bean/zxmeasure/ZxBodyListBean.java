/*
 * Serializable wrapper around a single list of case plan ids, set by the constructor or setter and
 * returned as the same ArrayList instance.
 */
package com.ixtevo.mobile.app.ui.home.bean.zxmeasure;

import java.io.Serializable;
import java.util.ArrayList;

public class ZxBodyListBean implements Serializable{

    private ArrayList<Long> casePlanIdList;

    public ZxBodyListBean(ArrayList<Long> idList) {
        this.casePlanIdList = idList;
    }

    public ArrayList<Long> getCasePlanIdList() {
        return casePlanIdList;
    }

    public void setCasePlanIdList(ArrayList<Long> casePlanIdList) {
        this.casePlanIdList = casePlanIdList;
    }

}
