/*
 * Carries six fields for a message attachment, a Long id, a BigDecimal score and four strings, and
 * converts them to and from a fastjson object. packData and parseData use the same key constants,
 * so a packed object parses back to the same values.
 */
package com.ixtevo.mobile.app.netease.session.extension;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;

/**
 * 请在此类中设置自定义消息的解析结果
 */
public class TradeAttachment extends CustomAttachment {

    /**
     * The constant names do not match their keys: KEY_DEBT_DIAGNOSISID is "id",
     * KEY_DEBT_DEBTORNAME is "compName", KEY_DEBT_GRADE is "scoreLevel" and KEY_DEBT_RESULT is
     * "mark". The keys, not the constant names, match the field names.
     */
    private static final String KEY_DEBT_DIAGNOSISID = "id";
    private static final String KEY_DEBT_DEBTORNAME = "compName";
    private static final String KEY_DEBT_SCORE = "score";
    private static final String KEY_DEBT_GRADE = "scoreLevel";
    private static final String KEY_DEBT_RESULT = "mark";
    private static final String KEY_DEBT_AMT_STR = "amtStr";


    private Long id;
    private String compName;
    /**
     * BigDecimal keeps the score's decimal digits exactly, so 87.50 stays 87.50 instead of
     * becoming a binary double.
     */
    private BigDecimal score;
    private String scoreLevel;
    private String mark;
    private String amtStr;

    public TradeAttachment() {
        super(115);
    }

    public String getAmtStr() {
        return amtStr;
    }

    public String getCompName() {
        return compName;
    }

    public Long getId() {
        return id;
    }

    public String getMark() {
        return mark;
    }

    public BigDecimal getScore() {
        return score;
    }

    public String getScoreLevel() {
        return scoreLevel;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_DEBT_DIAGNOSISID, id);
        data.put(KEY_DEBT_DEBTORNAME, compName);
        data.put(KEY_DEBT_SCORE, score);
        data.put(KEY_DEBT_GRADE, scoreLevel);
        data.put(KEY_DEBT_RESULT, mark);
        data.put(KEY_DEBT_AMT_STR, amtStr);

        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // getLong yields null for a missing id, which the Long field can hold; getBigDecimal
        // likewise yields null for a missing score.
        this.id = data.getLong(KEY_DEBT_DIAGNOSISID);
        this.compName = data.getString(KEY_DEBT_DEBTORNAME);
        this.score = data.getBigDecimal(KEY_DEBT_SCORE);
        this.scoreLevel = data.getString(KEY_DEBT_GRADE);
        this.mark = data.getString(KEY_DEBT_RESULT);
        this.amtStr = data.getString(KEY_DEBT_AMT_STR);
    }

    public void setAmtStr(String amtStr) {
        this.amtStr = amtStr;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public void setScore(BigDecimal score) {
        this.score = score;
    }

    public void setScoreLevel(String scoreLevel) {
        this.scoreLevel = scoreLevel;
    }
}
