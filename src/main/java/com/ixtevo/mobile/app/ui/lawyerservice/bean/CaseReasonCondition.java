/*
 * Pairs one case reason with the sub-reasons checked under it. Both fields are set once in the
 * constructor and have getters only.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One checked case reason of the search filter; a partly checked reason lists the checked
 * sub-reasons, a fully checked one none (it stands for all of them).
 */
public class CaseReasonCondition implements Serializable {
    private String caseReason;
    private List<String> subCaseReasons;

    public CaseReasonCondition(String caseReason, List<String> subCaseReasons) {
        this.caseReason = caseReason;
        this.subCaseReasons = subCaseReasons;
    }

    public String getCaseReason() {
        return caseReason;
    }

    public List<String> getSubCaseReasons() {
        // Returns the same list the constructor received, not a copy, so changes made through it
        // show in this object.
        return subCaseReasons;
    }
}
