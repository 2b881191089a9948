/*
 * Shows text through one reused Toast and hides it on its own timer rather than the Toast length.
 * Each call cancels the pending hide, updates text and gravity, schedules the hide after 1500 or
 * 3000 ms, and shows the toast again.
 */
package com.minevan.base.util;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import com.minevan.base.app.AppConfig;

/**
 * Toast封装工具类
 */
public class ToastUtils {
    private static final int SHORT_DURATION_MS = 1500;
    private static final int LONG_DURATION_MS = 3000;
    private static Toast toast = null;
    private static Handler handler = new Handler(Looper.getMainLooper());
    private static Runnable hideToastRunnable = new Runnable() {
        @Override
        public void run() {
            // The toast is cancelled and dropped, so the next call builds a new one.
            toast.cancel();
            toast = null;
        }
    };

    public static void showLong(String content) {
        showToast(content, LONG_DURATION_MS, false);
    }

    public static void showShort(String content) {
        showToast(content, SHORT_DURATION_MS, false);
    }

    public static void showCenter(String content) {
        showToast(content, LONG_DURATION_MS, true);
    }

    public static void showToast(String content, int duration, boolean leftCenter) {
        handler.removeCallbacks(hideToastRunnable);
        if (toast == null) {
            // LENGTH_LONG outlasts both timers, so the scheduled hide is what ends the display.
            toast = Toast.makeText(AppConfig.getContext(), content, Toast.LENGTH_LONG);
            toast.setDuration(Toast.LENGTH_LONG);
        } else {
            toast.setText(content);
        }
        // true gives Gravity.CENTER, false the bottom edge.
        if (leftCenter) {
            toast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            toast.setGravity(Gravity.BOTTOM, 0, 0);
        }
        handler.postDelayed(hideToastRunnable, duration);
        toast.show();
    }
}
