/*
 * Carries one auction record as serializable data: id, title, image and status strings, an apply
 * count, four price values and start and end times. Prices are typed as Number and times as Long,
 * so any of them may be null, while applyCount and newRecord are primitives that default to 0 and
 * false. The accessors only store and return values; nothing here formats prices or converts
 * times.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean.judicial;

import java.io.Serializable;

/**
 * <pre>
 *     desc   : 司法模块
 * </pre>
 */
public class JudicialResponse implements Serializable {


    /**
     * applyCount : 806143
     * auctionHouseCode : 101
     * auctionId : 4f312ca1f51b4d6390ee6f256fb534e1
     * auctionImg : ghsgchsgcgscdgdc
     * auctionStatus : 1
     * auctionTitle : 标题多少多少多少多少多少多少多少多少多少多少多少多少多少多少多少多少多少多少多少多少多少多少多少多少多少多少多少多少多少多少多少多少多少多少多少多少多少多少多少多少多少多少
     * auctionTypeOne : 3
     * auctionTypeTwo : 14
     * currentPrice : 166414399
     * endTime : 1621499149878
     * evaluationPrice : 10002223
     * initialPrice : 11388210
     * newRecord : true
     * priceStr : 当前价/起拍价/评估价
     * startTime : 1620955766302
     * transactionPrice : 10005555
     */


    private int applyCount;
    /**
     * The sample comment above also lists auctionHouseCode, auctionTypeOne and auctionTypeTwo, but
     * this class declares no fields for them, so those values are not kept on this object.
     */
    private String auctionId;
    private String auctionImg;
    private String auctionStatus;
    private String auctionTitle;
    /**
     * Prices use Number so whichever numeric subtype is set is kept as is; reading one through
     * Number methods such as longValue() works whatever that subtype is.
     */
    private Number currentPrice;
    /**
     * endTime and startTime are boxed Longs, so unboxing a missing one into a long throws
     * NullPointerException.
     */
    private Long endTime;
    private Number evaluationPrice;
    private Number initialPrice;
    private boolean newRecord;
    /**
     * priceStr is stored as one string; nothing in this class splits it or matches it to the price
     * fields.
     */
    private String priceStr;
    private Long startTime;
    private Number transactionPrice;

    public int getApplyCount() {
        return applyCount;
    }

    public String getAuctionId() {
        return auctionId;
    }

    public String getAuctionImg() {
        return auctionImg;
    }

    public String getAuctionStatus() {
        return auctionStatus;
    }

    public String getAuctionTitle() {
        return auctionTitle;
    }

    public Number getCurrentPrice() {
        return currentPrice;
    }

    public Long getEndTime() {
        return endTime;
    }

    public Number getEvaluationPrice() {
        return evaluationPrice;
    }

    public Number getInitialPrice() {
        return initialPrice;
    }

    public String getPriceStr() {
        return priceStr;
    }

    public Long getStartTime() {
        return startTime;
    }

    public Number getTransactionPrice() {
        return transactionPrice;
    }

    public boolean isNewRecord() {
        return newRecord;
    }

    public void setApplyCount(int applyCount) {
        this.applyCount = applyCount;
    }

    public void setAuctionId(String auctionId) {
        this.auctionId = auctionId;
    }

    public void setAuctionImg(String auctionImg) {
        this.auctionImg = auctionImg;
    }

    public void setAuctionStatus(String auctionStatus) {
        this.auctionStatus = auctionStatus;
    }

    public void setAuctionTitle(String auctionTitle) {
        this.auctionTitle = auctionTitle;
    }

    public void setCurrentPrice(Number currentPrice) {
        this.currentPrice = currentPrice;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setEvaluationPrice(Number evaluationPrice) {
        this.evaluationPrice = evaluationPrice;
    }

    public void setInitialPrice(Number initialPrice) {
        this.initialPrice = initialPrice;
    }

    public void setNewRecord(boolean newRecord) {
        this.newRecord = newRecord;
    }

    public void setPriceStr(String priceStr) {
        this.priceStr = priceStr;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setTransactionPrice(Number transactionPrice) {
        this.transactionPrice = transactionPrice;
    }
}
