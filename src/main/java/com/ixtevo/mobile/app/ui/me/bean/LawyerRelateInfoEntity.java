/*
 * Serializable holder of an email and three lists. advFiledList holds
 * UserLawyerCertifyBean.AdvFiledEntity objects, and advFiledNewList and advIndustryList hold
 * strings. The lists are declared as ArrayList rather than List, so the setters accept only
 * ArrayList instances, and all three are stored and returned by reference.
 */
package com.ixtevo.mobile.app.ui.me.bean;

import com.minevan.base.model.UserLawyerCertifyBean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 抓取律所举办法律相关信息
 */

public class LawyerRelateInfoEntity implements Serializable{
    private String email;
    private ArrayList<UserLawyerCertifyBean.AdvFiledEntity> advFiledList;
    /**
     * A plain string list kept apart from advFiledList; nothing here converts between the two.
     */
    private ArrayList<String>advFiledNewList;
    /**
     * Null until set, so callers must check it before iterating.
     */
    private ArrayList<String> advIndustryList;

    public ArrayList<UserLawyerCertifyBean.AdvFiledEntity> getAdvFiledList() {
        return advFiledList;
    }

    public ArrayList<String> getAdvFiledNewList() {
        return advFiledNewList;
    }

    public ArrayList<String> getAdvIndustryList() {
        return advIndustryList;
    }

    public String getEmail() {
        return email;
    }

    public void setAdvFiledList(ArrayList<UserLawyerCertifyBean.AdvFiledEntity> advFiledList) {
        this.advFiledList = advFiledList;
    }

    public void setAdvFiledNewList(ArrayList<String> advFiledNewList) {
        this.advFiledNewList = advFiledNewList;
    }

    public void setAdvIndustryList(ArrayList<String> advIndustryList) {
        this.advIndustryList = advIndustryList;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
