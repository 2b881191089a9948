/*
 * Wraps one PopupWindow built around a caller-supplied content view at wrap-content size,
 * focusable and closable by touches outside it. The show methods each ignore the call while the
 * popup is already on screen, and dismiss ignores it while the popup is hidden. A second show call
 * therefore never re-anchors a visible popup; call dismiss first to move it.
 */
package com.minevan.base.dialog2;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.StyleRes;

public class PopupHelper {
    /**
     * Created once in the constructor and reused for every show and dismiss, so size and animation
     * set on it carry over between showings.
     */
    private final PopupWindow popupWindow;

    public PopupHelper(Context context, View view) {
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                true);
        // Together with focusable, a tap outside the popup closes it; isShowing then returns
        // false, so the next show call is accepted.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
    }

    public void showDropDown(View view) {
        if (popupWindow != null && !popupWindow.isShowing()) {
            popupWindow.showAsDropDown(view);
        }
    }

    public void showAtCenter(View view) {
        if (popupWindow != null && !popupWindow.isShowing()) {
            popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        }
    }

    public void showDropDownWithOffset(View view, int xOffset, int yOffset) {
        if (popupWindow != null && !popupWindow.isShowing()) {
            popupWindow.showAsDropDown(view, xOffset, yOffset);
        }
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    /**
     * Gravity and the x/y offsets are passed to PopupWindow unchanged, with parent used only for
     * its window token.
     */
    public void showAtLocation(View parent, int gravity, int x, int y) {
        if (popupWindow != null && !popupWindow.isShowing()) {
            popupWindow.showAtLocation(parent, gravity, x, y);
        }
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Replaces the wrap-content size from the constructor; on a popup that is already showing,
     * PopupWindow applies the new size only on the next show or update call.
     */
    public void setSize(int width, int height) {
        popupWindow.setWidth(width);
        popupWindow.setHeight(height);
    }

    /**
     * As with setSize, a popup that is already on screen picks up the new animation style only
     * when it is next shown or updated.
     */
    public void setAnimationStyle(@StyleRes int style) {
        popupWindow.setAnimationStyle(style);
    }
}
