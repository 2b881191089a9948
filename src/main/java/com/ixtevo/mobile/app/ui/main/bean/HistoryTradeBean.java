/*
 * Stores one record of a delivery: a name, a keyNo, a minimum and maximum amount, an amount
 * string, timestamps and ids, with plain getters and setters. Amounts are boxed Long values, so
 * each can be null, and nothing checks that minAmt does not exceed maxAmt or that amtStr matches
 * them.
 */
package com.ixtevo.mobile.app.ui.main.bean;

import java.io.Serializable;

/**
 * 智能交付记录
 */
public class HistoryTradeBean implements Serializable {

    /**
     * 被告
     */
    private String selectDebname;
    /**
     * keyNo
     */
    private String keyNo;
    /**
     * 最小值
     */
    private Long minAmt;
    /**
     * 最大值
     */
    private Long maxAmt;
    /**
     * 交付金额 字符串
     */
    private String amtStr;

    private Long id;
    /**
     * 交易记录创建时间
     */
    private Long createTime;

    /**
     * Fixed explicitly, so adding compatible fields keeps older serialized instances readable;
     * changing this value makes them fail to read back.
     */
    private static final long serialVersionUID = -5492524485558042204L;

    /**
     * 交易id
     */
    private Long tradeId;


    /**
     * Leaves every field null, since all of them are boxed or String types.
     */
    public HistoryTradeBean(){

    }

    public String getAmtStr() {
        return amtStr;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public Long getId() {
        return id;
    }

    public String getKeyNo() {
        return keyNo;
    }

    public Long getMaxAmt() {
        return maxAmt;
    }

    public Long getMinAmt() {
        return minAmt;
    }

    public String getSelectDebname() {
        return selectDebname;
    }

    public Long getTradeId() {
        return tradeId;
    }

    public void setAmtStr(String amtStr) {
        this.amtStr = amtStr;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setKeyNo(String keyNo) {
        this.keyNo = keyNo;
    }

    public void setMaxAmt(Long maxAmt) {
        this.maxAmt = maxAmt;
    }

    public void setMinAmt(Long minAmt) {
        this.minAmt = minAmt;
    }

    public void setSelectDebname(String selectDebname) {
        this.selectDebname = selectDebname;
    }

    public void setTradeId(Long tradeId) {
        this.tradeId = tradeId;
    }

    /**
     * Leaves id and tradeId null, so a record built this way has no identity until setId and
     * setTradeId are called.
     */
    public HistoryTradeBean(String selectDebname, String keyNo, Long minAmt, Long maxAmt, String amtStr, Long createTime) {
        this.selectDebname = selectDebname;
        this.keyNo = keyNo;
        this.minAmt = minAmt;
        this.maxAmt = maxAmt;
        this.amtStr = amtStr;
        this.createTime = createTime;
    }

    /**
     * Sets all eight fields; argument order differs from the shorter constructor, with id first
     * and tradeId last.
     */
    public HistoryTradeBean(Long id, String selectDebname, String keyNo,
            Long minAmt, Long maxAmt, String amtStr, Long createTime,
            Long tradeId) {
        this.id = id;
        this.selectDebname = selectDebname;
        this.keyNo = keyNo;
        this.minAmt = minAmt;
        this.maxAmt = maxAmt;
        this.amtStr = amtStr;
        this.createTime = createTime;
        this.tradeId = tradeId;
    }
}
