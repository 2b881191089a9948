/*
 * Reads the size from the resources' display metrics each time, with no caching.
 */
package com.dalsanor.gestureunlock.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen measures.
 */
public class ScreenUtils {

  /**
   * Width and height of the screen in pixels.
   */
  public static int[] getScreenSize(Context context) {
    DisplayMetrics metrics = context.getResources().getDisplayMetrics();
    // Index 0 is the width, index 1 the height.
    return new int[]{metrics.widthPixels, metrics.heightPixels};
  }
}
