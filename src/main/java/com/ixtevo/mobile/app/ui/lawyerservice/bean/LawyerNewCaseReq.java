/*
 * Filter and paging request for a lawyers' case search: scalar conditions, lawyer ids, several
 * string lists and three sets of CaseReqKv pairs. It has only setters, so unset references stay
 * null and unset page values stay 0. Each setter keeps the caller's collection itself, so changing
 * that collection afterwards changes the request.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.util.Set;
import java.util.List;
import java.util.ArrayList;
import java.io.Serializable;

public class LawyerNewCaseReq implements Serializable {
    private String caseAmtRange;

    public void setCaseAmtRange(String caseAmtRange) {
        this.caseAmtRange = caseAmtRange;
    }
    private String caseReason;

    public void setCaseReason(String caseReason) {
        this.caseReason = caseReason;
    }
    private String courtName;

    public void setCourtName(String courtName) {
        this.courtName = courtName;
    }
    private String sort;

    public void setSort(String sort) {
        this.sort = sort;
    }
    private List<String> baseLawyerIds;

    /**
     * Typed as List, while the string lists below require ArrayList, so callers must pass an
     * ArrayList there even when another list would do.
     */
    public void setBaseLawyerIds(List<String> baseLawyerIds) {
        this.baseLawyerIds = baseLawyerIds;
    }
    private int pageNum;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }
    private int pageSize;

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
    private String caseCredit;

    public void setCaseCredit(String caseCredit) {
        this.caseCredit = caseCredit;
    }
    private String judgeDateMonth;

    public void setJudgeDateMonth(String judgeDateMonth) {
        this.judgeDateMonth = judgeDateMonth;
    }
    private ArrayList<String> casetStageList;

    public void setCasetStageList(ArrayList<String> casetStageList) {
        this.casetStageList = casetStageList;
    }
    private ArrayList<String> docTypeList;

    public void setDocTypeList(ArrayList<String> docTypeList) {
        this.docTypeList = docTypeList;
    }
    private ArrayList<String> judgeYearList;

    public void setJudgeYearList(ArrayList<String> judgeYearList) {
        this.judgeYearList = judgeYearList;
    }
    private ArrayList<String> caseTypeList;

    public void setCaseTypeList(ArrayList<String> caseTypeList) {
        this.caseTypeList = caseTypeList;
    }
    /**
     * Duplicates collapse by whatever equals and hashCode CaseReqKv defines; with identity
     * equality, two pairs with the same content both stay.
     */
    private Set<CaseReqKv> courtNameList;

    public void setCourtNameList(Set<CaseReqKv> courtNameList) {
        this.courtNameList = courtNameList;
    }
    private Set<CaseReqKv> caseReasonList;

    public void setCaseReasonList(Set<CaseReqKv> caseReasonList) {
        this.caseReasonList = caseReasonList;
    }
    private Set<CaseReqKv> courtLevelList;

    public void setCourtLevelList(Set<CaseReqKv> courtLevelList) {
        this.courtLevelList = courtLevelList;
    }
}
