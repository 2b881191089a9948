package com.ixtevo.mobile.app.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tracks the window's visible height on every global layout and reports changes over 200 px.
 */
public class KeyboardHeightWatcher  {
    int previousHeight;
    private View rootView;
    private KeyboardListener listener;

    public KeyboardHeightWatcher(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //计算出可视区域高度
                Rect rect = new Rect();
                rootView.getWindowVisibleDisplayFrame(rect);
                //当前可视区域的高度
                int screenHeight = rect.height();
                System.out.println(""+screenHeight);
                //前后高度做对比。
                if(previousHeight == 0){
                    previousHeight = screenHeight;
                    return;
                }
                if(previousHeight == screenHeight){
                    return;
                }
                // As the interface docs say, "hidden" fires as the keyboard opens (height drops) and
                // "shown" as it goes away (height grows). Changes of 200 px or less are
                // ignored and the baseline is not updated, so small drifts can add up across
                // layouts.
                if(previousHeight - screenHeight > 200){
                    if(listener != null){
                        listener.onKeyboardHidden(previousHeight - screenHeight);
                    }
                    previousHeight = screenHeight;
                    return;
                }
                if(screenHeight - previousHeight > 200){
                    if(listener != null){
                        listener.onKeyboardShown(screenHeight - previousHeight);
                    }
                    previousHeight = screenHeight;
                }
            }
        });
    }
    private void setListener(KeyboardListener listener) {
        this.listener = listener;
    }

    /**
     * The layout listener is never removed, so it stays on the decor view for the activity's
     * lifetime.
     */
    public static void attach(Activity activity, KeyboardListener listener){
        KeyboardHeightWatcher keyboardHeightWatcher = new KeyboardHeightWatcher(activity);
        keyboardHeightWatcher.setListener(listener);
    }
    public interface KeyboardListener {
        /**
         * 可视区域高度增加超过200时调用。
         *
         * @param keyboardHeight 高度变化
         */
        public void onKeyboardShown(int keyboardHeight);

        /**
         * 可视区域高度减少超过200时调用。
         *
         * @param keyboardHeight 高度变化
         */
        public void onKeyboardHidden(int keyboardHeight);
    }
}
