/*
 * Plain mutable holder for one notice record: several prices, start and end times, status and
 * title strings, an image reference and a selection flag. It has only the default constructor and
 * no logic, so every field starts as null, 0 or false until a setter or a reflective deserializer
 * fills it. Nothing checks ranges or keeps fields consistent with each other.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

public class JudicalNoticeBean {


    /**
     * Prices are double, so decimal amounts are held as binary floating point and may not be
     * exact; compare or format them with that in mind.
     */
    private double currentPrice;
    /**
     * Time values are raw long numbers with no unit or zone conversion here, and an unset value
     * reads as 0.
     */
    private long endTime;
    private String esId;
    private double evaluationPrice;
    private int id;
    private int needMsg;
    /**
     * Text form of a price kept apart from the numeric fields; no code here derives it from
     * currentPrice or the other prices, so the two can disagree.
     */
    private String priceStr;
    private long startTime;
    private double transactionPrice;
    private int userId;
    /**
     * The accessors for this flag are named isCheck and setCheck, so bean-style tools see a
     * property called check while the field itself is named isCheck.
     */
    private boolean isCheck;
    private String auctionImg;
    private String auctionStatus;
    private String auctionTitle;
    private double initialPrice;

    public String getAuctionImg() {
        return auctionImg;
    }

    public void setAuctionImg(String auctionImg) {
        this.auctionImg = auctionImg;
    }

    public String getAuctionStatus() {
        return auctionStatus;
    }

    public void setAuctionStatus(String auctionStatus) {
        this.auctionStatus = auctionStatus;
    }

    public String getAuctionTitle() {
        return auctionTitle;
    }

    public void setAuctionTitle(String auctionTitle) {
        this.auctionTitle = auctionTitle;
    }

    public double getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(double currentPrice) {
        this.currentPrice = currentPrice;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getEsId() {
        return esId;
    }

    public void setEsId(String esId) {
        this.esId = esId;
    }

    public double getEvaluationPrice() {
        return evaluationPrice;
    }

    public void setEvaluationPrice(double evaluationPrice) {
        this.evaluationPrice = evaluationPrice;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getInitialPrice() {
        return initialPrice;
    }

    public void setInitialPrice(double initialPrice) {
        this.initialPrice = initialPrice;
    }

    public int getNeedMsg() {
        return needMsg;
    }

    public void setNeedMsg(int needMsg) {
        this.needMsg = needMsg;
    }

    public String getPriceStr() {
        return priceStr;
    }

    public void setPriceStr(String priceStr) {
        this.priceStr = priceStr;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public double getTransactionPrice() {
        return transactionPrice;
    }

    public void setTransactionPrice(double transactionPrice) {
        this.transactionPrice = transactionPrice;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
