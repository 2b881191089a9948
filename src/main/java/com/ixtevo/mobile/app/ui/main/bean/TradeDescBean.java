/*
 * Read-only record of a case reason, a counterpart name and a case count; it has no setters, so
 * values come from reflective parsing.
 */
package com.ixtevo.mobile.app.ui.main.bean;

/**
 * A case reason between the company and a counterpart, with the number of cases.
 */
public class TradeDescBean {

    private String caseReason;
    private String name;
    /**
     * Primitive int, so it reads 0 when the source gives no count.
     */
    private int caseCount;

    public String getCaseReason() {
        return caseReason;
    }

    public String getName() {
        return name;
    }

    public int getCaseCount() {
        return caseCount;
    }
}
