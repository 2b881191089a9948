/*
 * Link handling for a TextView that never shows a text selection and sends taps outside links to
 * the parent view. Selection is cleared when the method is initialized and when the view takes
 * focus, arbitrary selection is disabled, and the key-movement hooks report keys as unhandled.
 * Each touch first goes to LinkMovementMethod. If that returns false on an up event, the parent's
 * performClick runs instead, so a row containing the text can still react to a tap.
 */
package com.ixtevo.mobile.app.widget.view;

import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

/**
 * The difference between NoSelectLinkMovementMethod and LinkMovementMethod:<br>
 * <li>User cannot select text;
 * <li>Clicking area that's not clickable will trigger the parent view's onClick event
 */
public class NoSelectLinkMovementMethod extends LinkMovementMethod {
    private static NoSelectLinkMovementMethod instance;

    public static NoSelectLinkMovementMethod getInstance() {
        if (instance == null) {
            instance = new NoSelectLinkMovementMethod();
        }
        return instance;
    }

    @Override
    public void initialize(TextView widget, Spannable text) {
        super.initialize(widget, text);
        // Runs after the base set-up so that no selection is left in the text.
        Selection.removeSelection(text);
    }

    @Override
    public void onTakeFocus(TextView view, Spannable text, int dir) {
        // Does not call the base implementation, so gaining focus from any direction leaves no
        // selection or cursor.
        Selection.removeSelection(text);
    }

    @Override
    public boolean canSelectArbitrarily() {
        return false;
    }

    @Override
    protected boolean handleMovementKey(TextView widget, Spannable buffer, int keyCode, int movementMetaState, KeyEvent event) {
        // Returning false leaves arrow and other movement keys unconsumed, so they fall back to
        // default key handling such as focus moves.
        return false;
    }

    @Override
    protected boolean up(TextView widget, Spannable buffer) {
        return false;
    }

    @Override
    protected boolean down(TextView widget, Spannable buffer) {
        return false;
    }


    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        // True when the base class handled the touch, typically because a link lay under it.
        boolean inSpan = super.onTouchEvent(widget, buffer, event);

        if (!inSpan) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                ViewParent parent = widget.getParent();
                // Only a ViewGroup parent is clicked; any other parent type gets nothing and the
                // touch reports false.
                if (parent instanceof ViewGroup) {
                    return ((ViewGroup) parent).performClick();
                }
            }
        }
        return inSpan;
    }
}
