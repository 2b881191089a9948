/*
 * Describes one paged search request. Paging and ordering sit on the outer object, and the filters
 * sit in a nested QueryConditionBean whose fields are each a list of strings. Both classes are
 * Serializable, so the nested condition travels with the request, and nothing here validates or
 * defaults the values.
 */
package com.ixtevo.mobile.app.ui.home.bean;

import java.io.Serializable;
import java.util.List;

public class BigDataFilterVo implements Serializable {

    private String orderBy;
    /**
     * These plain ints default to 0, so a caller that never calls setPageNum or setPageSize sends
     * 0 rather than a missing value.
     */
    private int pageNum;
    private int pageSize;
    /**
     * Stays null until setQueryCondition is called; the getter returns this same instance, so
     * changes made through it apply to this request.
     */
    private QueryConditionBean queryCondition;
    /**
     * A boxed Integer, unlike the paging ints, so it stays null until set and can be told apart
     * from an explicit 0.
     */
    private Integer searchType;

    public String getOrderBy() {
        return orderBy;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public QueryConditionBean getQueryCondition() {
        return queryCondition;
    }

    public Integer getSearchType() {
        return searchType;
    }

    /**
     * Stored exactly as passed, null included.
     */
    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setQueryCondition(QueryConditionBean queryCondition) {
        this.queryCondition = queryCondition;
    }

    /**
     * Accepts null, which puts the search type back to unset.
     */
    public void setSearchType(Integer searchType) {
        this.searchType = searchType;
    }

    /**
     * Each field is an independent list of string values for one filter; a field left unset is
     * null, which is not the same as an empty list.
     */
    public static class QueryConditionBean implements Serializable {

        /**
         * Setters store the caller's list reference without copying it, and getters return that
         * same reference, so edits to the list after it is set show up in this condition.
         */
        private List<String> casereason;
        private List<String> casestage;
        private List<String> category;
        private List<String> courtarea;
        private List<String> courtlevel;
        private List<String> courtview;
        private List<String> department;
        private List<String> doctype;
        private List<String> effect;
        private List<String> fact;
        private List<String> implement;
        private List<String> judgeresult;
        private List<String> judgeyear;
        private List<String> notype;
        private List<String> partyname;
        private List<String> publish;
        private List<String> timeLines;
        private List<String> title;

        public List<String> getCasereason() {
            return casereason;
        }

        public List<String> getCasestage() {
            return casestage;
        }

        public List<String> getCategory() {
            return category;
        }

        public List<String> getCourtarea() {
            return courtarea;
        }

        public List<String> getCourtlevel() {
            return courtlevel;
        }

        public List<String> getCourtview() {
            return courtview;
        }

        public List<String> getDepartment() {
            return department;
        }

        public List<String> getDoctype() {
            return doctype;
        }

        public List<String> getEffect() {
            return effect;
        }

        public List<String> getFact() {
            return fact;
        }

        public List<String> getImplement() {
            return implement;
        }

        public List<String> getJudgeresult() {
            return judgeresult;
        }

        public List<String> getJudgeyear() {
            return judgeyear;
        }

        public List<String> getNotype() {
            return notype;
        }

        public List<String> getPartyname() {
            return partyname;
        }

        public List<String> getPublish() {
            return publish;
        }

        public List<String> getTimeLines() {
            return timeLines;
        }

        public List<String> getTitle() {
            return title;
        }

        /**
         * Replacing a list here drops the old reference entirely; to add a single value, get the
         * list, check it for null, then add to it.
         */
        public void setCasereason(List<String> casereason) {
            this.casereason = casereason;
        }

        public void setCasestage(List<String> casestage) {
            this.casestage = casestage;
        }

        public void setCategory(List<String> category) {
            this.category = category;
        }

        public void setCourtarea(List<String> courtarea) {
            this.courtarea = courtarea;
        }

        public void setCourtlevel(List<String> courtlevel) {
            this.courtlevel = courtlevel;
        }

        public void setCourtview(List<String> courtview) {
            this.courtview = courtview;
        }

        public void setDepartment(List<String> department) {
            this.department = department;
        }

        public void setDoctype(List<String> doctype) {
            this.doctype = doctype;
        }

        public void setEffect(List<String> effect) {
            this.effect = effect;
        }

        public void setFact(List<String> fact) {
            this.fact = fact;
        }

        public void setImplement(List<String> implement) {
            this.implement = implement;
        }

        public void setJudgeresult(List<String> judgeresult) {
            this.judgeresult = judgeresult;
        }

        public void setJudgeyear(List<String> judgeyear) {
            this.judgeyear = judgeyear;
        }

        public void setNotype(List<String> notype) {
            this.notype = notype;
        }

        public void setPartyname(List<String> partyname) {
            this.partyname = partyname;
        }

        public void setPublish(List<String> publish) {
            this.publish = publish;
        }

        public void setTimeLines(List<String> timeLines) {
            this.timeLines = timeLines;
        }

        public void setTitle(List<String> title) {
            this.title = title;
        }
    }
}
