/*
 * Carries the parameters of a paged query for entrusted tasks, set all at once by the constructor
 * and changeable through setters. Every value, including page number, page size and status code,
 * is a String. Callers must turn numbers into text, and nothing here checks their range or format.
 */
package com.ixtevo.mobile.app.ui.home.bean;

import java.io.Serializable;

public class MyEntrustRequestBean implements Serializable {

    /**
     *  委托方式[委托状态 委托类型  1 代理 2 顾问 3 档案冻结 4 IP注销 5 委托所有]
     */
    private String entrustType;

    /**
     *  用户id
     */
    private String lawyerUserId;

    /**
     *  电话号码
     */
    private String mobileNo;

    /**
     *  页面[页面数值]
     */
    private String pageNum;

    /**
     *  行数[一页行数]
     */
    private String pageSize;

    /**
     *  委托状态[委托状态 委托类型  1已发单,2已接单,3已签约,4已签收,5已支付,6人工完成,7主动完成,8严重违规关闭,9取消,10退款,11到期]
     */
    private String status;

    /**
     * Declaring this constructor removes the implicit no-argument one, so all six values must be
     * passed in this order. A null argument leaves that parameter null.
     */
    public MyEntrustRequestBean(String entrustType, String lawyerUserId, String mobileNo, String pageNum, String pageSize, String status) {
        this.entrustType = entrustType;
        this.lawyerUserId = lawyerUserId;
        this.mobileNo = mobileNo;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.status = status;
    }

    public String getEntrustType() {
        return entrustType;
    }

    public String getLawyerUserId() {
        return lawyerUserId;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getPageNum() {
        return pageNum;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getStatus() {
        return status;
    }

    public void setEntrustType(String entrustType) {
        this.entrustType = entrustType;
    }

    public void setLawyerUserId(String lawyerUserId) {
        this.lawyerUserId = lawyerUserId;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
