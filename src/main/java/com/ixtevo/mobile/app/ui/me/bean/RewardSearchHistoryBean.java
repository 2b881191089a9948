/*
 * Row holder for search history; the no-argument constructor leaves history null until setHistory
 * is called.
 */
package com.ixtevo.mobile.app.ui.me.bean;

/**
 * One search text of the reward list search; the text itself is the row (unique, no id).
 */
public class RewardSearchHistoryBean {
    private String history;

    public RewardSearchHistoryBean() {
    }

    /**
     * Two instances with equal text are still distinct objects here, since equals is not
     * overridden.
     */
    public RewardSearchHistoryBean(String history) {
        this.history = history;
    }

    public String getHistory() {
        return this.history;
    }

    public void setHistory(String history) {
        this.history = history;
    }
}
