/*
 * Carries one search condition: value holds the condition key, desc its description and keyWord
 * the text the user typed. It is Serializable, and all three fields are plain Strings set through
 * the constructor or setters with no checks.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.io.Serializable;

/**
 * <p>搜索条件</p>
 */
public class CaseRetrievalConditionBean implements Serializable {

  /** 搜索条件的key */
  private String value;
  /** 搜索条件的描述 */
  private String desc;
  /** 用户输入的也是用户搜索的关键字 */
  private String keyWord;

  /**
   * Null fields print as the text null inside the quotes, e.g. value='null'.
   */
  @Override public String toString() {
    return "CaseRetrievalConditionBean{" + "value='" + value + '\'' + ", desc='" + desc + '\''
        + ", keyWord='" + keyWord + '\'' + '}';
  }

  public CaseRetrievalConditionBean(String value, String desc, String keyWord) {
    this.value = value;
    this.desc = desc;
    this.keyWord = keyWord;
  }

  public CaseRetrievalConditionBean() {
  }

  public String getDesc() {
    return this.desc;
  }

  public void setDesc(String desc) {
    this.desc = desc;
  }

  public String getKeyWord() {
    return this.keyWord;
  }

  public void setKeyWord(String keyWord) {
    this.keyWord = keyWord;
  }

  public String getValue() {
    return this.value;
  }

  public void setValue(String value) {
    this.value = value;
  }
}
