/*
 * Pairs a list of case ids with a tid. The values come either from setters after the empty
 * constructor or all at once from the two-argument one.
 */
package com.ixtevo.mobile.app.ui.casecenter.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class RelativeWithCaseBean implements Serializable {

    private ArrayList<String> caseIdList;
    private String tid;

    /**
     * Leaves caseIdList and tid null until they are set.
     */
    public RelativeWithCaseBean() {
    }

    public ArrayList<String> getCaseIdList() {
        return caseIdList;
    }

    public String getTid() {
        return tid;
    }

    public void setCaseIdList(ArrayList<String> caseIdList) {
        this.caseIdList = caseIdList;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    /**
     * Keeps the given list by reference rather than copying it.
     */
    public RelativeWithCaseBean(ArrayList<String> caseIdList, String tid) {
        this.caseIdList = caseIdList;
        this.tid = tid;
    }
}
