/*
 * Holds the profile of one academy member as plain Serializable data. It keeps identifiers; text
 * fields such as duty, school, research field and introduction; timestamps stored as strings; and
 * two integer sort keys. Getters return fields exactly as set, with no parsing or validation, and
 * setters overwrite them.
 */
package com.ixtevo.mobile.app.ui.home.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding, removing
 * or retyping a field makes previously serialized instances fail to deserialize.
 */
public class AcademyMemberBean implements Serializable {

    private String books;
    /**
     * Stored as raw text; nothing here parses or checks its format. updatedTime is handled the
     * same way.
     */
    private String createdTime;
    private String duty;
    /**
     * A primitive int, so it reads 0 rather than null when never set; status, recommendSort and
     * sortNum behave the same.
     */
    private int id;
    private String name;
    private String newsTypeDesc;
    private String offeringCourses;
    private String personalIntro;
    private String publishedPapers;
    /**
     * The field name is spelled as shown and matches getAvartar and setAvartar; renaming it
     * changes the serialized form.
     */
    private String avartar;
    private String researchField;
    private String school;
    private String shareTitle;
    private int status;
    private String statusDesc;
    private String updatedTime;

    /**
     * Two separate ordering values; this class only stores them and never compares or sorts by
     * either.
     */
    private int recommendSort;
    private int sortNum;

    public String getAvartar() {
        return avartar;
    }

    public String getBooks() {
        return books;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getDuty() {
        return duty;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNewsTypeDesc() {
        return newsTypeDesc;
    }

    public String getOfferingCourses() {
        return offeringCourses;
    }

    public String getPersonalIntro() {
        return personalIntro;
    }

    public String getPublishedPapers() {
        return publishedPapers;
    }

    public int getRecommendSort() {
        return recommendSort;
    }

    public String getResearchField() {
        return researchField;
    }

    public String getSchool() {
        return school;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public int getSortNum() {
        return sortNum;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public void setAvartar(String avartar) {
        this.avartar = avartar;
    }

    public void setBooks(String books) {
        this.books = books;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setDuty(String duty) {
        this.duty = duty;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewsTypeDesc(String newsTypeDesc) {
        this.newsTypeDesc = newsTypeDesc;
    }

    public void setOfferingCourses(String offeringCourses) {
        this.offeringCourses = offeringCourses;
    }

    public void setPersonalIntro(String personalIntro) {
        this.personalIntro = personalIntro;
    }

    public void setPublishedPapers(String publishedPapers) {
        this.publishedPapers = publishedPapers;
    }

    public void setRecommendSort(int recommendSort) {
        this.recommendSort = recommendSort;
    }

    public void setResearchField(String researchField) {
        this.researchField = researchField;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }
}
