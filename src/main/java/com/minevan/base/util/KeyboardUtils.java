/*
 * Wraps InputMethodManager calls to hide, toggle, force-show and query the soft keyboard. Each
 * method fetches the manager from the given Context; the static field only keeps the last one
 * fetched, and every method reassigns it before use.
 */
package com.minevan.base.util;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import java.util.List;

public class KeyboardUtils {

    private static InputMethodManager inputMethodManager;

    /**
     * 隐藏已应用到窗口的软键盘。
     */
    public static void hideKeyboard(Context context) {
        // The context must be an Activity, or this cast throws ClassCastException.
        Activity activity = (Activity) context;
        View currentFoucsedView = activity.getWindow().peekDecorView();
        // peekDecorView does not create the decor, so a window without one, or a view not yet
        // attached (no window token), is left alone.
        if (null != currentFoucsedView) {
            if (null != currentFoucsedView.getWindowToken()) {
                inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(currentFoucsedView.getWindowToken(), View.NOT_FOCUSABLE);
            }
        }
    }

    /**
     * 切换软键盘状态
     */
    public static void toggleKeyboard(Context context) {
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // With HIDE_NOT_ALWAYS, a keyboard shown with SHOW_FORCED, as showKeyboard does, is not
        // hidden by this toggle.
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }


    /**
     * 强制显示输入法
     */
    public static void showKeyboard(Context context, View view) {
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard up until it is hidden explicitly; the view should already
        // have focus.
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    /**
     * 判断键盘是否是激活状态
     *
     * @return true：是, false：否
     */
    public static boolean isKeyboardActive(Context context, View targetView) {
        Object object = context.getSystemService(Context.INPUT_METHOD_SERVICE);
        System.out.println(object);

        // The result comes from isActive, which tells whether targetView is the input method's
        // current target, not whether the keyboard is on screen.
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        //获取输入框是否'active'状态 --> 是true , 否false
        boolean active = inputManager.isActive(targetView);
        //获取输入法列表
        List<InputMethodInfo> inputMethodList = inputManager.getEnabledInputMethodList();
        int size = inputMethodList.size();
        //遍历输入法集合找到当前的输入法
        for (int i = 0; i < size; i++) {
            InputMethodInfo inputMethodInfo = inputMethodList.get(i);

            String currentInputMethod = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);

            if (inputMethodInfo.getId().equals(currentInputMethod)) {
                break;
            }
        }
        return active;
    }

    public static void focusAndShowKeyboard(Context context, View targetView) {
        /**
         * 这里一定要设置，否则获取不了焦点
         */
        targetView.setFocusable(true);
        targetView.setFocusableInTouchMode(true);
        // showSoftInput acts only for the view the input method targets, hence requestFocus first;
        // flags 0 let the system hide the keyboard normally.
        targetView.requestFocus();
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(targetView, 0);
    }
}
