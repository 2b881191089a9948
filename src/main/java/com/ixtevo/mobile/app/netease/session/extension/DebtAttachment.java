/*
 * Carries a debt assessment message of type 111. It holds an identifier, debtor name fields, a
 * score, a grade, a case amount, result text and a status, packed to and from the data object of a
 * custom message.
 */
package com.ixtevo.mobile.app.netease.session.extension;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;

/**
 * 债务评测消息
 */
public class DebtAttachment extends CustomAttachment
{
    private static final String KEY_DEBT_DIAGNOSISID = "diagnosisId";

    private static final String KEY_DEBT_DEBTORNAME = "debtorName";

    /**
     * A separate key from debtorName; both are sent and read independently.
     */
    private static final String KEY_DEBT_DEBTORNAMES = "debtorNames";

    private static final String KEY_DEBT_SCORE = "score";

    private static final String KEY_DEBT_GRADE = "grade";

    private static final String KEY_DEBT_CASEAMT = "caseAmt";

    private static final String KEY_DEBT_RESULT = "result";

    private static final String KEY_DEBT_STATUS = "status";

    /**
     * These fields are boxed or BigDecimal, so an absent key reads back as null rather than zero.
     */
    private Long diagnosisId;

    private String debtorName;

    private String debtorNames;

    /**
     * BigDecimal keeps decimal values exact. A score of 87.5 or a case amount of 12000.00 survives
     * the round trip without float rounding.
     */
    private BigDecimal score;

    private String grade;

    private BigDecimal caseAmt;

    private String result;

    private Integer status;

    public BigDecimal getCaseAmt()
    {
        return caseAmt;
    }

    public String getDebtorName()
    {
        return debtorName;
    }

    public String getDebtorNames()
    {
        return debtorNames;
    }

    public Long getDiagnosisId()
    {
        return diagnosisId;
    }

    public String getGrade()
    {
        return grade;
    }

    public String getResult()
    {
        return result;
    }

    public BigDecimal getScore()
    {
        return score;
    }

    public Integer getStatus()
    {
        return status;
    }

    public DebtAttachment()
    {
        super(CustomAttachmentType.DebtConsultMsg);
    }

    @Override
    protected JSONObject packData()
    {
        // Uses the same eight keys that parseData reads. Null fields are dropped by fastjson's
        // default serialization, so they come back null on the other side.
        JSONObject debtData = new JSONObject();
        debtData.put(KEY_DEBT_DIAGNOSISID, diagnosisId);
        debtData.put(KEY_DEBT_DEBTORNAME, debtorName);
        debtData.put(KEY_DEBT_DEBTORNAMES, debtorNames);
        debtData.put(KEY_DEBT_SCORE, score);
        debtData.put(KEY_DEBT_GRADE, grade);
        debtData.put(KEY_DEBT_CASEAMT, caseAmt);
        debtData.put(KEY_DEBT_RESULT, result);
        debtData.put(KEY_DEBT_STATUS, status);
        return debtData;
    }

    @Override
    protected void parseData(JSONObject data)
    {
        // getLong, getBigDecimal and getInteger convert from a JSON number or a numeric string,
        // and a missing key yields null. A non-numeric value throws, which CustomAttachParser
        // catches.
        diagnosisId = data.getLong(KEY_DEBT_DIAGNOSISID);
        debtorName = data.getString(KEY_DEBT_DEBTORNAME);
        debtorNames = data.getString(KEY_DEBT_DEBTORNAMES);
        score = data.getBigDecimal(KEY_DEBT_SCORE);
        grade = data.getString(KEY_DEBT_GRADE);
        caseAmt = data.getBigDecimal(KEY_DEBT_CASEAMT);
        result = data.getString(KEY_DEBT_RESULT);
        // status stays null when the key is absent, because it is not a primitive.
        status = data.getInteger(KEY_DEBT_STATUS);

    }

    public void setCaseAmt(BigDecimal caseAmt)
    {
        this.caseAmt = caseAmt;
    }

    public void setDebtorName(String debtorName)
    {
        this.debtorName = debtorName;
    }

    public void setDebtorNames(String debtorNames)
    {
        this.debtorNames = debtorNames;
    }

    public void setDiagnosisId(Long diagnosisId)
    {
        this.diagnosisId = diagnosisId;
    }

    public void setGrade(String grade)
    {
        this.grade = grade;
    }

    public void setResult(String result)
    {
        this.result = result;
    }

    public void setScore(BigDecimal score)
    {
        this.score = score;
    }

    public void setStatus(Integer status)
    {
        this.status = status;
    }
}
