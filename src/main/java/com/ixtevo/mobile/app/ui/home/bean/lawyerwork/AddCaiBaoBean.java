/*
 * Mutable, serializable holder for one record identified by bizId and noteId, carrying an event
 * type, a property name and type, note text and a start and end date. It is filled either through
 * the no-argument constructor and setters or all at once through the nine-argument constructor,
 * and nothing here validates or derives any value.
 */
package com.ixtevo.mobile.app.ui.home.bean.lawyerwork;

import java.io.Serializable;

public class AddCaiBaoBean implements Serializable {
    /**
     * Pinned so that adding members keeps previously serialized instances readable; changing it
     * makes those fail with InvalidClassException on deserialization.
     */
    private static final long serialVersionUID = -7269165919512510259L;
    private long bizId;
    private int eventType;
    private String isAuctionTrack;
    private String noteContent;
    private long noteId;
    /**
     * Both dates are kept as plain strings exactly as set, so neither a format nor a
     * start-before-end order is checked.
     */
    private String preservEndDate;
    private String preservStartDate;
    private String propertyName;
    /**
     * Boxed, so it can stay null, whereas eventType defaults to 0 when never set.
     */
    private Integer propertyType;

    public AddCaiBaoBean() {}

    public long getBizId() {
        return bizId;
    }

    public int getEventType() {
        return eventType;
    }

    public String getIsAuctionTrack() {
        return isAuctionTrack;
    }

    public String getNoteContent() {
        return noteContent;
    }

    public long getNoteId() {
        return noteId;
    }

    public String getPreservEndDate() {
        return preservEndDate;
    }

    public String getPreservStartDate() {
        return preservStartDate;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public Integer getPropertyType() {
        return propertyType;
    }

    public void setBizId(long bizId) {
        this.bizId = bizId;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public void setIsAuctionTrack(String isAuctionTrack) {
        this.isAuctionTrack = isAuctionTrack;
    }

    public void setNoteContent(String noteContent) {
        this.noteContent = noteContent;
    }

    public void setNoteId(long noteId) {
        this.noteId = noteId;
    }

    public void setPreservEndDate(String preservEndDate) {
        this.preservEndDate = preservEndDate;
    }

    public void setPreservStartDate(String preservStartDate) {
        this.preservStartDate = preservStartDate;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    public void setPropertyType(Integer propertyType) {
        this.propertyType = propertyType;
    }

    /**
     * Takes the end date before the start date; both are String, so passing them in start-then-end
     * order compiles and stores them swapped.
     */
    public AddCaiBaoBean(long bizId, int eventType, String isAuctionTrack, String noteContent, long noteId, String preservEndDate, String preservStartDate, String propertyName, Integer propertyType) {
        this.bizId = bizId;
        this.eventType = eventType;
        this.isAuctionTrack = isAuctionTrack;
        this.noteContent = noteContent;
        this.noteId = noteId;
        this.preservEndDate = preservEndDate;
        this.preservStartDate = preservStartDate;
        this.propertyName = propertyName;
        this.propertyType = propertyType;
    }
}
