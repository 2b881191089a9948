/*
 * Holds a count with a type label, plus a separate nested type that holds totals and unread totals
 * for four categories and an overall total. All methods only read or write fields; no count is
 * computed or cross-checked.
 */
package com.ixtevo.mobile.app.ui.accountwizard.bean;

public class RemindType {

    /** count : 12 countType : a */

    private int count;
    /**
     * countType is free text; nothing checks it against a fixed set of values.
     */
    private String countType;

    public int getCount() {
        return count;
    }

    public String getCountType() {
        return countType;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCountType(String countType) {
        this.countType = countType;
    }

    /**
     * ChildType is static and the outer class has no field of this type, so instances are created
     * and passed around independently of any RemindType.
     */
    public static class ChildType {
        private int financeCount;
        private int overdueCount;
        private int riskCount;
        private int rankCount;
        /**
         * totalCount holds only what the setter stored and is never recalculated. With finance 2,
         * overdue 1, risk 0 and rank 3, it stays 0 unless the caller sets it to 6.
         */
        private int totalCount;

        private int unreadFinanceCount;
        private int unreadOverdueCount;
        private int unreadRiskCount;
        private int unreadRankCount;
        /**
         * The unread counts are independent in the same way: nothing keeps them at or below the
         * matching totals, or at zero or above.
         */
        private int unreadTotalCount;


        public int getUnreadFinanceCount() {
            return unreadFinanceCount;
        }

        public int getUnreadOverdueCount() {
            return unreadOverdueCount;
        }

        public int getUnreadRiskCount() {
            return unreadRiskCount;
        }

        public int getUnreadRankCount() {
            return unreadRankCount;
        }

        public int getUnreadTotalCount() {
            return unreadTotalCount;
        }

        public void setUnreadFinanceCount(int unreadFinanceCount) {
            this.unreadFinanceCount = unreadFinanceCount;
        }

        public void setUnreadOverdueCount(int unreadOverdueCount) {
            this.unreadOverdueCount = unreadOverdueCount;
        }

        public void setUnreadRiskCount(int unreadRiskCount) {
            this.unreadRiskCount = unreadRiskCount;
        }

        public void setUnreadRankCount(int unreadRankCount) {
            this.unreadRankCount = unreadRankCount;
        }

        public void setUnreadTotalCount(int unreadTotalCount) {
            this.unreadTotalCount = unreadTotalCount;
        }

        public int getFinanceCount() {
            return financeCount;
        }

        public int getOverdueCount() {
            return overdueCount;
        }

        public int getRiskCount() {
            return riskCount;
        }

        public int getRankCount() {
            return rankCount;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setFinanceCount(int financeCount) {
            this.financeCount = financeCount;
        }

        public void setOverdueCount(int overdueCount) {
            this.overdueCount = overdueCount;
        }

        public void setRiskCount(int riskCount) {
            this.riskCount = riskCount;
        }

        public void setRankCount(int rankCount) {
            this.rankCount = rankCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }
    }

    /**
     * Takes count and countType in that order; the no-argument form leaves count at 0 and
     * countType null.
     */
    public RemindType(int count, String countType) {
        this.count = count;
        this.countType = countType;
    }

    public RemindType() {
    }
}
