/*
 * Carries a case plan id and a list of item names. The only constructor takes both, so an instance
 * cannot be built empty. casePlanId is a boxed Long and may be null.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.io.Serializable;
import java.util.List;

public class SelfServicebean implements Serializable {
    private Long casePlanId;
    private List<String> itemNameList;

    public SelfServicebean(List<String> itemNameList, Long casePlanId) {
        this.itemNameList = itemNameList;
        this.casePlanId = casePlanId;
    }

    public Long getCasePlanId() {
        return this.casePlanId;
    }

    public List<String> getItemNameList() {
        return this.itemNameList;
    }

    public void setCasePlanId(Long casePlanId) {
        this.casePlanId = casePlanId;
    }

    public void setItemNameList(List<String> itemNameList) {
        this.itemNameList = itemNameList;
    }
}
