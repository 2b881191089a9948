/*
 * Carries the query parameters for a dishonest-party search, including paging. All filter fields
 * are fixed by the nine-argument constructor; only pageNum and pageSize have setters, so one
 * instance can be reused to fetch further pages with the same filters.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.io.Serializable;

/**
 * describe：失信人 被执行人 请求参数 实体类
 */
public class DeadBeatRequestBean implements Serializable {
    private int type; //查询类型
    private String name;    //姓名或公司名称
    private String cardNum;    //证件号码
    private String gender;    //性别
    private String birthYear;    //出生年
    private String province;    //省份
    private String publishDate;    //发布日期
    /**
     * Integer, so paging values may be null, for example after the no-argument constructor, and
     * nothing here checks that they are positive.
     */
    private Integer pageNum;    //当前页
    private Integer pageSize;    //每页数量

    public DeadBeatRequestBean(int type, String name, String cardNum, String gender, String birthYear, String province, String publishDate, Integer pageNum, Integer pageSize) {
        this.type = type;
        this.name = name;
        this.cardNum = cardNum;
        this.gender = gender;
        this.birthYear = birthYear;
        this.province = province;
        this.publishDate = publishDate;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    /**
     * Leaves type at 0 and every other field null.
     */
    public DeadBeatRequestBean() {
    }

    public String getBirthYear() {
        return birthYear;
    }

    public String getCardNum() {
        return cardNum;
    }

    public String getGender() {
        return gender;
    }

    public String getName() {
        return name;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public String getProvince() {
        return province;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public int getType() {
        return type;
    }

    /**
     * Changing the page here leaves every filter unchanged.
     */
    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
