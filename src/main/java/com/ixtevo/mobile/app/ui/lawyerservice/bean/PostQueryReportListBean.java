/*
 * Serializable query for a paged report list. Each of the four constructors fills a different
 * subset: name, type and paging; type, relatedId and paging; recordType and paging; or the id list
 * alone. Fields a constructor does not take stay null. pageNum and pageSize are strings, so a
 * caller passes page 1 of size 10 as "1" and "10".
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.io.Serializable;
import java.util.List;

public class PostQueryReportListBean implements Serializable {
    private String compName;
    private Integer reportType;
    private String pageNum;
    private String pageSize;
    private Long relatedId;
    private List<Long> idList;
    /**
     * Has no getter or setter here, so the three-argument constructor is the only place it is
     * assigned.
     */
    private Integer recordType;

    public PostQueryReportListBean(String compName, Integer reportType, String pageNum, String pageSize) {
        this.compName = compName;
        this.reportType = reportType;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    public String getCompName() {
        return compName;
    }

    public List<Long> getIdList() {
        return idList;
    }

    public String getPageNum() {
        return pageNum;
    }

    public String getPageSize() {
        return pageSize;
    }

    public Long getRelatedId() {
        return relatedId;
    }

    public Integer getReportType() {
        return reportType;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public void setIdList(List<Long> idList) {
        this.idList = idList;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setRelatedId(Long relatedId) {
        this.relatedId = relatedId;
    }

    public void setReportType(Integer reportType) {
        this.reportType = reportType;
    }

    /**
     * Same paging order as the first constructor but keyed by relatedId instead of compName, which
     * stays null.
     */
    public PostQueryReportListBean(Integer reportType, Long relatedId, String pageNum, String pageSize) {
        this.reportType = reportType;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.relatedId = relatedId;
    }

    /**
     * Only recordType and paging are set; reportType, compName, relatedId and idList remain null.
     */
    public PostQueryReportListBean(Integer recordType, String pageNum, String pageSize) {
        this.recordType = recordType;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    /**
     * Only idList is set, so the paging fields stay null along with everything else.
     */
    public PostQueryReportListBean(List<Long> idList) {
        this.idList = idList;
    }
}
