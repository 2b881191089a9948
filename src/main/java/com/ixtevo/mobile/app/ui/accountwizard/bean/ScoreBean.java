/*
 * Holds one diagnosis result (bill and record ids, a date, a grade and a score), all set and read
 * through plain accessors.
 */
package com.ixtevo.mobile.app.ui.accountwizard.bean;

public class ScoreBean {
    /**
     * accountBillId : 1
     * diagnosisDate : 2019-04-10
     * diagnosisGrade : 良好
     * diagnosisScore : 100
     * id : 1
     */

    private int accountBillId;
    /**
     * The date is stored as given, with no parsing.
     */
    private String diagnosisDate;
    private String diagnosisGrade;
    /**
     * The score is a String here, so numeric ordering needs parsing first; compared as text, "100"
     * sorts before "90".
     */
    private String diagnosisScore;
    private int id;

    public int getAccountBillId() {
        return accountBillId;
    }

    public String getDiagnosisDate() {
        return diagnosisDate;
    }

    public String getDiagnosisGrade() {
        return diagnosisGrade;
    }

    public String getDiagnosisScore() {
        return diagnosisScore;
    }

    public int getId() {
        return id;
    }

    public void setAccountBillId(int accountBillId) {
        this.accountBillId = accountBillId;
    }

    public void setDiagnosisDate(String diagnosisDate) {
        this.diagnosisDate = diagnosisDate;
    }

    public void setDiagnosisGrade(String diagnosisGrade) {
        this.diagnosisGrade = diagnosisGrade;
    }

    public void setDiagnosisScore(String diagnosisScore) {
        this.diagnosisScore = diagnosisScore;
    }

    public void setId(int id) {
        this.id = id;
    }
}
