/*
 * Fixed pixel bounds paired with a mutable state; setState is the only member that touches the
 * view.
 */
package com.dalsanor.gestureunlock.model;

import android.view.View;

import com.dalsanor.gestureunlock.widget.CircleImageView;

/**
 * One node of the 3x3 grid: its touch bounds, its ring view and its number (1-9, row by row).
 * Setting the state repaints the ring.
 */
public class Cell {
  private final int leftX;
  private final int rightX;
  private final int topY;
  private final int bottomY;
  private final View view;
  private final int num;
  private int state;

  public Cell(int leftX, int rightX, int topY, int bottomY, View view, int num) {
    this.leftX = leftX;
    this.rightX = rightX;
    this.topY = topY;
    this.bottomY = bottomY;
    this.view = view;
    this.num = num;
  }

  public int getLeftX() {
    return leftX;
  }

  public int getRightX() {
    return rightX;
  }

  public int getTopY() {
    return topY;
  }

  public int getBottomY() {
    return bottomY;
  }

  /**
   * Integer midpoint, truncated: left 100 and right 251 give 175.
   */
  public int getCenterX() {
    return (leftX + rightX) / 2;
  }

  public int getCenterY() {
    return (topY + bottomY) / 2;
  }

  public int getNum() {
    return num;
  }

  public int getState() {
    return state;
  }

  public void setState(int state) {
    this.state = state;
    // The state is always stored, but only a CircleImageView is handed it; any other view, or
    // null, keeps its look.
    if (view instanceof CircleImageView) {
      ((CircleImageView) view).setCurrentState(state);
    }
  }
}
