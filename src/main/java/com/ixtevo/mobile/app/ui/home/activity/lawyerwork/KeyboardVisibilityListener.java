/*
 * Starts watching the window as soon as it is constructed. The listener can be attached later and
 * then hears only later changes, not the state at the moment it is attached.
 */
package com.ixtevo.mobile.app.ui.home.activity.lawyerwork;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * Tells the note screens when the soft keyboard opens or closes: on each layout of the window it
 * compares the visible height with the window's height; more than 200 px hidden means the
 * keyboard is up. Only changes of state are reported.
 */
public class KeyboardVisibilityListener {
    private final View rootView;
    private KeyboardListener listener;
    /**
     * The last reported state. It starts false, so a keyboard already up at the first layout
     * counts as a change.
     */
    private boolean visible;

    public KeyboardVisibilityListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect rect = new Rect();
            rootView.getWindowVisibleDisplayFrame(rect);
            // The window's height minus the bottom of the visible frame. For example, a 2000 px
            // window whose visible frame ends at 1200 gives 800, which is over 200, so the
            // keyboard counts as visible.
            int keyboardHeight = rootView.getHeight() - rect.bottom;
            boolean nowVisible = keyboardHeight > 200;
            if (nowVisible != visible) {
                visible = nowVisible;
                if (listener != null) {
                    // The height is passed only when the keyboard shows; hiding always reports 0.
                    listener.onKeyboardVisibilityChanged(visible, nowVisible ? keyboardHeight : 0);
                }
            }
        });
    }

    public void setKeyboardListener(KeyboardListener listener) {
        this.listener = listener;
    }

    public interface KeyboardListener {
        void onKeyboardVisibilityChanged(boolean visible, int keyboardHeight);
    }
}
