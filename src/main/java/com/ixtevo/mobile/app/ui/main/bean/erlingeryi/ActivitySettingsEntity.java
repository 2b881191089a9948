/*
 * Holds one mutable, Serializable record of display settings: an action with its type, timing
 * strings, a title, a main picture, a background color, and matching left and right groups of
 * background picture, tag text, tag picture, subtitle color and word color, plus a middle tag
 * picture. Every field is reached only through a plain getter and setter pair, with no validation,
 * parsing or derived values. Whatever a caller or deserializer puts in is returned unchanged.
 */
package com.ixtevo.mobile.app.ui.main.bean.erlingeryi;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization uses one computed from the class shape.
 * Adding, removing or retyping a field makes instances serialized earlier fail to read back.
 */
public class ActivitySettingsEntity implements Serializable {


    /**
     * Kept as an opaque string; nothing here checks it against actionType, so the two may
     * disagree.
     */
    private String action;
    /**
     * Unset int fields, here and in defaultType and id, read as 0, which cannot be told apart from
     * a real 0.
     */
    private int actionType;
    private String backgroundColor;
    private int defaultType;
    /**
     * Start and end times stay raw strings and are never parsed or compared here, so an end before
     * the start is stored as given.
     */
    private String endTime;
    private int id;
    /**
     * Each left field has a right twin with the same suffix; nothing keeps the pairs in step, so
     * one side can be set while the other stays null.
     */
    private String leftBackgroundPic;
    private String leftHotTag;
    private String leftHotTagPic;
    private String leftSubTitleColor;
    private String leftWordColor;
    /**
     * The middle slot has only a tag picture, with no tag text, color or background.
     */
    private String middleHotTagPic;
    private String pic;
    private String rightBackgroundPic;
    private String rightHotTag;
    private String rightHotTagPic;
    private String rightSubTitleColor;
    private String rightWordColor;
    private String startTime;
    private String title;

    public String getAction() {
        return action;
    }

    public int getActionType() {
        return actionType;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public int getDefaultType() {
        return defaultType;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getId() {
        return id;
    }

    public String getLeftBackgroundPic() {
        return leftBackgroundPic;
    }

    public String getLeftHotTag() {
        return leftHotTag;
    }

    public String getLeftHotTagPic() {
        return leftHotTagPic;
    }

    public String getLeftSubTitleColor() {
        return leftSubTitleColor;
    }

    public String getLeftWordColor() {
        return leftWordColor;
    }

    public String getMiddleHotTagPic() {
        return middleHotTagPic;
    }

    public String getPic() {
        return pic;
    }

    public String getRightBackgroundPic() {
        return rightBackgroundPic;
    }

    public String getRightHotTag() {
        return rightHotTag;
    }

    public String getRightHotTagPic() {
        return rightHotTagPic;
    }

    public String getRightSubTitleColor() {
        return rightSubTitleColor;
    }

    public String getRightWordColor() {
        return rightWordColor;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTitle() {
        return title;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setDefaultType(int defaultType) {
        this.defaultType = defaultType;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLeftBackgroundPic(String leftBackgroundPic) {
        this.leftBackgroundPic = leftBackgroundPic;
    }

    public void setLeftHotTag(String leftHotTag) {
        this.leftHotTag = leftHotTag;
    }

    public void setLeftHotTagPic(String leftHotTagPic) {
        this.leftHotTagPic = leftHotTagPic;
    }

    public void setLeftSubTitleColor(String leftSubTitleColor) {
        this.leftSubTitleColor = leftSubTitleColor;
    }

    public void setLeftWordColor(String leftWordColor) {
        this.leftWordColor = leftWordColor;
    }

    public void setMiddleHotTagPic(String middleHotTagPic) {
        this.middleHotTagPic = middleHotTagPic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setRightBackgroundPic(String rightBackgroundPic) {
        this.rightBackgroundPic = rightBackgroundPic;
    }

    public void setRightHotTag(String rightHotTag) {
        this.rightHotTag = rightHotTag;
    }

    public void setRightHotTagPic(String rightHotTagPic) {
        this.rightHotTagPic = rightHotTagPic;
    }

    public void setRightSubTitleColor(String rightSubTitleColor) {
        this.rightSubTitleColor = rightSubTitleColor;
    }

    public void setRightWordColor(String rightWordColor) {
        this.rightWordColor = rightWordColor;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
