/*
 * Serializable filter for a company's case query. It holds lawyer ids, company, industry, law
 * firm, a recent-years flag, paging and sort, plus lists of case stages, document types, judge
 * years and case types. It also holds sets of court name, case reason and court level entries.
 * Every field only has a setter, so the object is filled and then sent without being read back.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.util.Set;
import java.util.List;
import java.util.ArrayList;
import java.io.Serializable;

public class CaseCompanyReq implements Serializable {
    /**
     * Stores the caller's list itself; later changes to that list show up here.
     */
    private List<String> baseLawyerIds;

    public void setBaseLawyerIds(List<String> baseLawyerIds) {
        this.baseLawyerIds = baseLawyerIds;
    }
    /**
     * pageSize and pageNum are primitives, so they are 0 when not set.
     */
    private int pageSize;

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
    private int pageNum;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }
    private String sort;

    public void setSort(String sort) {
        this.sort = sort;
    }
    private String companyId;

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
    private String industryLevel1;

    public void setIndustryLevel1(String industryLevel1) {
        this.industryLevel1 = industryLevel1;
    }
    private String last2Year;

    public void setLast2Year(String last2Year) {
        this.last2Year = last2Year;
    }
    private String lawfirmId;

    public void setLawfirmId(String lawfirmId) {
        this.lawfirmId = lawfirmId;
    }
    private String lawfirmName;

    public void setLawfirmName(String lawfirmName) {
        this.lawfirmName = lawfirmName;
    }
    /**
     * These list fields are declared as ArrayList, so callers must pass that type and not just any
     * List.
     */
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
     * These are Sets, so entries equal under CaseReqKv's equals and hashCode are held only once.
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
