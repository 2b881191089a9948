/*
 * Holds a nullable Long id and a history string, read and written directly through plain accessors
 * with no validation.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

public class LawyerSearchOtherHistoryBean {
    private Long id;
    private String history;

    /**
     * Only history is set here; id stays null until setId or the two-argument constructor supplies
     * it.
     */
    public LawyerSearchOtherHistoryBean(String history) {
        this.history = history;
    }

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

    public LawyerSearchOtherHistoryBean(Long id, String history) {
        this.id = id;
        this.history = history;
    }

    public LawyerSearchOtherHistoryBean() {

    }
}
