/*
 * Holds one case-source record: parties, stage, amount, court, location, apply and favourite
 * flags, and the account manager's phone. Nearly every field is a String, even codes and counts
 * that the field comments describe as integers, so callers parse them themselves. Only id is a
 * Long and caseTypeId an Integer, and both may be null. The class itself is not Serializable,
 * though its nested location bean is. Values go in through the 31-argument constructor or the
 * setters and come back unchanged through the getters, with no validation anywhere.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.io.Serializable;
import java.util.List;

public class CaseSourceBean {

  /**
   * Boxed Long so it can be null before the record has an id; unboxing a null id into a long
   * throws NullPointerException.
   */
  private Long id;
  /** caseId (string): 案件ID */
  private String caseId;
  /** 案件状态：D-草稿,E-待选择律师,F-重选律师,H-作废,M-已生成,N-办理中,P-待分配 */
  private String status;
  /** 案件订单状态：U待申请 申请中 申请成功 申请失败 成功失败 */
  private String caseOrderStatus;
  /** applyDate (string): 申请日期 */
  private String applyDate;
  /** applyTime (integer, optional): 申请时间 */
  private String applyTime;
  /** creditorName (string): 债权人 */
  private String creditorName;
  /** debtorName (string): 债务人 */
  private String debtorName;
  /** caseNo (string): 案号 */
  private String caseNo;
  /**
   * caseStageId : 3 案件阶段 String [ 1: 前期, 2: 立案, 3: 调解, 7: 一审, 8: 二审, 13: 仲裁,
   * 15: 执行, 16: 再审, 17: 注册, 18破产清算 ]
   */
  private String caseStageId;
  /** caseAmt (string, optional): 标的额 */
  private String caseAmt;
  /** caseAmtDesc (string, optional): 标的额描述 */
  private String caseAmtDesc;
  /** courtName (string, optional): 法院 */
  private String courtName;
  /** openAuthSign (integer, optional): openAuthSign */
  private String openAuthSign;
  /** caseMemo (string, optional): 案件备注 */
  private String caseMemo;
  /** favorNum : 0 点赞数 */
  private String favorNum;
  /** 案件接单宣言 */
  private String slogan;
  /** caseDesc : 案件描述 */
  private String caseDesc;
  /** 法人身份 "1 个人"、"2 法人"、"3 其他组织" */
  private String corpMode;
  /** caseTypeId (string, optional): 案件类型 ['P', 'Z', '8', 'T']， 其中非P,T类型对应的caseTypeId固定为1. */
  private String cpCaseTypeId;
  /** caseTypeId: 案件类型, ['ZD-刑事自诉','XS-刑事','MS-民事','ZS-执行','ZQ-破产']。 */
  private Integer caseTypeId;
  /** caseReasonName : 案由 */
  private String caseReasonName;
  /** caseBizMode: 案件类型，1刑事自诉，2诉讼，3非诉 */
  private String caseBizMode;
  /** 案件类型名称："诉讼"、"非诉" */
  private String caseBizModeDesc;
  /** 是否已申请 0:未申请,1:已申请 */
  private String isApply;
  /** 是否收藏 0未收藏1收藏 */
  private String isFavor;
  /** province : 位置。 */
  private String province;
  /** city : "" */
  private String city;
  /** 案件标签业务阶段 0:没有选择律师，1：选择律师 */
  private String bizStage;
  /**
   * Service locations for the case; the list is kept by reference, not copied, and may be null.
   */
  private List<CaseLbsInfosBean> caseLbsInfos;
  /** caseLcOperMobileNo : 客户经理phone */
  private String caseLcOperMobileNo;



  public String getApplyDate() {
    return applyDate;
  }

  /**
   * Returned as text even though the field comment calls it an integer; convert it before doing
   * arithmetic.
   */
  public String getApplyTime() {
    return applyTime;
  }

  public String getBizStage() {
    return bizStage;
  }

  /**
   * The amount as text; caseAmtDesc is a separate description, and nothing keeps the two in step.
   */
  public String getCaseAmt() {
    return caseAmt;
  }

  public String getCaseAmtDesc() {
    return caseAmtDesc;
  }

  /**
   * A mode code as text, e.g. "2"; caseBizModeDesc holds the matching name and is set separately.
   */
  public String getCaseBizMode() {
    return caseBizMode;
  }

  public String getCaseBizModeDesc() {
    return caseBizModeDesc;
  }

  public String getCaseDesc() {
    return caseDesc;
  }

  public String getCaseId() {
    return caseId;
  }

  /**
   * Returns the stored list itself, so edits by the caller change this bean's locations.
   */
  public List<CaseLbsInfosBean> getCaseLbsInfos() {
    return caseLbsInfos;
  }

  public String getCaseLcOperMobileNo() {
    return caseLcOperMobileNo;
  }

  public String getCaseMemo() {
    return caseMemo;
  }

  public String getCaseNo() {
    return caseNo;
  }

  public String getCaseOrderStatus() {
    return caseOrderStatus;
  }

  public String getCaseReasonName() {
    return caseReasonName;
  }

  /**
   * The stage code as a String such as "3"; compare it with equals, since == on Strings tests
   * identity.
   */
  public String getCaseStageId() {
    return caseStageId;
  }

  /**
   * May return null; assigning the result to an int unboxes it and throws NullPointerException.
   */
  public Integer getCaseTypeId() {
    return caseTypeId;
  }

  public String getCity() {
    return city;
  }

  public String getCorpMode() {
    return corpMode;
  }

  public String getCourtName() {
    return courtName;
  }

  /**
   * A String code stored independently of the Integer caseTypeId; setting one does not touch the
   * other.
   */
  public String getCpCaseTypeId() {
    return cpCaseTypeId;
  }

  public String getCreditorName() {
    return creditorName;
  }

  public String getDebtorName() {
    return debtorName;
  }

  /**
   * A count held as text, e.g. "0"; parse it before doing arithmetic.
   */
  public String getFavorNum() {
    return favorNum;
  }

  public Long getId() {
    return id;
  }

  /**
   * Holds "0" or "1" as text per the field comment, so test it with equals rather than ==.
   */
  public String getIsApply() {
    return isApply;
  }

  public String getIsFavor() {
    return isFavor;
  }

  /**
   * Kept as a String although the field comment lists it as an integer.
   */
  public String getOpenAuthSign() {
    return openAuthSign;
  }

  public String getProvince() {
    return province;
  }

  public String getSlogan() {
    return slogan;
  }

  public String getStatus() {
    return status;
  }

  public void setApplyDate(String applyDate) {
    this.applyDate = applyDate;
  }

  public void setApplyTime(String applyTime) {
    this.applyTime = applyTime;
  }

  public void setBizStage(String bizStage) {
    this.bizStage = bizStage;
  }

  public void setCaseAmt(String caseAmt) {
    this.caseAmt = caseAmt;
  }

  public void setCaseAmtDesc(String caseAmtDesc) {
    this.caseAmtDesc = caseAmtDesc;
  }

  public void setCaseBizMode(String caseBizMode) {
    this.caseBizMode = caseBizMode;
  }

  public void setCaseBizModeDesc(String caseBizModeDesc) {
    this.caseBizModeDesc = caseBizModeDesc;
  }

  public void setCaseDesc(String caseDesc) {
    this.caseDesc = caseDesc;
  }

  public void setCaseId(String caseId) {
    this.caseId = caseId;
  }

  /**
   * Stores the given list reference, so later changes to that list show through this bean.
   */
  public void setCaseLbsInfos(List<CaseLbsInfosBean> caseLbsInfos) {
    this.caseLbsInfos = caseLbsInfos;
  }

  public void setCaseLcOperMobileNo(String caseLcOperMobileNo) {
    this.caseLcOperMobileNo = caseLcOperMobileNo;
  }

  public void setCaseMemo(String caseMemo) {
    this.caseMemo = caseMemo;
  }

  public void setCaseNo(String caseNo) {
    this.caseNo = caseNo;
  }

  public void setCaseOrderStatus(String caseOrderStatus) {
    this.caseOrderStatus = caseOrderStatus;
  }

  public void setCaseReasonName(String caseReasonName) {
    this.caseReasonName = caseReasonName;
  }

  public void setCaseStageId(String caseStageId) {
    this.caseStageId = caseStageId;
  }

  /**
   * Accepts null, which getCaseTypeId then returns as is.
   */
  public void setCaseTypeId(Integer caseTypeId) {
    this.caseTypeId = caseTypeId;
  }

  public void setCity(String city) {
    this.city = city;
  }

  public void setCorpMode(String corpMode) {
    this.corpMode = corpMode;
  }

  public void setCourtName(String courtName) {
    this.courtName = courtName;
  }

  public void setCpCaseTypeId(String cpCaseTypeId) {
    this.cpCaseTypeId = cpCaseTypeId;
  }

  public void setCreditorName(String creditorName) {
    this.creditorName = creditorName;
  }

  public void setDebtorName(String debtorName) {
    this.debtorName = debtorName;
  }

  /**
   * Takes the count as text; nothing checks that it is numeric.
   */
  public void setFavorNum(String favorNum) {
    this.favorNum = favorNum;
  }

  /**
   * Accepts null, leaving the record without an id.
   */
  public void setId(Long id) {
    this.id = id;
  }

  public void setIsApply(String isApply) {
    this.isApply = isApply;
  }

  public void setIsFavor(String isFavor) {
    this.isFavor = isFavor;
  }

  public void setOpenAuthSign(String openAuthSign) {
    this.openAuthSign = openAuthSign;
  }

  public void setProvince(String province) {
    this.province = province;
  }

  public void setSlogan(String slogan) {
    this.slogan = slogan;
  }

  /**
   * Accepts any string; the value is not checked against the listed status codes.
   */
  public void setStatus(String status) {
    this.status = status;
  }

  /**
   * Assigns all 31 fields in declaration order. Because most parameters are Strings, the compiler
   * cannot catch two swapped arguments, e.g. creditorName and debtorName passed in reverse.
   */
  public CaseSourceBean(Long id, String caseId, String status, String caseOrderStatus, String applyDate,
          String applyTime, String creditorName, String debtorName, String caseNo, String caseStageId, String caseAmt,
          String caseAmtDesc, String courtName, String openAuthSign, String caseMemo, String favorNum, String slogan,
          String caseDesc, String corpMode, String cpCaseTypeId, Integer caseTypeId, String caseReasonName,
          String caseBizMode, String caseBizModeDesc, String isApply, String isFavor, String province, String city,
          String bizStage, List<CaseLbsInfosBean> caseLbsInfos, String caseLcOperMobileNo) {
      this.id = id;
      this.caseId = caseId;
      this.status = status;
      this.caseOrderStatus = caseOrderStatus;
      this.applyDate = applyDate;
      this.applyTime = applyTime;
      this.creditorName = creditorName;
      this.debtorName = debtorName;
      this.caseNo = caseNo;
      this.caseStageId = caseStageId;
      this.caseAmt = caseAmt;
      this.caseAmtDesc = caseAmtDesc;
      this.courtName = courtName;
      this.openAuthSign = openAuthSign;
      this.caseMemo = caseMemo;
      this.favorNum = favorNum;
      this.slogan = slogan;
      this.caseDesc = caseDesc;
      this.corpMode = corpMode;
      this.cpCaseTypeId = cpCaseTypeId;
      this.caseTypeId = caseTypeId;
      this.caseReasonName = caseReasonName;
      this.caseBizMode = caseBizMode;
      this.caseBizModeDesc = caseBizModeDesc;
      this.isApply = isApply;
      this.isFavor = isFavor;
      this.province = province;
      this.city = city;
      this.bizStage = bizStage;
      this.caseLbsInfos = caseLbsInfos;
      this.caseLcOperMobileNo = caseLcOperMobileNo;
  }

  /**
   * Leaves every field null, for callers that fill the bean through setters afterwards.
   */
  public CaseSourceBean() {
  }

  /**
   * One service location of a case, down to county level. Unlike the outer class it is
   * Serializable, with a fixed serialVersionUID so that serialized forms stay compatible while the
   * class keeps that value.
   */
  public static class CaseLbsInfosBean implements Serializable{
    /** id : ID */
    private Integer id;
    /** rewardId : 义工案件ID */
    private Integer rewardId;
    /** caseId : 案件ID */
    private String caseId;
    /** lbsSign : 工作范围类型 通用 */
    private String lbsSign;
    /** province : 省份 通用的 */
    private String province;
    /** city : 城市 */
    private String city;
    /** county : 区 */
    private String county;

    //序列化UID
    private static final long serialVersionUID = 536810086L;

    public String getCaseId() {
      return caseId;
    }

    public String getCity() {
      return city;
    }

    public String getCounty() {
      return county;
    }

    /**
     * Integer, so null is possible when no id was set.
     */
    public Integer getId() {
      return id;
    }

    public String getLbsSign() {
      return lbsSign;
    }

    public String getProvince() {
      return province;
    }

    /**
     * Also boxed, so it may be null.
     */
    public Integer getRewardId() {
      return rewardId;
    }

    public void setCaseId(String caseId) {
      this.caseId = caseId;
    }

    public void setCity(String city) {
      this.city = city;
    }

    public void setCounty(String county) {
      this.county = county;
    }

    public void setId(Integer id) {
      this.id = id;
    }

    public void setLbsSign(String lbsSign) {
      this.lbsSign = lbsSign;
    }

    public void setProvince(String province) {
      this.province = province;
    }

    /**
     * Accepts null as well as a number.
     */
    public void setRewardId(Integer rewardId) {
      this.rewardId = rewardId;
    }
  }
}
