/*
 * Pairs an id with a list of case retrieval condition beans. The no-arg constructor leaves both
 * fields null. toString prints both fields for logging.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.util.List;

public class SameCaseRetrievalHistoryBean {
    private List<CaseRetrievalConditionBean> history;
    private Long id;

    public SameCaseRetrievalHistoryBean() {
    }

    public SameCaseRetrievalHistoryBean(Long id, List<CaseRetrievalConditionBean> history) {
        this.id = id;
        this.history = history;
    }

    public List<CaseRetrievalConditionBean> getHistory() {
        return this.history;
    }

    public Long getId() {
        return this.id;
    }

    public void setHistory(List<CaseRetrievalConditionBean> history) {
        this.history = history;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * A null id prints as null, and the history list prints through List's toString, which calls
     * each element's toString.
     */
    @Override
    public String toString() {
        return "SameCaseRetrievalHistoryBean{id=" + this.id + ", history=" + this.history + "}";
    }
}
