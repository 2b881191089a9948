/*
 * Stores one lawyer's details: ids as primitive ints, text fields as Strings, behind getters and
 * setters. It implements Serializable, so each value travels with the object when serialized.
 */
package com.ixtevo.mobile.app.ui.main.bean;

import java.io.Serializable;

/**
 * 律师信息
 */
public class LawyersBean implements Serializable{

    /**
     * An int here, while LawyerFirmBean keeps lawfirmId as a Long, so matching a lawyer to a firm
     * needs a conversion, and an unset value reads as 0.
     */
    private int lawfirmId;
    private int lawyerId;
    private String lawyerName;
    private String lawyerDuty;
    private String education;
    private String skill;
    private String lawyerAvartar;
    private String briefIntro;
    private String personalDetail;
    /**
     * A primitive int defaulting to 0; nothing here checks which values are allowed.
     */
    private int status;

    public String getBriefIntro() {
        return briefIntro;
    }

    public String getEducation() {
        return education;
    }

    public int getLawfirmId() {
        return lawfirmId;
    }

    public String getLawyerAvartar() {
        return lawyerAvartar;
    }

    public String getLawyerDuty() {
        return lawyerDuty;
    }

    public int getLawyerId() {
        return lawyerId;
    }

    public String getLawyerName() {
        return lawyerName;
    }

    public String getPersonalDetail() {
        return personalDetail;
    }

    public String getSkill() {
        return skill;
    }

    public int getStatus() {
        return status;
    }

    public void setBriefIntro(String briefIntro) {
        this.briefIntro = briefIntro;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setLawfirmId(int lawfirmId) {
        this.lawfirmId = lawfirmId;
    }

    public void setLawyerAvartar(String lawyerAvartar) {
        this.lawyerAvartar = lawyerAvartar;
    }

    public void setLawyerDuty(String lawyerDuty) {
        this.lawyerDuty = lawyerDuty;
    }

    public void setLawyerId(int lawyerId) {
        this.lawyerId = lawyerId;
    }

    public void setLawyerName(String lawyerName) {
        this.lawyerName = lawyerName;
    }

    public void setPersonalDetail(String personalDetail) {
        this.personalDetail = personalDetail;
    }

    public void setSkill(String skill) {
        this.skill = skill;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
