/*
 * Mutable, serializable holder for one note: its optional id, text, type, time string, company
 * name, address with coordinates, picture URLs, a radioRecord string and its tags, given both as
 * ids and as full WorkFlagBean objects. Values are only stored and returned, never checked or
 * derived.
 */
package com.ixtevo.mobile.app.ui.home.bean.lawyerwork;

import java.io.Serializable;
import java.util.List;

public class AddNoteBean implements Serializable {
    private static final long serialVersionUID = -7753914794941738058L;
    private String address;
    private String bizTime;
    private int bizType;
    private String companyName;
    /**
     * Primitive, so an unset location reads as 0.0, 0.0 rather than null; passing a null Double,
     * such as an unset WorkPlaceDataBean coordinate, to these setters throws NullPointerException
     * on unboxing.
     */
    private double latitude;
    private double longitude;
    private String noteContent;
    /**
     * Boxed, so null can mark a note without an id, unlike the primitive long noteId of
     * AddCaiBaoBean and AddKaiTingBean.
     */
    private Long noteId;
    /**
     * Lists are kept by reference in both the setters and the constructor, so later changes to the
     * caller's list show up here.
     */
    private List<String> picUrlList;
    private String radioRecord;
    /**
     * tagIdList and tagList are independent; nothing here keeps the ids in tagIdList matching the
     * tagId values inside tagList.
     */
    private List<Long> tagIdList;
    private List<WorkFlagBean> tagList;

    public AddNoteBean() {}

    public String getAddress() {
        return address;
    }

    public String getBizTime() {
        return bizTime;
    }

    public int getBizType() {
        return this.bizType;
    }

    public String getCompanyName() {
        return companyName;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getNoteContent() {
        return noteContent;
    }

    public Long getNoteId() {
        return noteId;
    }

    public List<String> getPicUrlList() {
        return picUrlList;
    }

    public String getRadioRecord() {
        return radioRecord;
    }

    public List<Long> getTagIdList() {
        return tagIdList;
    }

    public List<WorkFlagBean> getTagList() {
        return tagList;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBizTime(String bizTime) {
        this.bizTime = bizTime;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setNoteContent(String noteContent) {
        this.noteContent = noteContent;
    }

    public void setNoteId(Long noteId) {
        this.noteId = noteId;
    }

    public void setPicUrlList(List<String> picUrlList) {
        this.picUrlList = picUrlList;
    }

    public void setRadioRecord(String radioRecord) {
        this.radioRecord = radioRecord;
    }

    public void setTagIdList(List<Long> tagIdList) {
        this.tagIdList = tagIdList;
    }

    public void setTagList(List<WorkFlagBean> tagList) {
        this.tagList = tagList;
    }

    /**
     * Takes noteId first and radioRecord before picUrlList, an order unlike the field
     * declarations, so match arguments by position against this signature.
     */
    public AddNoteBean(Long noteId, String address, String bizTime, int bizType, String companyName, double latitude, double longitude, String noteContent, String radioRecord, List<String> picUrlList, List<Long> tagIdList, List<WorkFlagBean> tagList) {
        this.noteId = noteId;
        this.address = address;
        this.bizTime = bizTime;
        this.bizType = bizType;
        this.companyName = companyName;
        this.latitude = latitude;
        this.longitude = longitude;
        this.noteContent = noteContent;
        this.radioRecord = radioRecord;
        this.picUrlList = picUrlList;
        this.tagIdList = tagIdList;
        this.tagList = tagList;
    }
}
