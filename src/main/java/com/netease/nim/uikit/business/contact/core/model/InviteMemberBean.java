/*
 * Mutable serializable record for one member, holding account id, department id and name, login
 * id, mobile, operator id and real name. Each value is read and written through plain getters and
 * setters, with no validation or defaults.
 */
package com.netease.nim.uikit.business.contact.core.model;

import java.io.Serializable;

public class InviteMemberBean implements Serializable {
  private String accId;
  /**
   * Boxed Integer, so a missing department stays null rather than 0; callers that unbox it must
   * check for null first.
   */
  private Integer deptId;
  private String deptName;
  private String loginId;
  private String mobile;
  /**
   * Also boxed, so it is null until set, and unboxing it unset throws NullPointerException.
   */
  private Integer operId;
  private String realName;

  public String getAccId() {
    return accId;
  }

  public Integer getDeptId() {
    return deptId;
  }

  public String getDeptName() {
    return deptName;
  }

  public String getLoginId() {
    return loginId;
  }

  public String getMobile() {
    return mobile;
  }

  public Integer getOperId() {
    return operId;
  }

  public String getRealName() {
    return realName;
  }

  public void setAccId(String accId) {
    this.accId = accId;
  }

  public void setDeptId(Integer deptId) {
    this.deptId = deptId;
  }

  public void setDeptName(String deptName) {
    this.deptName = deptName;
  }

  public void setLoginId(String loginId) {
    this.loginId = loginId;
  }

  public void setMobile(String mobile) {
    this.mobile = mobile;
  }

  public void setOperId(Integer operId) {
    this.operId = operId;
  }

  public void setRealName(String realName) {
    this.realName = realName;
  }
}
