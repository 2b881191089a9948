/*
 * Wraps one page of vouchers: the dataList of CoupoyBean entries with totalNum and totalPage
 * counts. No constructor sets anything, so dataList is null until setDataList runs and both counts
 * start at 0.
 */
package com.ixtevo.mobile.app.ui.me.bean;

import java.util.List;

/**
 * 用户优惠券列表封装对象
 */

public class CoupoyListBean {

    /**
     * totalNum : 2
     * dataList : [CoupoyBean, ...]
     * totalPage : 1
     */

    private int totalNum;
    private int totalPage;
    /**
     * Stored and returned by reference, so a caller that changes the returned list changes this
     * bean's list.
     */
    private List<CoupoyBean> dataList;

    public List<CoupoyBean> getDataList() {
        return dataList;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setDataList(List<CoupoyBean> dataList) {
        this.dataList = dataList;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }


}
