/*
 * Shows short or long toasts from any thread by posting the work to the UI handler. One shared
 * Toast is reused, so a new message replaces the one on screen instead of queuing behind it. init
 * must run before the first show call, because the first toast is built from the stored context.
 * The four show methods share the toast, handler and context fields and touch the toast only
 * inside the posted runnables.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.util;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

public class ToastUtil {

    /**
     * The single toast reused by every call; it is built on the first show.
     */
    private static Toast toast;

    private static Handler handler;

    private static Context appContext;

    private static Handler getHandler() {
        // The handler is taken from HandlerUtil the first time it is needed and then cached.
        if (null == handler) {
            handler = HandlerUtil.getUiHandler();
        }
        return handler;
    }

    public static void showShort(final int resId) {
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                // Updating the existing toast's text and duration, rather than making a new one,
                // lets quick repeated calls replace the visible text.
                if (null != toast) {
                    toast.setText(resId);
                    toast.setDuration(Toast.LENGTH_SHORT);
                } else {
                    toast = Toast.makeText(appContext, resId, Toast.LENGTH_SHORT);
                }
                toast.show();
            }
        });
    }

    public static void init(Context context) {
        // Only the application context is kept, so no Activity is held after it is destroyed.
        appContext = context.getApplicationContext();
    }

    public static void showShort(final String content) {
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                if (null != toast) {
                    toast.setText(content);
                    toast.setDuration(Toast.LENGTH_SHORT);
                } else {
                    toast = Toast.makeText(appContext, content, Toast.LENGTH_SHORT);
                }
                toast.show();
            }
        });
    }

    public static void showLong(final int resId) {
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                if (null != toast) {
                    toast.setText(resId);
                    // The duration is set again on every call because the shared toast may last
                    // have been shown with LENGTH_SHORT.
                    toast.setDuration(Toast.LENGTH_LONG);
                } else {
                    toast = Toast.makeText(appContext, resId, Toast.LENGTH_LONG);
                }
                toast.show();
            }
        });
    }

    public static void showLong(final String content) {
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                // As with the resource variant, the duration is reset because the reused toast may
                // still carry a short duration from an earlier call.
                if (null != toast) {
                    toast.setText(content);
                    toast.setDuration(Toast.LENGTH_LONG);
                } else {
                    toast = Toast.makeText(appContext, content, Toast.LENGTH_LONG);
                }
                toast.show();
            }
        });
    }

}
