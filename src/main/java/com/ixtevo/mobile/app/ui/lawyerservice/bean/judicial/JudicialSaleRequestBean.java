/*
 * Collects the filter, sort and paging values for an auction search request in one serializable
 * object. It can be filled at once by the fifteen-argument constructor or built empty and set
 * field by field. Most filters are Strings and the price bounds are Integers, so null marks a
 * filter left unset, while id, pageNum and pageSize are primitive ints that read 0 when never set.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean.judicial;

import java.io.Serializable;

public class JudicialSaleRequestBean implements Serializable{

    private String auctionStage;

    private String auctionStatus;

    private String canLoan;

    private String auctionTypeTwo;

    private String city;

    private String county;
    /**
     * id is not a constructor argument; it stays 0 unless setId is called.
     */
    private int id;
    private String keyWord;

    /**
     * maxPrice and minPrice are nullable so an open bound can be left null; no ordering between
     * them is enforced here, so any check that minPrice is at most maxPrice belongs to the caller.
     */
    private Integer maxPrice;

    private Integer minPrice;

    private String province;

    /**
     * sortKey and sortType share their names with the fields of JudicialPaixuBean, so a chosen
     * sort option's values fit here directly.
     */
    private String sortKey;

    private String sortType;

    private String unlimitedPurchase;

    /**
     * pageNum and pageSize are primitive, so a request made with the no-argument constructor holds
     * 0 for both until they are set.
     */
    private int pageNum;

    private int pageSize;

    /**
     * areaCode is also outside the constructor and stays null until setAreaCode is called; it is
     * stored beside province, city and county with no link kept between them.
     */
    private String areaCode;

    public String getAreaCode() {
        return areaCode;
    }

    public String getAuctionStage() {
        return auctionStage;
    }

    public String getAuctionStatus() {
        return auctionStatus;
    }

    public String getAuctionTypeTwo() {
        return auctionTypeTwo;
    }

    public String getCanLoan() {
        return canLoan;
    }

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }

    public int getId() {
        return id;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public Integer getMaxPrice() {
        return maxPrice;
    }

    public Integer getMinPrice() {
        return minPrice;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getProvince() {
        return province;
    }

    public String getSortKey() {
        return sortKey;
    }

    public String getSortType() {
        return sortType;
    }

    public String getUnlimitedPurchase() {
        return unlimitedPurchase;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAuctionStage(String auctionStage) {
        this.auctionStage = auctionStage;
    }

    public void setAuctionStatus(String auctionStatus) {
        this.auctionStatus = auctionStatus;
    }

    public void setAuctionTypeTwo(String auctionTypeTwo) {
        this.auctionTypeTwo = auctionTypeTwo;
    }

    public void setCanLoan(String canLoan) {
        this.canLoan = canLoan;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setMaxPrice(Integer maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMinPrice(Integer minPrice) {
        this.minPrice = minPrice;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setSortKey(String sortKey) {
        this.sortKey = sortKey;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public void setUnlimitedPurchase(String unlimitedPurchase) {
        this.unlimitedPurchase = unlimitedPurchase;
    }

    /**
     * Arguments are assigned to the like-named fields, leaving id at 0 and areaCode null. Because
     * many parameters are adjacent Strings, swapping two still compiles, so check the order
     * against the signature: city comes before county, maxPrice before minPrice, and province
     * after minPrice.
     */
    public JudicialSaleRequestBean(String auctionStage, String auctionStatus, String canLoan, String auctionTypeTwo, String city, String county, String keyWord, Integer maxPrice, Integer minPrice, String province, String sortKey, String sortType, String unlimitedPurchase, int pageNum, int pageSize) {
        this.auctionStage = auctionStage;
        this.auctionStatus = auctionStatus;
        this.canLoan = canLoan;
        this.auctionTypeTwo = auctionTypeTwo;
        this.city = city;
        this.county = county;
        this.keyWord = keyWord;
        this.maxPrice = maxPrice;
        this.minPrice = minPrice;
        this.province = province;
        this.sortKey = sortKey;
        this.sortType = sortType;
        this.unlimitedPurchase = unlimitedPurchase;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    /**
     * Leaves every field at its default, for building a request through the setters.
     */
    public JudicialSaleRequestBean() {
    }
}
