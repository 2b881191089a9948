/*
 * Lets touches reach link handling only when they land on a PlainLinkSpan. On down and up events
 * the touch point is mapped to a character offset in the text layout; if no PlainLinkSpan covers
 * that offset the method returns false, so the touch falls through to the TextView's own handling.
 * Otherwise, and for every other action, LinkMovementMethod handles the event. One shared instance
 * is created lazily by getInstance.
 */
package com.ixtevo.mobile.app.widget.view;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

import com.minevan.base.util.PlainLinkSpan;

/**
 * 使‘自定义’链接span(即PlainLinkSpan)支持点击并防止选择时导致点击事件的响应
 */
public class ClickSpanMovementMethod extends LinkMovementMethod {

    private static ClickSpanMovementMethod instance;

    private ClickSpanMovementMethod() {}

    public static ClickSpanMovementMethod getInstance() {
        if (instance == null) {
            instance = new ClickSpanMovementMethod();
        }
        return instance;
    }


    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {

        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Converts view coordinates to layout coordinates: padding is removed and scroll is
            // added, so text scrolled out of view still maps to the right line and offset.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int offset = layout.getOffsetForHorizontal(line, x);

            // getSpans with equal start and end returns the spans that cover that single position.
            if (buffer.getSpans(offset, offset, PlainLinkSpan.class).length == 0) {
                return false;
            }
        }


        // Move, cancel and other actions skip the span check and always go to the base class.
        return super.onTouchEvent(widget, buffer, event);
    }

}
