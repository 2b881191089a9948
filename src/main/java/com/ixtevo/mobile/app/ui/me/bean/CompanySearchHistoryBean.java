/*
 * Holds one search history string with an optional boxed Long id. The one-argument constructor
 * leaves id null, the two-argument one sets both fields, and the empty constructor leaves both
 * null.
 */
package com.ixtevo.mobile.app.ui.me.bean;

public class CompanySearchHistoryBean {
    private Long id;
    private String history;

    public CompanySearchHistoryBean() {
    }

    public String getHistory() {
        return this.history;
    }

    public Long getId() {
        return this.id;
    }

    public void setHistory(String history) {
        this.history = history;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public CompanySearchHistoryBean(String history) {
        this.history = history;
    }

    public CompanySearchHistoryBean(Long id, String history) {
        this.id = id;
        this.history = history;
    }
}
