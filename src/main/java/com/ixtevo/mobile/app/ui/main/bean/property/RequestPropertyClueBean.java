/*
 * Carries the parameters of a property clue query: type, amount and time intervals, two pairs of
 * date bounds, flow type, risk level, keywords, paging and a related-dimension flag. Every value
 * except the keyword list and the flag is a string, so dates, intervals and page numbers travel as
 * text. Nothing here checks their format or that a start date comes before its end.
 */
package com.ixtevo.mobile.app.ui.main.bean.property;

import java.io.Serializable;
import java.util.List;

public class RequestPropertyClueBean implements Serializable {
    private String type;
    private String amtInterval;
    private String createDateEnd;
    private String createDateFrom;
    private String dateEnd;
    private String dateFrom;
    private String flowType;
    private String infoRiskLevel;
    /**
     * The list is stored as passed. Later changes to the caller's list show up in this request,
     * and an unset list stays null.
     */
    private List<String> keyWords;
    /**
     * Paging values are strings, not numbers, and remain null until set.
     */
    private String pageNum;
    private String pageSize;
    /**
     * A primitive boolean, so an unset flag reads false rather than null.
     */
    private boolean relatedDimension;
    private String timeInterval;

    public String getAmtInterval() {
        return amtInterval;
    }

    public String getCreateDateEnd() {
        return createDateEnd;
    }

    public String getCreateDateFrom() {
        return createDateFrom;
    }

    public String getDateEnd() {
        return dateEnd;
    }

    public String getDateFrom() {
        return dateFrom;
    }

    public String getFlowType() {
        return flowType;
    }

    public String getInfoRiskLevel() {
        return infoRiskLevel;
    }

    public List<String> getKeyWords() {
        return keyWords;
    }

    public String getPageNum() {
        return pageNum;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getTimeInterval() {
        return timeInterval;
    }

    public String getType() {
        return type;
    }

    public boolean isRelatedDimension() {
        return relatedDimension;
    }

    public void setAmtInterval(String amtInterval) {
        this.amtInterval = amtInterval;
    }

    public void setCreateDateEnd(String createDateEnd) {
        this.createDateEnd = createDateEnd;
    }

    public void setCreateDateFrom(String createDateFrom) {
        this.createDateFrom = createDateFrom;
    }

    public void setDateEnd(String dateEnd) {
        this.dateEnd = dateEnd;
    }

    public void setDateFrom(String dateFrom) {
        this.dateFrom = dateFrom;
    }

    public void setFlowType(String flowType) {
        this.flowType = flowType;
    }

    public void setInfoRiskLevel(String infoRiskLevel) {
        this.infoRiskLevel = infoRiskLevel;
    }

    public void setKeyWords(List<String> keyWords) {
        this.keyWords = keyWords;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setRelatedDimension(boolean relatedDimension) {
        this.relatedDimension = relatedDimension;
    }

    public void setTimeInterval(String timeInterval) {
        this.timeInterval = timeInterval;
    }

    public void setType(String type) {
        this.type = type;
    }
}
