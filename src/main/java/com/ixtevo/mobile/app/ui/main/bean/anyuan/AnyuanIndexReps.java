/*
 * Holds three int counts (lawsuitCount, noLawsuitCount and participantNum) and a list of image
 * strings, each behind a plain getter and setter.
 */
package com.ixtevo.mobile.app.ui.main.bean.anyuan;

import java.io.Serializable;
import java.util.List;

public class AnyuanIndexReps implements Serializable {

    /**
     * The counts are primitives, so a record whose counts were never set reads them as 0 rather
     * than null. A caller therefore cannot tell a missing count from a real zero.
     */
    private int lawsuitCount;
    private int noLawsuitCount;
    private int participantNum;
    /**
     * Null, not empty, until setImgList is called.
     */
    private List<String> imgList;

    public List<String> getImgList() {
        return imgList;
    }

    public int getLawsuitCount() {
        return lawsuitCount;
    }

    public int getNoLawsuitCount() {
        return noLawsuitCount;
    }

    public int getParticipantNum() {
        return participantNum;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public void setLawsuitCount(int lawsuitCount) {
        this.lawsuitCount = lawsuitCount;
    }

    public void setNoLawsuitCount(int noLawsuitCount) {
        this.noLawsuitCount = noLawsuitCount;
    }

    public void setParticipantNum(int participantNum) {
        this.participantNum = participantNum;
    }
}
