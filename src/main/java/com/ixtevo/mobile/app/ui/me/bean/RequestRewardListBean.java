/*
 * Serializable set of filter, sort and paging conditions for requesting a list, built only through
 * the eleven-argument constructor. Each field is public and also has a getter and setter, so
 * callers can change a value directly without going through the setter. No check runs on any
 * value, and every field is a reference type, so any of them may be null.
 */
package com.ixtevo.mobile.app.ui.me.bean;

import java.io.Serializable;
import java.util.List;

/***
 *
 *    这个bean完成请求赏金列表的条件设置
 */
public class RequestRewardListBean implements Serializable {

    /**
     * The list object stored here must be a serializable List implementation when this bean is
     * serialized, because the field is not transient; the same holds for amtBeanList.
     */
    public List<Integer> clueTypeList;
    public String rewardTitle;
    public Integer zoneSign;
    public Integer emergencySign;

    public String orderSign;
    public String province;

    public String fuzzySearch;

    public List<Integer> amtBeanList;
    public Integer userId;
    /**
     * Page number and size are Strings, not numbers, so values like "1" and "20" pass through as
     * text with no parsing or range check.
     */
    public String pageNum;
    public String pageSize;


    public RequestRewardListBean(List<Integer> clueTypeList, String rewardTitle, Integer zoneSign, Integer
            emergencySign, String orderSign, String province, String fuzzySearch, List<Integer> amtBeanList,
                                 Integer userId, String pageNum, String pageSize) {
        // Both lists are stored by reference, not copied, so later changes the caller makes to
        // them show up in this object.
        this.clueTypeList = clueTypeList;
        this.rewardTitle = rewardTitle;
        this.zoneSign = zoneSign;
        this.emergencySign = emergencySign;
        this.orderSign = orderSign;
        this.province = province;
        this.fuzzySearch = fuzzySearch;
        this.amtBeanList = amtBeanList;
        this.userId = userId;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    public List<Integer> getAmtBeanList() {
        return amtBeanList;
    }

    public List<Integer> getClueTypeList() {
        return clueTypeList;
    }

    public Integer getEmergencySign() {
        return emergencySign;
    }

    public String getFuzzySearch() {
        return fuzzySearch;
    }

    public String getOrderSign() {
        return orderSign;
    }

    public String getPageNum() {
        return pageNum;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getProvince() {
        return province;
    }

    public String getRewardTitle() {
        return rewardTitle;
    }

    public Integer getUserId() {
        return userId;
    }

    public Integer getZoneSign() {
        return zoneSign;
    }

    public void setAmtBeanList(List<Integer> amtBeanList) {
        this.amtBeanList = amtBeanList;
    }

    public void setClueTypeList(List<Integer> clueTypeList) {
        this.clueTypeList = clueTypeList;
    }

    public void setEmergencySign(Integer emergencySign) {
        this.emergencySign = emergencySign;
    }

    public void setFuzzySearch(String fuzzySearch) {
        this.fuzzySearch = fuzzySearch;
    }

    public void setOrderSign(String orderSign) {
        this.orderSign = orderSign;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRewardTitle(String rewardTitle) {
        this.rewardTitle = rewardTitle;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setZoneSign(Integer zoneSign) {
        this.zoneSign = zoneSign;
    }
}
