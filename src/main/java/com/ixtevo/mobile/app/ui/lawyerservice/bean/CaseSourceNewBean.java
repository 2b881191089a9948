/*
 * Holds one case-source entry as listed for lawyers: status codes beside their display strings,
 * case description and amount, publisher details, favourite state, areas and applying lawyers.
 * Each code field and its text counterpart, such as pubStatus and pubStatusString, is set
 * separately, and neither is ever derived from the other. Numeric fields are primitives that read
 * 0 until set, so an unset value cannot be told apart from an explicit 0. Both lists are stored
 * and returned by reference.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.io.Serializable;
import java.util.List;

public class CaseSourceNewBean implements Serializable{

    private String applyStatus;     //申请状态
    private String caseId;          //案件ID
    private String caseDesc;        //案件描述
    private String mobileNo;
    private String avatar;
    private String myPub;
    private String pubStatus;
    private String serviceCharge;
    private String caseStageString;
    private String corpModeString;
    private String caseReasonName;
    private String applyStatusString;
    private String notApplyStatus;
    private String endDate;
    private int corpMode;
    private String priod;
    private String notApplyStatusString;
    private int caseStageId;
    private int pubOrApply;
    private int caseBizMode;
    private int id;
    /**
     * Binary floating point, so an amount such as 0.1 is not held exactly; caseAmtString carries a
     * separately supplied text form.
     */
    private double caseAmt;      //标的额
    private String signParty;         //案件类型
    private String userName;
    private int favor;           //是否收藏了当前案件
    private int favorNum;        //点赞数
    private String caseAmtString;
    private String pubStatusString;
    private String pubTime;      //公布时间
    /**
     * Areas of the case; null until set, and setArea keeps the caller's list.
     */
    private List<AreaBean> area;
    private List<CaseApplyLawyerBean> lawyerInfos;

    public String getApplyStatus() {
      return applyStatus;
    }

    public String getApplyStatusString() {
      return applyStatusString;
    }

    public List<AreaBean> getArea() {
      return area;
    }

    public String getAvatar() {
      return avatar;
    }

    /**
     * Returns the raw double; String.valueOf on it can print scientific notation, e.g. 10000000.0
     * becomes 1.0E7, so format it or use caseAmtString for display.
     */
    public double getCaseAmt() {
      return caseAmt;
    }

    public String getCaseAmtString() {
      return caseAmtString;
    }

    public int getCaseBizMode() {
      return caseBizMode;
    }

    public String getCaseDesc() {
      return caseDesc;
    }

    public String getCaseId() {
      return caseId;
    }

    public String getCaseReasonName() {
      return caseReasonName;
    }

    public int getCaseStageId() {
      return caseStageId;
    }

    public String getCaseStageString() {
      return caseStageString;
    }

    public int getCorpMode() {
      return corpMode;
    }

    public String getCorpModeString() {
      return corpModeString;
    }

    public String getEndDate() {
      return endDate;
    }

    /**
     * Returns the flag as an int; 0 is also what a bean that was never given a value returns.
     */
    public int getFavor() {
      return favor;
    }

    public int getFavorNum() {
      return favorNum;
    }

    public int getId() {
      return id;
    }

    /**
     * Returns the stored list itself, so changes by the caller show up in this bean; the result
     * may be null.
     */
    public List<CaseApplyLawyerBean> getLawyerInfos() {
      return lawyerInfos;
    }

    public String getMobileNo() {
      return mobileNo;
    }

    public String getMyPub() {
      return myPub;
    }

    public String getNotApplyStatus() {
      return notApplyStatus;
    }

    public String getNotApplyStatusString() {
      return notApplyStatusString;
    }

    public String getPriod() {
      return priod;
    }

    public int getPubOrApply() {
      return pubOrApply;
    }

    public String getPubStatus() {
      return pubStatus;
    }

    public String getPubStatusString() {
      return pubStatusString;
    }

    public String getPubTime() {
      return pubTime;
    }

    public String getServiceCharge() {
      return serviceCharge;
    }

    public String getSignParty() {
      return signParty;
    }

    public String getUserName() {
      return userName;
    }

    public void setApplyStatus(String applyStatus) {
      this.applyStatus = applyStatus;
    }

    public void setApplyStatusString(String applyStatusString) {
      this.applyStatusString = applyStatusString;
    }

    public void setArea(List<AreaBean> area) {
      this.area = area;
    }

    public void setAvatar(String avatar) {
      this.avatar = avatar;
    }

    /**
     * Does not update caseAmtString; set both so that the displayed amount matches.
     */
    public void setCaseAmt(double caseAmt) {
      this.caseAmt = caseAmt;
    }

    public void setCaseBizMode(int caseBizMode) {
      this.caseBizMode = caseBizMode;
    }

    public void setCaseDesc(String caseDesc) {
      this.caseDesc = caseDesc;
    }

    public void setCaseId(String caseId) {
      this.caseId = caseId;
    }

    public void setCaseReasonName(String caseReasonName) {
      this.caseReasonName = caseReasonName;
    }

    public void setCaseStageId(int caseStageId) {
      this.caseStageId = caseStageId;
    }

    public void setCaseStageString(String caseStageString) {
      this.caseStageString = caseStageString;
    }

    public void setCorpMode(int corpMode) {
      this.corpMode = corpMode;
    }

    public void setEndDate(String endDate) {
      this.endDate = endDate;
    }

    public void setFavor(int favor) {
      this.favor = favor;
    }

    public void setFavorNum(int favorNum) {
      this.favorNum = favorNum;
    }

    public void setId(int id) {
      this.id = id;
    }

    /**
     * Keeps the given list by reference rather than copying it.
     */
    public void setLawyerInfos(List<CaseApplyLawyerBean> lawyerInfos) {
      this.lawyerInfos = lawyerInfos;
    }

    public void setMobileNo(String mobileNo) {
      this.mobileNo = mobileNo;
    }

    public void setMyPub(String myPub) {
      this.myPub = myPub;
    }

    public void setNotApplyStatus(String notApplyStatus) {
      this.notApplyStatus = notApplyStatus;
    }

    public void setNotApplyStatusString(String notApplyStatusString) {
      this.notApplyStatusString = notApplyStatusString;
    }

    public void setPriod(String priod) {
      this.priod = priod;
    }

    public void setPubOrApply(int pubOrApply) {
      this.pubOrApply = pubOrApply;
    }

    public void setPubStatus(String pubStatus) {
      this.pubStatus = pubStatus;
    }

    public void setPubStatusString(String pubStatusString) {
      this.pubStatusString = pubStatusString;
    }

    public void setPubTime(String pubTime) {
      this.pubTime = pubTime;
    }

    public void setServiceCharge(String serviceCharge) {
      this.serviceCharge = serviceCharge;
    }

    public void setSignParty(String signParty) {
      this.signParty = signParty;
    }

    public void setUserName(String userName) {
      this.userName = userName;
    }

    /**
     * One area entry with a province, a city and an optional county. It has no no-argument
     * constructor, and county stays null unless setCounty is called.
     */
    public static class AreaBean implements Serializable {

      /**
       * Argument order is province, then city; both are Strings, so swapping them compiles without
       * error.
       */
      public AreaBean(String province,String city) {
        this.city = city;
        this.province = province;
      }

      private String city;
      private String province;
      private String county;

      public String getCity() {
        return city;
      }

      /**
       * Null for areas built through the constructor until setCounty runs.
       */
      public String getCounty() {
        return county;
      }

      public String getProvince() {
        return province;
      }

      public void setCity(String city) {
        this.city = city;
      }

      public void setCounty(String county) {
        this.county = county;
      }

      public void setProvince(String province) {
        this.province = province;
      }

    }

}
