/*
 * Carries the parameters for creating a lawyer report: an optional case filter (amount range,
 * reason and its level, court), the lawyer's entity id and name, a list of law firms and an int
 * type. Four constructors fill different subsets of these fields. Any field a constructor skips
 * stays null, and type stays 0 unless the caller passes it or calls setType.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.util.ArrayList;

/**
 * 创建律师报告参数类
 */
public class CreateLawyerReportRequestBean {

  private String caseAmtFrom;
  private String caseAmtTo;
  private String caseReason;
  private String caseReasonLevel;
  private String courtName;
  private String lawyerEntityId;
  private String lawyerName;
  /**
   * Primitive int, so a request built without a type carries 0.
   */
  private int type;
  private ArrayList<String> lawfirmList;

  /**
   * Sets the case filter along with the lawyer and firm fields; type is left at 0.
   */
  public CreateLawyerReportRequestBean(String caseAmtFrom, String caseAmtTo, String caseReason,
      String caseReasonLevel, String courtName, String lawyerEntityId, String lawyerName,
      ArrayList<String> lawfirmList) {
    this.caseAmtFrom = caseAmtFrom;
    this.caseAmtTo = caseAmtTo;
    this.caseReason = caseReason;
    this.caseReasonLevel = caseReasonLevel;
    this.courtName = courtName;
    this.lawyerEntityId = lawyerEntityId;
    this.lawyerName = lawyerName;
    this.lawfirmList = lawfirmList;
  }

  /**
   * Leaves the case filter fields null and type at 0.
   */
  public CreateLawyerReportRequestBean(String lawyerEntityId, String lawyerName,
      ArrayList<String> lawfirmList) {
    this.lawyerEntityId = lawyerEntityId;
    this.lawyerName = lawyerName;
    this.lawfirmList = lawfirmList;
  }

  public CreateLawyerReportRequestBean(String lawyerEntityId, String lawyerName,
      ArrayList<String> lawfirmList,
      int type) {
    this.lawyerEntityId = lawyerEntityId;
    this.lawyerName = lawyerName;
    this.lawfirmList = lawfirmList;
    this.type = type;
  }

  /**
   * Takes lawyerName before lawyerEntityId, the reverse of the other constructors; both are
   * Strings, so swapped arguments compile unnoticed. lawfirmList stays null.
   */
  public CreateLawyerReportRequestBean(String lawyerName,String lawyerEntityId,
      int type) {
    this.lawyerName = lawyerName;
    this.lawyerEntityId = lawyerEntityId;
    this.type = type;
  }

  public String getCaseAmtFrom() {
    return caseAmtFrom;
  }

  public String getCaseAmtTo() {
    return caseAmtTo;
  }

  public String getCaseReason() {
    return caseReason;
  }

  public String getCaseReasonLevel() {
    return caseReasonLevel;
  }

  public String getCourtName() {
    return courtName;
  }

  /**
   * Returns the stored list itself, so the caller's edits change this request.
   */
  public ArrayList<String> getLawfirmList() {
    return lawfirmList;
  }

  public String getLawyerEntityId() {
    return lawyerEntityId;
  }

  public String getLawyerName() {
    return lawyerName;
  }

  public int getType() {
    return type;
  }

  public void setCaseAmtFrom(String caseAmtFrom) {
    this.caseAmtFrom = caseAmtFrom;
  }

  public void setCaseAmtTo(String caseAmtTo) {
    this.caseAmtTo = caseAmtTo;
  }

  public void setCaseReason(String caseReason) {
    this.caseReason = caseReason;
  }

  public void setCaseReasonLevel(String caseReasonLevel) {
    this.caseReasonLevel = caseReasonLevel;
  }

  public void setCourtName(String courtName) {
    this.courtName = courtName;
  }

  /**
   * Keeps the given list by reference rather than copying it.
   */
  public void setLawfirmList(ArrayList<String> lawfirmList) {
    this.lawfirmList = lawfirmList;
  }

  public void setLawyerEntityId(String lawyerEntityId) {
    this.lawyerEntityId = lawyerEntityId;
  }

  public void setLawyerName(String lawyerName) {
    this.lawyerName = lawyerName;
  }

  public void setType(int type) {
    this.type = type;
  }
}
