/*
 * Represents an entry that can also act as a group. Besides its own content, id and sort number,
 * it carries a category id and name and a nested list of further CommonWordsBean, so one type can
 * form a tree. There is no logic beyond storing and returning fields.
 */
package com.ixtevo.mobile.app.ui.consult.bean;

import java.io.Serializable;
import java.util.List;

public class CommonWordsBean implements Serializable {
    private long categoryId;
    private String categoryName;
    /**
     * This is null when no nested list was set, so callers walking the tree must check before
     * iterating.
     */
    private List<CommonWordsBean> commonWordsList;
    private String content;
    private int id;
    /**
     * The accessors are isSelected and setSelected, so accessor-based tools see a property named
     * selected while field-based ones see isSelected.
     */
    private boolean isSelected;
    private int lawyerUserId;
    private int sortNum;
    private String timeCreated;
    /**
     * Typed as Object, so it accepts any value; that value must be serializable for Java
     * serialization of the bean to succeed.
     */
    private Object timeModified;

    public long getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public List<CommonWordsBean> getCommonWordsList() {
        return commonWordsList;
    }

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    public int getLawyerUserId() {
        return lawyerUserId;
    }

    public int getSortNum() {
        return sortNum;
    }

    public String getTimeCreated() {
        return timeCreated;
    }

    public Object getTimeModified() {
        return timeModified;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCommonWordsList(List<CommonWordsBean> commonWordsList) {
        this.commonWordsList = commonWordsList;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLawyerUserId(int lawyerUserId) {
        this.lawyerUserId = lawyerUserId;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }

    public void setTimeCreated(String timeCreated) {
        this.timeCreated = timeCreated;
    }

    public void setTimeModified(Object timeModified) {
        this.timeModified = timeModified;
    }
}
