/*
 * Holds a lawyer's profile as plain fields: identity and location strings, a consult limit, two
 * string lists and a list of MedalRecordBean. Nothing is computed; each getter returns the stored
 * value and each setter replaces it.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import com.ixtevo.mobile.app.ui.me.bean.MedalRecordBean;

import java.io.Serializable;
import java.util.List;

public class LawyerDetailRes implements Serializable {

    /**
     * lawyerUserId is a String here but an int in LawyerAnswerEntity; to match id 42 from an
     * answer, compare against String.valueOf(42), which is "42", since equals between an Integer
     * and this String is always false.
     */
    private String lawyerUserId;
    private String lawyerName;
    private String city;
    private String currLawFirm;
    private String avatar;
    /**
     * consultLimit is text, so any numeric limit check must parse it and handle null.
     */
    private String consultLimit;
    private String province;
    /**
     * The lists are null until set and are returned by reference, so changes made through a
     * getter's list show up in this bean.
     */
    private List<String> advFiledNewList;
    private List<String> advIndustryList;
    private List<MedalRecordBean> medalList;

    public List<MedalRecordBean> getMedalList() {
        return medalList;
    }

    public void setMedalList(List<MedalRecordBean> medalList) {
        this.medalList = medalList;
    }

    public String getLawyerUserId() {
        return lawyerUserId;
    }

    public void setLawyerUserId(String lawyerUserId) {
        this.lawyerUserId = lawyerUserId;
    }

    public String getLawyerName() {
        return lawyerName;
    }

    public void setLawyerName(String lawyerName) {
        this.lawyerName = lawyerName;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCurrLawFirm() {
        return currLawFirm;
    }

    public void setCurrLawFirm(String currLawFirm) {
        this.currLawFirm = currLawFirm;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getConsultLimit() {
        return consultLimit;
    }

    public void setConsultLimit(String consultLimit) {
        this.consultLimit = consultLimit;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public List<String> getAdvFiledNewList() {
        return advFiledNewList;
    }

    public void setAdvFiledNewList(List<String> advFiledNewList) {
        this.advFiledNewList = advFiledNewList;
    }

    public List<String> getAdvIndustryList() {
        return advIndustryList;
    }

    public void setAdvIndustryList(List<String> advIndustryList) {
        this.advIndustryList = advIndustryList;
    }
}
