/*
 * Read-only record of one court case tied to a company: case number, stage, type, court, judgment
 * date, title and two ids. No constructor or setter assigns these fields, so only field-based
 * mapping fills them, and any getter returns null for a key the source lacked.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.util.List;
import java.io.Serializable;

public class CaseCompanyRes implements Serializable {
    private String caseId;

    public String getCaseId() {
        return caseId;
    }
    private String caseNo;

    public String getCaseNo() {
        return caseNo;
    }
    private String caseStage;

    public String getCaseStage() {
        return caseStage;
    }
    private String caseType;

    public String getCaseType() {
        return caseType;
    }
    private String courtName;

    public String getCourtName() {
        return courtName;
    }
    /**
     * judgeDate is plain text and is never parsed here.
     */
    private String judgeDate;

    public String getJudgeDate() {
        return judgeDate;
    }
    private String caseTitle;

    public String getCaseTitle() {
        return caseTitle;
    }
    private String id;

    public String getId() {
        return id;
    }
}
