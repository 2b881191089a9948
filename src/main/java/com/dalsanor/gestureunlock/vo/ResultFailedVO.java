/*
 * Holds the numeric code and text of a failed result on top of what ResultVerifyVO carries, with
 * plain getters and setters and no checks.
 */
package com.dalsanor.gestureunlock.vo;

import java.io.Serializable;

public class ResultFailedVO extends ResultVerifyVO implements Serializable {

  private int errorCode;
  private String errorString;

  public int getErrorCode() {
    return errorCode;
  }

  public String getErrorString() {
    return errorString;
  }

  public void setErrorCode(int errorCode) {
    this.errorCode = errorCode;
  }

  public void setErrorString(String errorString) {
    this.errorString = errorString;
  }
}
