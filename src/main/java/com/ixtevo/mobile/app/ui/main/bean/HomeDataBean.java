/*
 * Holds four integer counters and a list of image strings behind getters and setters, and does not
 * implement Serializable. Unset counters read as 0, so a missing value looks like a real zero.
 */
package com.ixtevo.mobile.app.ui.main.bean;

import java.util.List;

public class HomeDataBean{

    private int caseNum;
    private int casePubNum;
    private int lawyerNum;
    private int participantNum;
    /**
     * Stored and returned as the same reference; it stays null until setImgList is called.
     */
    private List<String> imgList;

    public int getCaseNum() {
        return caseNum;
    }

    public int getCasePubNum() {
        return casePubNum;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public int getLawyerNum() {
        return lawyerNum;
    }

    public int getParticipantNum() {
        return participantNum;
    }

    public void setCaseNum(int caseNum) {
        this.caseNum = caseNum;
    }

    public void setCasePubNum(int casePubNum) {
        this.casePubNum = casePubNum;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public void setLawyerNum(int lawyerNum) {
        this.lawyerNum = lawyerNum;
    }

    public void setParticipantNum(int participantNum) {
        this.participantNum = participantNum;
    }
}
