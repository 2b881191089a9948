/*
 * Serializable request holding a sort key string and a list of query condition strings, filled
 * through the two-argument constructor or the setters.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class WenshuEventReq implements Serializable {
    private String orderBy;
    /**
     * Declared as ArrayList rather than List, so callers must pass that concrete type; it is null
     * until set.
     */
    private ArrayList<String> queryCondition;

    public WenshuEventReq() {
    }

    public String getOrderBy() {
        return this.orderBy;
    }

    public ArrayList<String> getQueryCondition() {
        return this.queryCondition;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public void setQueryCondition(ArrayList<String> queryCondition) {
        this.queryCondition = queryCondition;
    }

    public WenshuEventReq(String orderBy, ArrayList<String> queryCondition) {
        this.orderBy = orderBy;
        this.queryCondition = queryCondition;
    }
}
