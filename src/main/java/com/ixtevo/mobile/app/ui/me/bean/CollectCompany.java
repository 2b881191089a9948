/*
 * Mutable holder for one company row in a list, with the company's key number, names, registered
 * capital, start date, image URL and status kept as strings, plus an int id. Its only constructor
 * takes just the item's position. Every other field therefore starts as null or 0 and must be
 * filled through setters before the getters return data.
 */
package com.ixtevo.mobile.app.ui.me.bean;

public class CollectCompany {
    private int id;
    private String keyNo;
    private String companyName;
    private String operName;
    /**
     * Registered capital is text, so any units or formatting arrive as given and no arithmetic
     * happens here.
     */
    private String registCapi;
    /**
     * The start date is a plain string, so it is not parsed or validated in this class.
     */
    private String startDate;
    private String imageUrl;
    private String status;
    private int postion;//用于标记item position

    /**
     * Only postion is set here, so getCompanyName and the other string getters return null until
     * their setters run.
     */
    public CollectCompany(int postion) {
        this.postion=postion;
    }

    public String getCompanyName() {
        return companyName;
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getKeyNo() {
        return keyNo;
    }

    public String getOperName() {
        return operName;
    }

    public int getPostion() {
        return postion;
    }

    public String getRegistCapi() {
        return registCapi;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStatus() {
        return status;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setKeyNo(String keyNo) {
        this.keyNo = keyNo;
    }

    public void setOperName(String operName) {
        this.operName = operName;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }

    public void setRegistCapi(String registCapi) {
        this.registCapi = registCapi;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
