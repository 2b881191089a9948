/*
 * Row of the case source search history, holding a Long id and the searched text.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

/**
 * One search text kept in the local search history; id is null until the row is stored.
 */
public class CaseSourceSearchHistoryBean {
    private Long id;
    private String history;

    /**
     * Leaves both fields null, for a mapper or store that sets them afterwards.
     */
    public CaseSourceSearchHistoryBean() {
    }

    /**
     * For a new entry: only the text is set and id stays null.
     */
    public CaseSourceSearchHistoryBean(String history) {
        this.history = history;
    }

    /**
     * Sets both fields, for an entry whose id is already known.
     */
    public CaseSourceSearchHistoryBean(Long id, String history) {
        this.id = id;
        this.history = history;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getHistory() {
        return this.history;
    }

    public void setHistory(String history) {
        this.history = history;
    }
}
