/*
 * Describes one case document: its URL, display name, date, time and size, plus a local path and
 * name for a copy on the device, a second name in newDocName and a flag for showing a progress
 * indicator. Neither constructor takes id, newDocName or the flag, so id starts null, newDocName
 * null and the flag false until their setters run. All values are stored and returned unchanged.
 */
package com.ixtevo.mobile.app.ui.casecenter.bean;

import java.io.Serializable;

public class CaseAttachmentBean implements Serializable{
    /**
     * Boxed Long, so it is null until setId is called, and unboxing it to a long while null throws
     * NullPointerException.
     */
    private Long id;
    private String docDate;
    private String docName;
    private int docSize;
    private String docTime;
    private String docUrl;
    private String docLocalPath;
    private String docLocalName;
    private String newDocName;

    public boolean isShowProgress() {
        return isShowProgress;
    }

    public void setShowProgress(boolean showProgress) {
        isShowProgress = showProgress;
    }

    /**
     * Not transient, so its current value is written along with the document fields when the
     * object is serialized.
     */
    private boolean isShowProgress;

    /**
     * Leaves docDate, docLocalPath, docLocalName and newDocName null and docSize at 0.
     */
    public CaseAttachmentBean(String docName, String docUrl, String docTime) {
        this.docName = docName;
        this.docUrl = docUrl;
        this.docTime = docTime;
    }

    public String getDocDate() {
        return docDate;
    }

    public String getDocLocalName() {
        return docLocalName;
    }

    public String getDocLocalPath() {
        return docLocalPath;
    }

    public String getDocName() {
        return docName;
    }

    public int getDocSize() {
        return docSize;
    }

    public String getDocTime() {
        return docTime;
    }

    public String getDocUrl() {
        return docUrl;
    }

    /**
     * Sets every document field except id, newDocName and the progress flag.
     */
    public CaseAttachmentBean(String docDate, String docName, int docSize, String docTime, String docUrl, String docLocalPath, String docLocalName) {
        this.docDate = docDate;
        this.docName = docName;
        this.docSize = docSize;
        this.docTime = docTime;
        this.docUrl = docUrl;
        this.docLocalPath = docLocalPath;
        this.docLocalName = docLocalName;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setDocDate(String docDate) {
        this.docDate = docDate;
    }

    public void setDocLocalName(String docLocalName) {
        this.docLocalName = docLocalName;
    }

    public void setDocLocalPath(String docLocalPath) {
        this.docLocalPath = docLocalPath;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public void setDocSize(int docSize) {
        this.docSize = docSize;
    }

    public void setDocTime(String docTime) {
        this.docTime = docTime;
    }

    public void setDocUrl(String docUrl) {
        this.docUrl = docUrl;
    }

    public String getNewDocName() {
        return newDocName;
    }

    public void setNewDocName(String newDocName) {
        this.newDocName = newDocName;
    }
}
