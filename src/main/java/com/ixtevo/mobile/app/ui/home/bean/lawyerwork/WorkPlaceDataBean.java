/*
 * Mutable, serializable flat record of one entry: ids, type, status, text, address and
 * coordinates, picture and record strings, tag names, times and a calendar position. It appears as
 * IndexCardBean's single personNote and as each item of WorkTimeLineReps's per-day detail lists.
 * No serialVersionUID is declared, so adding or changing members changes the computed default.
 */
package com.ixtevo.mobile.app.ui.home.bean.lawyerwork;

import java.io.Serializable;
import java.util.Date;

public class WorkPlaceDataBean implements Serializable {
    private String address;
    private String bizData;
    private String bizEndTime;
    /**
     * An int here, while AddCaiBaoBean and AddKaiTingBean hold bizId as long; casting a long above
     * 2147483647 to fit wraps it, so 2147483648L becomes -2147483648.
     */
    private int bizId;
    private String bizTime;
    private int bizType;
    private String companyName;
    private String createTime;
    /**
     * The stored Date is mutable and returned as the same reference, so changing it through
     * getDate changes this bean; nothing ties it to the separate year, month and day strings.
     */
    private Date date;
    private String day;
    /**
     * Boxed, so both may be null; unboxing a null into a primitive double, as AddNoteBean's
     * setters take, throws NullPointerException.
     */
    private Double latitude;
    private Double longitude;
    private String month;
    private String noteContent;
    /**
     * A primitive long, so an unset value reads as 0 rather than null, unlike AddNoteBean's boxed
     * Long.
     */
    private long noteId;
    private String pic;
    private String radioRecord;
    private int status;
    /**
     * Tag names arrive as one string, not the lists AddNoteBean uses; no splitting is done here.
     */
    private String tagNames;
    /**
     * A String here but a long in WorkFlagBean, so the two cannot be compared without converting.
     */
    private String updateTime;
    private int userId;
    private String year;

    public WorkPlaceDataBean() {}

    public String getAddress() {
        return address;
    }

    public String getBizData() {
        return bizData;
    }

    public String getBizEndTime() {
        return bizEndTime;
    }

    public int getBizId() {
        return bizId;
    }

    public String getBizTime() {
        return bizTime;
    }

    public int getBizType() {
        return bizType;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Date getDate() {
        return date;
    }

    public String getDay() {
        return day;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getMonth() {
        return month;
    }

    public String getNoteContent() {
        return noteContent;
    }

    public long getNoteId() {
        return noteId;
    }

    public String getPic() {
        return pic;
    }

    public String getRadioRecord() {
        return radioRecord;
    }

    public int getStatus() {
        return status;
    }

    public String getTagNames() {
        return tagNames;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getUserId() {
        return userId;
    }

    public String getYear() {
        return year;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBizData(String bizData) {
        this.bizData = bizData;
    }

    public void setBizEndTime(String bizEndTime) {
        this.bizEndTime = bizEndTime;
    }

    public void setBizId(int bizId) {
        this.bizId = bizId;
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

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setNoteContent(String noteContent) {
        this.noteContent = noteContent;
    }

    public void setNoteId(long noteId) {
        this.noteId = noteId;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setRadioRecord(String radioRecord) {
        this.radioRecord = radioRecord;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTagNames(String tagNames) {
        this.tagNames = tagNames;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
