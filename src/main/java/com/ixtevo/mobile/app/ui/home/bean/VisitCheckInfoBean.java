/*
 * Editable record of a visit check for an enterprise. Each text answer has both a getter and a
 * setter, so a form can show loaded values and write edits back into the same object: service
 * type, staff number, capital, industry, lawsuit and legal status, budget, needs, lawyer language,
 * note, ownership type and related enterprise. Every answer is a plain string that this class
 * never validates, and any of them may be null until it is set.
 */
package com.ixtevo.mobile.app.ui.home.bean;

public class VisitCheckInfoBean {
    /**
     * Unlike the other fields, id has a setter and no getter: callers can assign it, but nothing
     * in this class reads it back.
     */
    private int id;
    /**
     * releateEnterprise and legalSevice keep this spelling in their accessors too, so callers must
     * use the same names.
     */
    private String releateEnterprise;
    private String serviceType;
    /**
     * staffNumber and capital are strings, not numbers, so any range or format check belongs to
     * the caller.
     */
    private String staffNumber;
    private String enterprise;
    private String business;
    private String capital;
    private String industry;
    private String lawsuitStatus;
    private String lawyerLanguage;
    private String legalBudget;
    private String legalNeed;
    private String legalSevice;
    private String legalStatus;
    /**
     * note is free text; like every other field, it stays null until it is set or filled in.
     */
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

    public String getEnterprise() {
        return enterprise;
    }

    public void setEnterprise(String enterprise) {
        this.enterprise = enterprise;
    }

    public void setOwnershipType(String ownershipType) {
        this.ownershipType = ownershipType;
    }

    public void setCapital(String capital) {
        this.capital = capital;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public String getStaffNumber() {
        return staffNumber;
    }

    public void setStaffNumber(String staffNumber) {
        this.staffNumber = staffNumber;
    }

    public void setLegalSevice(String legalSevice) {
        this.legalSevice = legalSevice;
    }

    public void setLegalNeed(String legalNeed) {
        this.legalNeed = legalNeed;
    }

    public void setLawyerLanguage(String lawyerLanguage) {
        this.lawyerLanguage = lawyerLanguage;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getReleateEnterprise() {
        return releateEnterprise;
    }

    public void setReleateEnterprise(String releateEnterprise) {
        this.releateEnterprise = releateEnterprise;
    }

    public void setLawsuitStatus(String lawsuitStatus) {
        this.lawsuitStatus = lawsuitStatus;
    }

    public void setLegalBudget(String legalBudget) {
        this.legalBudget = legalBudget;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setLegalStatus(String legalStatus) {
        this.legalStatus = legalStatus;
    }

    public void setId(int id) {
        this.id = id;
    }
}
