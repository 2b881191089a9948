/*
 * Carries one company change record: what changed and when, a short description, a risk level, a
 * logo, a recommendation and several related ids and types. It is a flat serializable holder whose
 * getters and setters only read and write fields, with no checks or derived values. When a
 * reflection-based JSON library fills it, the field names are the keys it matches.
 */
package com.ixtevo.mobile.app.ui.main.bean;

import java.io.Serializable;

/**
 * 描述 认领后每天实时获取的
 *
 * <p>变动内容类\内容简介\变化时间\来源解释类
 */
public class ClaimsDynamicBean implements Serializable {
  private String bizId;
  //变动内容 / string
  private String changeContent;
  //变动时间 / string
  private String changeTime;
  //公司名称 / string
  private String cname;
  //创建时间 / string
  private String createTime;
  //动态id / string
  private String dynamicId;
  //实体表id / int
  private int id;
  //风险等级初筛 / integer
  private Integer infoRiskLevel;
  //信息类型 / string
  private String infoType;
  //企业logo / string
  private String logoUrl;
  //推荐理由 / string
  private String recommend;
  //接口时间 / string
  private String rtaDate;
  //简介说明 / string
  private String rtaDesc;
  //接口id / string
  private String rtaId;
  //信息类型子类（仅企业交易信息有） / string
  private String subInfoType;
  //冗余字段  / string
  private String url;
  private String winhcSuggest;
  //自定义标签 / boolean
  private boolean isCustom;

  public String getBizId() {
    return bizId;
  }

  public String getChangeContent() {
    return changeContent;
  }

  public String getChangeTime() {
    return changeTime;
  }

  /**
   * The accessor pair is named compName while the field is cname, so tools that bind by bean
   * property see compName and tools that bind by field see cname.
   */
  public String getCompName() {
    return cname;
  }

  public String getCreateTime() {
    return createTime;
  }

  public String getDynamicId() {
    return dynamicId;
  }

  /**
   * Primitive int, so an absent id reads as 0 rather than null, and that cannot be told apart from
   * a real id of 0.
   */
  public int getId() {
    return id;
  }

  /**
   * Boxed Integer, so it stays null when no level was given; unboxing it in arithmetic or a switch
   * then throws NullPointerException.
   */
  public Integer getInfoRiskLevel() {
    return infoRiskLevel;
  }

  public String getInfoType() {
    return infoType;
  }

  public String getLogoUrl() {
    return logoUrl;
  }

  public String getRecommend() {
    return recommend;
  }

  public String getRtaDate() {
    return rtaDate;
  }

  public String getRtaDesc() {
    return rtaDesc;
  }

  public String getRtaId() {
    return rtaId;
  }

  public String getSubInfoType() {
    return subInfoType;
  }

  public String getUrl() {
    return url;
  }

  public String getWinhcSuggest() {
    return winhcSuggest;
  }

  /**
   * The field is isCustom, but the getter and setter follow the boolean bean pattern for a
   * property named custom, so bean tools and field-based tools use different names.
   */
  public boolean isCustom() {
    return isCustom;
  }

  public void setBizId(String bizId) {
    this.bizId = bizId;
  }

  public void setChangeContent(String changeContent) {
    this.changeContent = changeContent;
  }

  public void setChangeTime(String changeTime) {
    this.changeTime = changeTime;
  }

  public void setCompName(String cname) {
    this.cname = cname;
  }

  public void setCreateTime(String createTime) {
    this.createTime = createTime;
  }

  public void setCustom(boolean custom) {
    isCustom = custom;
  }

  public void setDynamicId(String dynamicId) {
    this.dynamicId = dynamicId;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setInfoRiskLevel(Integer infoRiskLevel) {
    this.infoRiskLevel = infoRiskLevel;
  }

  public void setInfoType(String infoType) {
    this.infoType = infoType;
  }

  public void setLogoUrl(String logoUrl) {
    this.logoUrl = logoUrl;
  }

  public void setRecommend(String recommend) {
    this.recommend = recommend;
  }

  public void setRtaDate(String rtaDate) {
    this.rtaDate = rtaDate;
  }

  public void setRtaDesc(String rtaDesc) {
    this.rtaDesc = rtaDesc;
  }

  public void setRtaId(String rtaId) {
    this.rtaId = rtaId;
  }

  public void setSubInfoType(String subInfoType) {
    this.subInfoType = subInfoType;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public void setWinhcSuggest(String winhcSuggest) {
    this.winhcSuggest = winhcSuggest;
  }
}
