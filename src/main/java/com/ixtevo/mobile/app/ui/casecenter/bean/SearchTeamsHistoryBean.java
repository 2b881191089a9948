/*
 * Holds one saved search string with an optional Long id. It does not implement Serializable, so
 * it cannot be written with Java serialization.
 */
package com.ixtevo.mobile.app.ui.casecenter.bean;

public class SearchTeamsHistoryBean {

    private Long id;

    private String history;

    public SearchTeamsHistoryBean() {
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

    /**
     * Leaves id null, and the Long type keeps that null apart from any numeric id.
     */
    public SearchTeamsHistoryBean(String history) {
        this.history = history;
    }

    public SearchTeamsHistoryBean(Long id, String history) {
        this.id = id;
        this.history = history;
    }

}
