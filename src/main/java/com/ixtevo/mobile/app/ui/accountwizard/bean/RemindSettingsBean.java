/*
 * Carries four nullable Integer settings and an int user id, with direct getters and setters and
 * two constructors, and implements Serializable.
 */
package com.ixtevo.mobile.app.ui.accountwizard.bean;

import java.io.Serializable;

public class RemindSettingsBean implements Serializable {

    /**
     * Integer rather than int lets null mean "unset"; unboxing a null value into an int throws
     * NullPointerException.
     */
    private Integer finance;
    private Integer overdue;
    private Integer rank;
    private Integer risk;
    private int userId;

    public Integer getFinance() {
        return finance;
    }

    public Integer getOverdue() {
        return overdue;
    }

    public Integer getRank() {
        return rank;
    }

    public Integer getRisk() {
        return risk;
    }

    public int getUserId() {
        return userId;
    }

    public void setFinance(Integer finance) {
        this.finance = finance;
    }

    public void setOverdue(Integer overdue) {
        this.overdue = overdue;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public void setRisk(Integer risk) {
        this.risk = risk;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * This constructor leaves userId at 0, so set it separately when it matters.
     */
    public RemindSettingsBean(Integer finance, Integer overdue, Integer rank, Integer risk) {
        this.finance = finance;
        this.overdue = overdue;
        this.rank = rank;
        this.risk = risk;
    }

    /**
     * All four settings start null and userId starts at 0.
     */
    public RemindSettingsBean() {
    }
}
