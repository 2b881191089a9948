/*
 * Paged list result: the outer bean carries paging counters and a list of DataListBean records.
 * DataListBean1 is a second record shape that the outer bean's fields never refer to. All values
 * are stored as set; none are computed or cross-checked.
 */
package com.ixtevo.mobile.app.ui.me.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Not Serializable itself, unlike both nested record types, so the records can go where a
 * Serializable is required but the page wrapper cannot.
 */
public class BalanceListBean {

    /**
     * Nothing here derives totalPage from totalNum and pageSize or checks pageNum against it; the
     * counters are taken as set.
     */
    private int pageNum;
    private int pageSize;
    private int totalNum;
    private int totalPage;
    /**
     * Null until set, so readers must handle a page with no list as well as one with an empty
     * list.
     */
    private List<DataListBean> dataList;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * Static nested, so it needs no outer page instance and can be serialized on its own; balances
     * and amounts are strings, which leaves parsing and formatting to the reader.
     */
    public static class DataListBean implements Serializable{

        private String balance;
        /**
         * Boxed Integer and Long fields can be null, so unboxing a getter result into an int or
         * long throws NullPointerException when the value was never set.
         */
        private Integer cashRecordType;
        private String cdSign;
        private int id;
        private Integer lawyerServiceId;
        private String preBalance;
        /**
         * Reads false when never set.
         */
        private boolean refunded;
        private String sourceTraceNo;
        private Long systemTime;
        private String transAmt;
        private String transDesc;
        private String transType;
        private int userId;

        public boolean isRefunded() {
            return refunded;
        }

        public void setRefunded(boolean refunded) {
            this.refunded = refunded;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public Integer getCashRecordType() {
            return cashRecordType;
        }

        public void setCashRecordType(Integer cashRecordType) {
            this.cashRecordType = cashRecordType;
        }

        public String getCdSign() {
            return cdSign;
        }

        public void setCdSign(String cdSign) {
            this.cdSign = cdSign;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Integer getLawyerServiceId() {
            return lawyerServiceId;
        }

        public void setLawyerServiceId(Integer lawyerServiceId) {
            this.lawyerServiceId = lawyerServiceId;
        }

        public String getPreBalance() {
            return preBalance;
        }

        public void setPreBalance(String preBalance) {
            this.preBalance = preBalance;
        }

        public String getSourceTraceNo() {
            return sourceTraceNo;
        }

        public void setSourceTraceNo(String sourceTraceNo) {
            this.sourceTraceNo = sourceTraceNo;
        }

        public Long getSystemTime() {
            return systemTime;
        }

        public void setSystemTime(Long systemTime) {
            this.systemTime = systemTime;
        }

        public String getTransAmt() {
            return transAmt;
        }

        public void setTransAmt(String transAmt) {
            this.transAmt = transAmt;
        }

        public String getTransDesc() {
            return transDesc;
        }

        public void setTransDesc(String transDesc) {
            this.transDesc = transDesc;
        }

        public String getTransType() {
            return transType;
        }

        public void setTransType(String transType) {
            this.transType = transType;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }

    /**
     * Second record shape, with a BigDecimal settlement amount instead of the string amounts
     * above; settleTime and timeCreated stay strings.
     */
    public static class DataListBean1  implements Serializable{

        /**
         * Only lawyerServiceId is boxed here; the other numeric fields default to 0 rather than
         * null.
         */
        private Integer lawyerServiceId;
        private int lawyerServiceSubType;
        private int lawyerServiceType;
        private String memo;
        private String memoFull;
        private int serviceType;
        private BigDecimal settleAmt;
        private String settleTime;
        private int settleType;
        private String timeCreated;

        public Integer getLawyerServiceId() {
            return lawyerServiceId;
        }

        public void setLawyerServiceId(Integer lawyerServiceId) {
            this.lawyerServiceId = lawyerServiceId;
        }

        public int getLawyerServiceSubType() {
            return lawyerServiceSubType;
        }

        public void setLawyerServiceSubType(int lawyerServiceSubType) {
            this.lawyerServiceSubType = lawyerServiceSubType;
        }

        public int getLawyerServiceType() {
            return lawyerServiceType;
        }

        public void setLawyerServiceType(int lawyerServiceType) {
            this.lawyerServiceType = lawyerServiceType;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getMemoFull() {
            return memoFull;
        }

        public void setMemoFull(String memoFull) {
            this.memoFull = memoFull;
        }

        public int getServiceType() {
            return serviceType;
        }

        public void setServiceType(int serviceType) {
            this.serviceType = serviceType;
        }

        public BigDecimal getSettleAmt() {
            return settleAmt;
        }

        public void setSettleAmt(BigDecimal settleAmt) {
            this.settleAmt = settleAmt;
        }

        public String getSettleTime() {
            return settleTime;
        }

        public void setSettleTime(String settleTime) {
            this.settleTime = settleTime;
        }

        public int getSettleType() {
            return settleType;
        }

        public void setSettleType(int settleType) {
            this.settleType = settleType;
        }

        public String getTimeCreated() {
            return timeCreated;
        }

        public void setTimeCreated(String timeCreated) {
            this.timeCreated = timeCreated;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getWaitDays() {
            return waitDays;
        }

        public void setWaitDays(int waitDays) {
            this.waitDays = waitDays;
        }

        /**
         * Declared after the accessors, which Java allows; their position has no effect on the
         * getters above.
         */
        private int userId;
        private int waitDays;
    }
}
