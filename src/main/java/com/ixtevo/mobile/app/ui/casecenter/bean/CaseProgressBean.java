/*
 * Holds one progress entry of a case: the date, time and text of an operation plus the documents
 * attached to it.
 */
package com.ixtevo.mobile.app.ui.casecenter.bean;

import java.io.Serializable;
import java.util.List;

public class CaseProgressBean implements Serializable {

    private String operDate;
    private String operTime;
    private String trackDesc;
    /**
     * isCustom is not a constructor argument, so it stays false until setCustom runs.
     */
    private boolean isCustom;
    // 进度详情里文件附件
    private List<CaseAttachmentBean> docList;

    /**
     * Stores the docList reference as given, so later changes to that list show through
     * getDocList, and a null list stays null. Serializing the bean also serializes the list's
     * elements, so those must be serializable too.
     */
    public CaseProgressBean(String operDate, String operTime, String trackDesc, List<CaseAttachmentBean> docList) {
        this.operDate = operDate;
        this.operTime = operTime;
        this.trackDesc = trackDesc;
        this.docList = docList;
    }

    public List<CaseAttachmentBean> getDocList() {
        return docList;
    }

    public void setDocList(List<CaseAttachmentBean> docList) {
        this.docList = docList;
    }

    public String getOperDate() {
        return operDate;
    }

    public void setOperDate(String operDate) {
        this.operDate = operDate;
    }

    public String getOperTime() {
        return operTime;
    }

    public void setOperTime(String operTime) {
        this.operTime = operTime;
    }

    public String getTrackDesc() {
        return trackDesc;
    }

    public void setTrackDesc(String trackDesc) {
        this.trackDesc = trackDesc;
    }

    public boolean isCustom() {
        return isCustom;
    }

    public void setCustom(boolean custom) {
        isCustom = custom;
    }

}
