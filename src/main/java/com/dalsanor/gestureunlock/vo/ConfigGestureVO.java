/*
 * A serializable value object that exposes its look settings only through getters.
 */
package com.dalsanor.gestureunlock.vo;

import java.io.Serializable;

/**
 * Look of the gesture grid: ring colours for the normal, selected and error states, and whether the
 * drawn path is shown.
 */
public class ConfigGestureVO implements Serializable {
  /**
   * The colours hold 0 until set, as int fields default to.
   */
  private int normalThemeColor;
  private int selectedThemeColor;
  private int errorThemeColor;
  /**
   * The path is shown unless this is turned off.
   */
  private boolean showTrack = true;

  public int getNormalThemeColor() {
    return normalThemeColor;
  }

  public int getSelectedThemeColor() {
    return selectedThemeColor;
  }

  public int getErrorThemeColor() {
    return errorThemeColor;
  }

  public boolean isShowTrack() {
    return showTrack;
  }
}
