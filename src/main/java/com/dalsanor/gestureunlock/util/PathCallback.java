/*
 * A callback contract: each new segment reports the two cells it joins and a circle size.
 */
package com.dalsanor.gestureunlock.util;

import com.dalsanor.gestureunlock.model.Cell;

/**
 * Follows the drawn gesture: each segment joined, the reset, and a wrong pattern.
 */
public interface PathCallback {
  void onLineAdded(Cell from, Cell to, int circleSize);

  void onClear();

  void onError();
}
