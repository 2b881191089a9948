/*
 * An immutable pair of float coordinates, fixed when it is built.
 */
package com.dalsanor.gestureunlock.model;

/**
 * A point in view pixels.
 */
public class Point {
  private final float x;
  private final float y;

  public Point(float x, float y) {
    this.x = x;
    this.y = y;
  }

  public float getX() {
    return x;
  }

  public float getY() {
    return y;
  }
}
