/*
 * Pairs a search history string with an optional Long id; the one-argument constructor leaves id
 * null and the no-argument constructor leaves both fields null.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean.judicial;

public class JudicialSearchHistoryBean {
    private Long id;
    private String history;

    public String getHistory() {
        return history;
    }

    public Long getId() {
        return id;
    }

    public void setHistory(String history) {
        this.history = history;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public JudicialSearchHistoryBean(Long id, String history) {
        this.id = id;
        this.history = history;
    }

    public JudicialSearchHistoryBean() {
    }

    public JudicialSearchHistoryBean(String history) {
        this.history = history;
    }
}
