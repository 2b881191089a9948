/*
 * Mutable, serializable holder for one record identified by bizId and noteId, carrying a court
 * name and address, note text, a notice start and end date and a session date-time, all kept as
 * given without checks.
 */
package com.ixtevo.mobile.app.ui.home.bean.lawyerwork;

import java.io.Serializable;

public class AddKaiTingBean implements Serializable {
    /**
     * Pinned so previously serialized instances still deserialize after members change.
     */
    private static final long serialVersionUID = 6375079788309026064L;
    private long bizId;
    private String courtAddress;
    private String noteContent;
    private String courtName;
    private long noteId;
    /**
     * The notice dates and sessionDateTime are raw strings, so any format, or an end before the
     * start, is accepted.
     */
    private String noticeEndDate;
    private String noticeStartDate;
    private String sessionDateTime;

    public AddKaiTingBean() {}

    public long getBizId() {
        return bizId;
    }

    public String getCourtAddress() {
        return courtAddress;
    }

    public String getCourtName() {
        return courtName;
    }

    public String getNoteContent() {
        return noteContent;
    }

    public long getNoteId() {
        return noteId;
    }

    public String getNoticeEndDate() {
        return noticeEndDate;
    }

    public String getNoticeStartDate() {
        return noticeStartDate;
    }

    public String getSessionDateTime() {
        return sessionDateTime;
    }

    public void setBizId(long bizId) {
        this.bizId = bizId;
    }

    public void setCourtAddress(String courtAddress) {
        this.courtAddress = courtAddress;
    }

    public void setCourtName(String courtName) {
        this.courtName = courtName;
    }

    public void setNoteContent(String noteContent) {
        this.noteContent = noteContent;
    }

    public void setNoteId(long noteId) {
        this.noteId = noteId;
    }

    public void setNoticeEndDate(String noticeEndDate) {
        this.noticeEndDate = noticeEndDate;
    }

    public void setNoticeStartDate(String noticeStartDate) {
        this.noticeStartDate = noticeStartDate;
    }

    public void setSessionDateTime(String sessionDateTime) {
        this.sessionDateTime = sessionDateTime;
    }

    /**
     * Parameter order differs from field order: noteContent comes between courtAddress and
     * courtName, and noticeEndDate precedes noticeStartDate. With runs of String parameters, a
     * swapped argument compiles silently and lands in the wrong field.
     */
    public AddKaiTingBean(long bizId, String courtAddress, String noteContent, String courtName, long noteId, String noticeEndDate, String noticeStartDate, String sessionDateTime) {
        this.bizId = bizId;
        this.courtAddress = courtAddress;
        this.noteContent = noteContent;
        this.courtName = courtName;
        this.noteId = noteId;
        this.noticeEndDate = noticeEndDate;
        this.noticeStartDate = noticeStartDate;
        this.sessionDateTime = sessionDateTime;
    }
}
