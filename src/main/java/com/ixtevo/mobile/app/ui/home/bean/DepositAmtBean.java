/*
 * Holds one set of deposit amount figures as a plain data object, with a getter and setter for
 * each field and no logic of its own. Most money figures and all start and end values are kept as
 * Strings. The rate, multiple and other amount are doubles, and the two type fields are ints, so
 * callers must parse the String amounts before doing arithmetic with them. It implements
 * Serializable, so it can go through Java serialization as long as every field stays serializable.
 */
package com.ixtevo.mobile.app.ui.home.bean;

import java.io.Serializable;

public class DepositAmtBean implements Serializable {

    /**
     * The delay, interest, principal and total amounts are Strings, so their format is whatever
     * the source supplied, and an unset one reads as null rather than zero.
     */
    private String delayPerformAmt;
    private String endDelay;
    private String endInterest;
    private String interestAmt;
    private double interestMultiple;
    private double interestRate;
    /**
     * Both type fields are raw int codes, and an unset one reads as 0, so inside this object a
     * stored 0 cannot be told apart from a value that was never set.
     */
    private int interestTimeType;
    private int interestType;
    /**
     * Unlike the other amounts this one is a double, so it defaults to 0.0 and can be used in
     * arithmetic directly.
     */
    private double otherAmt;
    private String principalAmt;
    private String startDelay;
    private String startInterest;
    private String total;

    public String getDelayPerformAmt() {
        return delayPerformAmt;
    }

    public void setDelayPerformAmt(String delayPerformAmt) {
        this.delayPerformAmt = delayPerformAmt;
    }

    public String getEndDelay() {
        return endDelay;
    }

    public void setEndDelay(String endDelay) {
        this.endDelay = endDelay;
    }

    public String getEndInterest() {
        return endInterest;
    }

    public void setEndInterest(String endInterest) {
        this.endInterest = endInterest;
    }

    public String getInterestAmt() {
        return interestAmt;
    }

    public void setInterestAmt(String interestAmt) {
        this.interestAmt = interestAmt;
    }

    public double getInterestMultiple() {
        return interestMultiple;
    }

    public void setInterestMultiple(double interestMultiple) {
        this.interestMultiple = interestMultiple;
    }

    public double getInterestRate() {
        return interestRate;
    }

    public void setInterestRate(double interestRate) {
        this.interestRate = interestRate;
    }

    public int getInterestTimeType() {
        return interestTimeType;
    }

    public void setInterestTimeType(int interestTimeType) {
        this.interestTimeType = interestTimeType;
    }

    public int getInterestType() {
        return interestType;
    }

    public void setInterestType(int interestType) {
        this.interestType = interestType;
    }

    public double getOtherAmt() {
        return otherAmt;
    }

    public void setOtherAmt(double otherAmt) {
        this.otherAmt = otherAmt;
    }

    public String getPrincipalAmt() {
        return principalAmt;
    }

    public void setPrincipalAmt(String principalAmt) {
        this.principalAmt = principalAmt;
    }

    public String getStartDelay() {
        return startDelay;
    }

    public void setStartDelay(String startDelay) {
        this.startDelay = startDelay;
    }

    public String getStartInterest() {
        return startInterest;
    }

    public void setStartInterest(String startInterest) {
        this.startInterest = startInterest;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
