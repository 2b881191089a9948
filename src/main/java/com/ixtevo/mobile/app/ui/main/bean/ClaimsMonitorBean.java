/*
 * Describes one company in a monitoring list: capital figures, legal representative, monitoring
 * days, stage, and start, apply and end times. Accessors read and write fields directly with no
 * validation.
 */
package com.ixtevo.mobile.app.ui.main.bean;

import java.io.Serializable;

/**
 * 描述 监控列表  公司列表
 */
public class ClaimsMonitorBean implements Serializable {

  //实缴金额
  private Integer amount;
  //申请时间
  private String applyDate;
  //公司名
  private String companyName;
  //估计到点时间
  private String endTime;
  //监控天数
  private Integer monitorDays;
  //法定代表人
  private String operName;
  //认缴
  private String registCapi;
  //当前阶段（进行中 - 0/定期更新 - 1）
  private Integer stage;
  //开始时间
  private String startDate;

  public Integer getAmount() {
    return amount;
  }

  public String getApplyDate() {
    return applyDate;
  }

  public String getCompanyName() {
    return companyName;
  }

  public String getEndTime() {
    return endTime;
  }

  public Integer getMonitorDays() {
    return monitorDays;
  }

  public String getOperName() {
    return operName;
  }

  /**
   * Registered capital is kept as text, while the paid amount from getAmount is an Integer, so the
   * two cannot be compared without parsing.
   */
  public String getRegistCapi() {
    return registCapi;
  }

  /**
   * Returns the boxed stage; comparing it to 0 or 1 through auto-unboxing throws
   * NullPointerException when no stage was set.
   */
  public Integer getStage() {
    return stage;
  }

  public String getStartDate() {
    return startDate;
  }

  public void setAmount(Integer amount) {
    this.amount = amount;
  }

  public void setApplyDate(String applyDate) {
    this.applyDate = applyDate;
  }

  public void setCompanyName(String companyName) {
    this.companyName = companyName;
  }

  public void setEndTime(String endTime) {
    this.endTime = endTime;
  }

  public void setMonitorDays(Integer monitorDays) {
    this.monitorDays = monitorDays;
  }

  public void setOperName(String operName) {
    this.operName = operName;
  }

  public void setRegistCapi(String registCapi) {
    this.registCapi = registCapi;
  }

  /**
   * Accepts any Integer, including null or values other than the 0 and 1 named in the field note.
   */
  public void setStage(Integer stage) {
    this.stage = stage;
  }

  public void setStartDate(String startDate) {
    this.startDate = startDate;
  }
}
