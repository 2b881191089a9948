/*
 * Holds one search-history entry, a nullable Long id plus the history text; accessors read and
 * write the two fields directly with no checks.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

public class LawyerSearchHistoryBean {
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

    /**
     * Leaves id null, so a caller that needs an id must call setId later or use the two-argument
     * constructor.
     */
    public LawyerSearchHistoryBean(String history) {
        this.history = history;
    }

    public LawyerSearchHistoryBean(Long id, String history) {
        this.id = id;
        this.history = history;
    }

    public LawyerSearchHistoryBean() {

    }
}
