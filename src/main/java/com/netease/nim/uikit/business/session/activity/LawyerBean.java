/*
 * Mutable serializable record of one lawyer: address and region fields, current law firm and
 * whether it cooperates, grade, auth flag, cooperation fields, last record with its date, and the
 * lawyer and user ids. Values pass through plain getters and setters with no parsing or
 * validation.
 */
package com.netease.nim.uikit.business.session.activity;

import java.io.Serializable;

public class LawyerBean implements Serializable {
  private String address;
  private String authFlag;
  private String city;
  /**
   * Typed as Object, so it keeps whatever type the caller or deserializer supplies, and readers
   * must check the type before casting. Java serialization of this bean fails unless the stored
   * value is itself serializable.
   */
  private Object cooperateFlag;
  /**
   * Same Object typing and serialization rule as cooperateFlag.
   */
  private Object cooperateType;
  private String county;
  private String currentLawFirm;
  /**
   * Primitive boolean, so it reads false when never set, while boxed userId stays null.
   */
  private boolean currentLawFirmIsCooper;
  private String grade;
  /**
   * Kept as raw text; no date parsing or format check happens here.
   */
  private String lastDate;
  private String lastRecord;
  private String lawyerId;
  /**
   * Boxed Integer that is null until set; unboxing it unset throws NullPointerException.
   */
  private Integer userId;

  public String getAddress() {
    return address;
  }

  public String getAuthFlag() {
    return authFlag;
  }

  public String getCity() {
    return city;
  }

  public Object getCooperateFlag() {
    return cooperateFlag;
  }

  public Object getCooperateType() {
    return cooperateType;
  }

  public String getCounty() {
    return county;
  }

  public String getCurrentLawFirm() {
    return currentLawFirm;
  }

  public String getGrade() {
    return grade;
  }

  public String getLastDate() {
    return lastDate;
  }

  public String getLastRecord() {
    return lastRecord;
  }

  public String getLawyerId() {
    return lawyerId;
  }

  public Integer getUserId() {
    return userId;
  }

  /**
   * The getter takes the bean "is" prefix before the field name, giving the doubled "Is".
   */
  public boolean isCurrentLawFirmIsCooper() {
    return currentLawFirmIsCooper;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public void setAuthFlag(String authFlag) {
    this.authFlag = authFlag;
  }

  public void setCity(String city) {
    this.city = city;
  }

  public void setCooperateFlag(Object cooperateFlag) {
    this.cooperateFlag = cooperateFlag;
  }

  public void setCooperateType(Object cooperateType) {
    this.cooperateType = cooperateType;
  }

  public void setCounty(String county) {
    this.county = county;
  }

  public void setCurrentLawFirm(String currentLawFirm) {
    this.currentLawFirm = currentLawFirm;
  }

  public void setCurrentLawFirmIsCooper(boolean currentLawFirmIsCooper) {
    this.currentLawFirmIsCooper = currentLawFirmIsCooper;
  }

  public void setGrade(String grade) {
    this.grade = grade;
  }

  public void setLastDate(String lastDate) {
    this.lastDate = lastDate;
  }

  public void setLastRecord(String lastRecord) {
    this.lastRecord = lastRecord;
  }

  public void setLawyerId(String lawyerId) {
    this.lawyerId = lawyerId;
  }

  public void setUserId(Integer userId) {
    this.userId = userId;
  }
}
