/*
 * Shows toasts from any thread by handing the work to the main thread. The static methods compare
 * the caller's thread name with the main thread's and, if they differ, post the display to a
 * lazily created main-looper handler. That handler also accepts arbitrary runnables and view
 * messages. The instance methods share one static Toast: each call updates its text, shows it and
 * reschedules a hide after a custom delay.
 */
package com.minevan.base.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.minevan.base.app.AppConfig;

public class ToastHelper2 {

    /**
     * Message codes read by the handler; postView sends the view code.
     */
    private final static int MSG_SHORT_TOAST = 1001;
    private final static int MSG_LONG_TOAST = 1002;


    private static final int MSG_VIEW_TOAST = 1003;


    /**
     * Shared by every instance. It is created by the first showWithDelay and set back to null by
     * hideRunnable.
     */
    private static Toast toast;
    private static Handler handler = null;
    /**
     * Milliseconds before hideRunnable cancels the shared toast.
     */
    private static final int DELAY_LONG = 2000, DELAY_SHORT = 1000;


    /**
     * Guards only the lazy creation of handler in getHandler.
     */
    private static byte[] lock = new byte[0];

    /**
     * A separate handler from handler, used only to time hideRunnable.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    // 用于隐藏Toast
    private static Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            // Nulling toast makes the next showWithDelay build a new Toast instead of reusing the
            // cancelled one.
            toast.cancel();
            toast = null;
        }
    };

    public static Handler getHandler() {
        // The lock stops two threads from each building a handler; every later call returns the
        // same one.
        synchronized (lock) {
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        switch (msg.what) {
                            case MSG_VIEW_TOAST:
                                showView((View) msg.obj);
                                break;
                            case MSG_SHORT_TOAST:
                                // msg.obj must be non-null here, since its toString is called.
                                Toast.makeText(AppConfig.getContext(), msg.obj.toString(), Toast.LENGTH_SHORT).show();
                                break;
                            case MSG_LONG_TOAST:
                                Toast.makeText(AppConfig.getContext(), msg.obj.toString(), Toast.LENGTH_LONG).show();
                                break;
                            default:
                                break;
                        }
                    }
                };
            }
        }

        return handler;
    }

    public static void postAtFront(Runnable r) {
        getHandler().postAtFrontOfQueue(r);
    }

    public static void showToast(String str) {
        if (!TextUtils.isEmpty(str)) {
            // Null or empty text is ignored; otherwise show is called on the calling thread.
            ToastHelper3.makeToast(str).show();

        }
    }

    public static void showTextSafe(String str) {
        if (!TextUtils.isEmpty(str)) {
            // The main thread is detected by comparing thread names, not thread objects; off the
            // main thread, the text is posted through handler.
            if (!Thread.currentThread().getName().equals(Looper.getMainLooper().getThread().getName())) {
                final String temp = str;
                post2(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showLong(temp);
                    }
                });
            } else {
                ToastUtils.showLong(str);
            }
        }
    }

    public static void showWarningText(String str) {
        if (!TextUtils.isEmpty(str)) {
            if (!Thread.currentThread().getName().equals(Looper.getMainLooper().getThread().getName())) {
                final String temp = str;
                post2(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShort(temp);
                    }
                });
            } else {
                ToastUtils.showShort(str);
            }
        }
    }

    public static void postDelayed2(Runnable r, long delayMillis) {
        getHandler().postDelayed(r, delayMillis);
    }

    public static void showResText(int ResID) {
        // The string is resolved on the calling thread before any posting, so only the text
        // crosses threads.
        final String temp = AppConfig.getContext().getString(ResID);
        if (!Thread.currentThread().getName().equals(Looper.getMainLooper().getThread().getName())) {
            post2(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showShort(temp);
                }
            });
        } else {
            ToastUtils.showShort(temp);
        }
    }

    public static void post2(Runnable r) {
        getHandler().post(r);
    }

    public static void showView(View view) {
        Toast t = new Toast(AppConfig.getContext());
        t.setGravity(Gravity.CENTER, 0, 0);
        t.setView(view);
        t.setDuration(Toast.LENGTH_SHORT);
        t.show();
    }

    public static void postView(View view) {
        if (view == null) {
            return;
        }

        // Sends the view as a message so showView builds the toast on the main thread.
        getHandler().obtainMessage(MSG_VIEW_TOAST, view).sendToTarget();
    }

    public static void showResTextInfo(int resId) {
        final String info = AppConfig.getContext().getString(resId);
        if (!Thread.currentThread().getName().equals(Looper.getMainLooper().getThread().getName())) {
            post2(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showLong(info);
                }
            });
        } else {
            ToastUtils.showLong(info);
        }
    }

    public static void removeCallbacks2(Runnable r) {
        getHandler().removeCallbacks(r);
    }

    public void showLong(String msg) {
        showWithDelay(msg, DELAY_LONG);
    }

    public void showWithDelay(String msg, int delay) {
        // Removing the pending hide first keeps an earlier timer from closing this newer message
        // early.
        mainHandler.removeCallbacks(hideRunnable);
        if (toast == null) {
            toast = Toast.makeText(AppConfig.getContext(), msg, Toast.LENGTH_LONG);
            toast.setDuration(Toast.LENGTH_LONG);
        } else {
            // Reusing the existing Toast swaps its text in place rather than creating a second
            // one.
            toast.setText(msg);
        }
        // The toast is LENGTH_LONG, so this hide decides how long it stays: 1000 ms for showShort,
        // 2000 ms for showLong.
        mainHandler.postDelayed(hideRunnable, delay);
        toast.show();
    }

    public void showShort(String msg) {
        showWithDelay(msg, DELAY_SHORT);
    }

    public static void show(String str) {
        showToast(str);
    }

    public static void showShortToast(String str) {
        showToast(str);
    }

    public static void postDelayed(Runnable r, long delayMillis) {
        postDelayed2(r, delayMillis);
    }
}
