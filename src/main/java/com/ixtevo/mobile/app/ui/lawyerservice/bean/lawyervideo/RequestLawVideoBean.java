/*
 * Collects the filter and paging values for a video query in one mutable Serializable bean. The
 * filters are text fields such as agent type, court, case reason and lawyer name, plus a date
 * range, a trial date and a list of law firms, alongside a page number and size. Each accessor
 * only reads or writes its field, with no validation and no defaults beyond Java's.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean.lawyervideo;

import java.io.Serializable;
import java.util.List;

/**
 *   agentType 代理类型
 *   startDate 起始时间
 *   endDate 结束时间
 * */
public class RequestLawVideoBean implements Serializable {

    private String agentType;
    private String caseReason;
    private String courtName;
    /**
     * Both ends of the range are plain Strings, so nothing here checks their format or that the
     * start comes before the end.
     */
    private String endDate;
    private String lawyerName;
    /**
     * pageNum and pageSize are primitive ints, so an unset bean reports 0 for both rather than
     * null; a caller that needs page 1 or a positive size must set them.
     */
    private int pageNum;
    private int pageSize;
    private String startDate;
    private String startTrialDate;
    /**
     * The setter stores the caller's list reference and the getter hands back that same object, so
     * later changes to the list show through this bean; it is null until set.
     */
    private List<String> lawfirmList;

    public String getAgentType() {
        return agentType;
    }

    public String getCaseReason() {
        return caseReason;
    }

    public String getCourtName() {
        return courtName;
    }

    public String getEndDate() {
        return endDate;
    }

    public List<String> getLawfirmList() {
        return lawfirmList;
    }

    public String getLawyerName() {
        return lawyerName;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStartTrialDate() {
        return startTrialDate;
    }

    public void setAgentType(String agentType) {
        this.agentType = agentType;
    }

    public void setCaseReason(String caseReason) {
        this.caseReason = caseReason;
    }

    public void setCourtName(String courtName) {
        this.courtName = courtName;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setLawfirmList(List<String> lawfirmList) {
        this.lawfirmList = lawfirmList;
    }

    public void setLawyerName(String lawyerName) {
        this.lawyerName = lawyerName;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStartTrialDate(String startTrialDate) {
        this.startTrialDate = startTrialDate;
    }
}
