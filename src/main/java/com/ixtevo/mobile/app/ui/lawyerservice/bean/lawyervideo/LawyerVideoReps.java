/*
 * Holds one video record as a mutable bean of twelve String fields covering the case, the court,
 * dates, a title and three URL-like values. Each getter and setter only reads or writes its own
 * field, with nothing checked or converted. Implementing Serializable lets an instance pass whole
 * through Java serialization.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean.lawyervideo;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes it, and copies serialized before the change then fail to
 * deserialize.
 */
public class LawyerVideoReps implements Serializable {

    /**
     * Every field starts null under the implicit no-argument constructor and stays null until its
     * setter runs, so any getter here may return null.
     */
    private String caseId;
    private String caseNo;
    private String caseReason;
    private String courtName;
    /**
     * The duration is kept as a String, like the dates, so no unit or format is enforced here;
     * callers must parse it themselves and handle null.
     */
    private String duration;
    private String id;
    private String imgUrl;
    private String judgeDate;
    private String startTrialDate;
    private String title;
    private String url;
    private String videoUrl;

    public String getCaseId() {
        return caseId;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public String getCaseReason() {
        return caseReason;
    }

    public String getCourtName() {
        return courtName;
    }

    public String getDuration() {
        return duration;
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getJudgeDate() {
        return judgeDate;
    }

    public String getStartTrialDate() {
        return startTrialDate;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    public void setCaseReason(String caseReason) {
        this.caseReason = caseReason;
    }

    public void setCourtName(String courtName) {
        this.courtName = courtName;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setJudgeDate(String judgeDate) {
        this.judgeDate = judgeDate;
    }

    public void setStartTrialDate(String startTrialDate) {
        this.startTrialDate = startTrialDate;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
