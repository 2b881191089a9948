/*
 * Groups a list of search conditions under a Long id, which may be null. The list is stored and
 * returned as the same reference. Its element type is the one the history converter turns into
 * JSON text.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.util.List;

public class CaseRetrievalHistoryBean {

  private Long id;
  private List<CaseRetrievalConditionBean> history;

  public CaseRetrievalHistoryBean(Long id, List<CaseRetrievalConditionBean> history) {
    this.id = id;
    this.history = history;
  }

  public CaseRetrievalHistoryBean() {
  }

  public List<CaseRetrievalConditionBean> getHistory() {
    return this.history;
  }

  public void setHistory(List<CaseRetrievalConditionBean> history) {
    this.history = history;
  }

  public Long getId() {
    return this.id;
  }

  public void setId(Long id) {
    this.id = id;
  }
}
