/*
 * A one-call vibration helper that does nothing when there is no vibrator service or hardware.
 */
package com.dalsanor.gestureunlock.util;

import android.content.Context;
import android.os.Vibrator;

/**
 * Short haptic feedback.
 */
public class VibrateUtils {

  /**
   * Vibrates for the given milliseconds when the device has a vibrator.
   */
  public static void vibrate(Context context, long milliseconds) {
    Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    // A null service, or a device without a vibrator, skips the call.
    if (vibrator != null && vibrator.hasVibrator()) {
      vibrator.vibrate(milliseconds);
    }
  }
}
