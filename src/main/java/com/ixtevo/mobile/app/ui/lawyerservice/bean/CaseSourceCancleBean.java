/*
 * Request payload for cancelling a case-source application: the numeric id of the record and a
 * list of reason strings, which is kept by reference.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.io.Serializable;
import java.util.List;

/**
 *案源取消申请传的参数
 */

public class CaseSourceCancleBean implements Serializable {

  private int id;
  private List<String> cancelReason;

  public List<String> getCancelReason() {
    return cancelReason;
  }

  public int getId() {
    return id;
  }

  public void setCancelReason(List<String> cancelReason) {
    this.cancelReason = cancelReason;
  }

  public void setId(int id) {
    this.id = id;
  }
}
