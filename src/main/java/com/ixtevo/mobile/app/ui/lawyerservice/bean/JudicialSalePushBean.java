/*
 * Serializable record pairing a region (province, city, county, area code) with a keyword, plus an
 * id, a status, counters and a user id. Its constructors fill only the region and keyword fields,
 * some of them with id as well. Status, increNum, needMes and userId are set only through setters
 * or deserialization.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization uses a computed one that changes when
 * fields or members change, and copies serialized earlier then fail to read.
 */
public class JudicialSalePushBean implements Serializable{
    private String areaCode;
    private String city;
    private String county;
    private int id;
    private int increNum;
    private String keyWord;
    private int needMes;
    private String province;
    private int status;

    public JudicialSalePushBean() {
    }

    private int userId;

    /**
     * Builds an entry from area code and keyword only; province, city and county stay null and
     * every int field, id included, stays 0.
     */
    public JudicialSalePushBean(String areaCode, String keyWord) {
        this.areaCode = areaCode;
        this.keyWord = keyWord;
    }

    public JudicialSalePushBean(String areaCode, String keyWord, int id) {
        this.areaCode = areaCode;
        this.id = id;
        this.keyWord = keyWord;
    }

    /**
     * Parameter order is province, city, county, then areaCode and keyword. Swapping two of these
     * String arguments compiles but stores them in the wrong fields. The id variant below differs
     * only by also setting id.
     */
    public JudicialSalePushBean(String province, String city, String county, String areaCode, String keyWord) {
        this.city = city;
        this.county = county;
        this.keyWord = keyWord;
        this.province = province;
        this.areaCode = areaCode;
    }

    public JudicialSalePushBean(String province, String city, String county, String areaCode, String keyWord, int id) {
        this.city = city;
        this.county = county;
        this.keyWord = keyWord;
        this.province = province;
        this.areaCode = areaCode;
        this.id = id;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIncreNum() {
        return increNum;
    }

    public void setIncreNum(int increNum) {
        this.increNum = increNum;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public int getNeedMes() {
        return needMes;
    }

    public void setNeedMes(int needMes) {
        this.needMes = needMes;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
