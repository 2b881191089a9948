/*
 * Stores a set of int counters, BigDecimal amounts and rates, and an int user id, each behind a
 * plain getter and setter with no derived values or checks.
 */
package com.ixtevo.mobile.app.ui.main.bean.erlingeryi;

import java.io.Serializable;
import java.math.BigDecimal;

public class LawyerInfoStatistics implements Serializable {

    /**
     * A fixed serialVersionUID lets serialized instances still load after compatible changes.
     * Changing it, or a field's type, breaks reading older data.
     */
    private static final long serialVersionUID = 7955445646645996303L;

    /**
     * applyNum : 工单申请中数量
     * coopNum : 合作数量
     * distributeNum : 工单派发中数量
     * finishNum : 工单待完成数量
     * monthIncome : 当月收入
     * praiseRate : 好评率
     * receiveNum : 工单已领取数量
     * receiveRate : 领取工单成功率
     * serviceNum : 服务数量
     * totalIncome : 总收入
     * userId : 用户id
     * waitNum : 工单未领取数量
     */
    private int applyNum;

    /**
     * Counters default to 0 and are independent. For example, receiveNum is not computed from
     * applyNum or waitNum, and receiveRate is not derived from any of them.
     */
    private int coopNum;

    private int distributeNum;

    private int finishNum;

    /**
     * monthIncome, praiseRate, receiveRate and totalIncome are null until set. Compare them with
     * compareTo, since equals treats 2.5 and 2.50 as different.
     */
    private BigDecimal monthIncome;

    /**
     * The rate fields keep whatever scale the sender used; nothing here says whether a value like
     * 0.95 or 95 is expected.
     */
    private BigDecimal praiseRate;

    private int receiveNum;

    private BigDecimal receiveRate;

    private int serviceNum;

    private BigDecimal totalIncome;

    /**
     * userId is an int, so it reads 0 when absent and holds values only up to 2147483647.
     */
    private int userId;

    private int waitNum;

    public int getApplyNum() {
        return applyNum;
    }

    public int getCoopNum() {
        return coopNum;
    }

    public int getDistributeNum() {
        return distributeNum;
    }

    public int getFinishNum() {
        return finishNum;
    }

    public BigDecimal getMonthIncome() {
        return monthIncome;
    }

    public BigDecimal getPraiseRate() {
        return praiseRate;
    }

    public int getReceiveNum() {
        return receiveNum;
    }

    public BigDecimal getReceiveRate() {
        return receiveRate;
    }

    public int getServiceNum() {
        return serviceNum;
    }

    public BigDecimal getTotalIncome() {
        return totalIncome;
    }

    public int getUserId() {
        return userId;
    }

    public int getWaitNum() {
        return waitNum;
    }

    public void setApplyNum(int applyNum) {
        this.applyNum = applyNum;
    }

    public void setCoopNum(int coopNum) {
        this.coopNum = coopNum;
    }

    public void setDistributeNum(int distributeNum) {
        this.distributeNum = distributeNum;
    }

    public void setFinishNum(int finishNum) {
        this.finishNum = finishNum;
    }

    public void setMonthIncome(BigDecimal monthIncome) {
        this.monthIncome = monthIncome;
    }

    public void setPraiseRate(BigDecimal praiseRate) {
        this.praiseRate = praiseRate;
    }

    public void setReceiveNum(int receiveNum) {
        this.receiveNum = receiveNum;
    }

    public void setReceiveRate(BigDecimal receiveRate) {
        this.receiveRate = receiveRate;
    }

    public void setServiceNum(int serviceNum) {
        this.serviceNum = serviceNum;
    }

    public void setTotalIncome(BigDecimal totalIncome) {
        this.totalIncome = totalIncome;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setWaitNum(int waitNum) {
        this.waitNum = waitNum;
    }
}
