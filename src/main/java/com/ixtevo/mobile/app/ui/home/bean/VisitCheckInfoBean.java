package com.ixtevo.mobile.app.ui.home.bean;

public class VisitCheckInfoBean {
    private String business;
    private String capital;
    private String industry;
    private String lawsuitStatus;
    private String lawyerLanguage;
    private String legalBudget;
    private String legalNeed;
    private String legalSevice;
    private String legalStatus;
    private String note;
    private String ownershipType;

    public String getBusiness() {
        return business;
    }

    public String getCapital() {
        return capital;
    }

    public String getIndustry() {
        return industry;
    }

    public String getLawsuitStatus() {
        return lawsuitStatus;
    }

    public String getLawyerLanguage() {
        return lawyerLanguage;
    }

    public String getLegalBudget() {
        return legalBudget;
    }

    public String getLegalNeed() {
        return legalNeed;
    }

    public String getLegalSevice() {
        return legalSevice;
    }

    public String getLegalStatus() {
        return legalStatus;
    }

    public String getNote() {
        return note;
    }

    public String getOwnershipType() {
        return ownershipType;
    }
}
