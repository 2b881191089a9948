/*
 * Pairs a saved search-history string with an optional Long id; unlike the other beans here, it is
 * not Serializable.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean.relationship;

public class RelationshipSearchHistoryBean {
    private Long id;
    private String history;

    public RelationshipSearchHistoryBean(Long id, String history) {
        this.id = id;
        this.history = history;
    }

    public RelationshipSearchHistoryBean() {
    }

    /**
     * Leaves id null, as the no-argument form does, so only the two-argument constructor or setId
     * gives it a value.
     */
    public RelationshipSearchHistoryBean(String history) {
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


}
