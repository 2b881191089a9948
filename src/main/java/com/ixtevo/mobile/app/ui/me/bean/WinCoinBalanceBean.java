/*
 * Holds a balance snapshot as independent fields: several float amounts, int counts, a user id and
 * a status string. Nothing is computed here. Relations between avaAmt, withdrawableAmt, balance
 * and frozenAmt hold only if the filler supplies consistent values.
 */
package com.ixtevo.mobile.app.ui.me.bean;

import java.io.Serializable;

/**
 * 中奖金余额
 */
public class WinCoinBalanceBean implements Serializable{
        /**
         * 余额
         */
        private  float balance;

        /**
         * Stored as given, like the other amounts; this class never derives it from debitCnt or
         * from any other field.
         */
        private  float debitAmt;

        /**
         * 消费金额
         */
        private float creditAmt;

        /**
         * 冻结金额
         */
        private float frozenAmt;

        /**
         * 消费条数
         */
        private int debitCnt;

        /**
         * 用户编号
         **/
        private int userId;

        /**
         *  充值条数
         **/
        private int creditCnt;

        /**
         *  余额状态
         **/
        private String status;

        /**
         *  可提现
         **/
        private float withdrawableAmt;

        /**
         *  总共提现
         **/
        private float totalWithdrawAmt;

        /**
         *  可用金额
         **/
        private float avaAmt;
        /**
         *  流水条数
         **/
        private int detailCnt;

    /**
     * Amounts are float, so a value such as 0.1 is kept as the nearest binary fraction. Equality
     * checks on computed amounts can fail, so compare them with a tolerance rather than with ==.
     */
    public float getBalance() {
        return balance;
    }

    public void setBalance(float balance) {
        this.balance = balance;
    }

    public float getDebitAmt() {
        return debitAmt;
    }

    public void setDebitAmt(float debitAmt) {
        this.debitAmt = debitAmt;
    }

    public float getCreditAmt() {
        return creditAmt;
    }

    public void setCreditAmt(float creditAmt) {
        this.creditAmt = creditAmt;
    }

    public float getFrozenAmt() {
        return frozenAmt;
    }

    public void setFrozenAmt(float frozenAmt) {
        this.frozenAmt = frozenAmt;
    }

    public int getDebitCnt() {
        return debitCnt;
    }

    public void setDebitCnt(int debitCnt) {
        this.debitCnt = debitCnt;
    }

    /**
     * userId reads 0 until set, so 0 may mean no user was supplied.
     */
    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getCreditCnt() {
        return creditCnt;
    }

    public void setCreditCnt(int creditCnt) {
        this.creditCnt = creditCnt;
    }

    /**
     * status is a free-form string, and no allowed values are checked here.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public float getWithdrawableAmt() {
        return withdrawableAmt;
    }

    public void setWithdrawableAmt(float withdrawableAmt) {
        this.withdrawableAmt = withdrawableAmt;
    }

    public float getTotalWithdrawAmt() {
        return totalWithdrawAmt;
    }

    public void setTotalWithdrawAmt(float totalWithdrawAmt) {
        this.totalWithdrawAmt = totalWithdrawAmt;
    }

    public float getAvaAmt() {
        return avaAmt;
    }

    public void setAvaAmt(float avaAmt) {
        this.avaAmt = avaAmt;
    }

    public int getDetailCnt() {
        return detailCnt;
    }

    public void setDetailCnt(int detailCnt) {
        this.detailCnt = detailCnt;
    }
}
