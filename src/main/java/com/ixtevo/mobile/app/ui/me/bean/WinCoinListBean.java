/*
 * One page of coin transaction records: a list of DataListBean rows plus the page number, page
 * size and totals that place the page in the whole result. Both the outer bean and the row type
 * are plain mutable holders, and the outer getter returns the stored list itself, so changes a
 * caller makes to it show in the bean. Each row can also carry a nested OrderListBean.
 */
package com.ixtevo.mobile.app.ui.me.bean;

import java.util.List;

public class WinCoinListBean {
    /**
     * Null until setDataList runs; nothing here replaces a missing list with an empty one.
     */
    private List<DataListBean> dataList;
    /**
     * The four paging counters are independent ints defaulting to 0; no code here checks that
     * totalPage, totalNum and pageSize agree with each other.
     */
    private int pageNum;
    private int pageSize;
    private int totalNum;
    private int totalPage;

    public WinCoinListBean() {
    }

    public List<DataListBean> getDataList() {
        return this.dataList;
    }

    public int getPageNum() {
        return this.pageNum;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public int getTotalNum() {
        return this.totalNum;
    }

    public int getTotalPage() {
        return this.totalPage;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * Static nested, so rows can be created without an enclosing WinCoinListBean.
     */
    public static class DataListBean {
        /**
         * Unlike WinCoinDetailBean, every amount and balance here is a String, so arithmetic needs
         * parsing first and the text is kept exactly as set.
         */
        private String balance;
        private String cdSign;
        private int id;
        private String mallOrder;
        private String preBalance;
        private String sourceTraceNo;
        /**
         * Boxed Long, null until set; unboxing it then throws NullPointerException.
         */
        private Long systemTime;
        private String transAmt;
        private String transDesc;
        private String transType;
        private int userId;
        /**
         * OrderListBean has no import, so it resolves to a class of this same package.
         */
        private OrderListBean winCoinOrderFormVO;

        public DataListBean() {
        }

        public String getBalance() {
            return this.balance;
        }

        public String getCdSign() {
            return this.cdSign;
        }

        public int getId() {
            return this.id;
        }

        public String getMallOrder() {
            return this.mallOrder;
        }

        public String getPreBalance() {
            return this.preBalance;
        }

        public String getSourceTraceNo() {
            return this.sourceTraceNo;
        }

        public Long getSystemTime() {
            return this.systemTime;
        }

        public String getTransAmt() {
            return this.transAmt;
        }

        public String getTransDesc() {
            return this.transDesc;
        }

        public String getTransType() {
            return this.transType;
        }

        public int getUserId() {
            return this.userId;
        }

        public OrderListBean getWinCoinOrderFormVO() {
            return this.winCoinOrderFormVO;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public void setCdSign(String cdSign) {
            this.cdSign = cdSign;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMallOrder(String mallOrder) {
            this.mallOrder = mallOrder;
        }

        public void setPreBalance(String preBalance) {
            this.preBalance = preBalance;
        }

        public void setSourceTraceNo(String sourceTraceNo) {
            this.sourceTraceNo = sourceTraceNo;
        }

        public void setSystemTime(Long systemTime) {
            this.systemTime = systemTime;
        }

        public void setTransAmt(String transAmt) {
            this.transAmt = transAmt;
        }

        public void setTransDesc(String transDesc) {
            this.transDesc = transDesc;
        }

        public void setTransType(String transType) {
            this.transType = transType;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setWinCoinOrderFormVO(OrderListBean winCoinOrderFormVO) {
            this.winCoinOrderFormVO = winCoinOrderFormVO;
        }
    }
}
