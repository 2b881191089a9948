/*
 * Wraps a content view in a BubbleLayout and places the dialog window by gravity when it is shown.
 * The layout and content can be supplied beforehand. show builds a default bubble when none was
 * given and adds the content only if it has no parent. It sets the dialog's content only once, so
 * repeated show calls reuse the same views. The position chooses only the window's gravity and
 * does not change where BubbleLayout draws its arrow.
 */
package com.minevan.base.dialog.bubble;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

/**
 * A dialog showing its content inside a BubbleLayout, placed at the top, bottom, left or right of
 * the screen.
 */
public class BubbleDialog extends Dialog {

    public enum Position {
        LEFT, TOP, RIGHT, BOTTOM
    }

    private final Activity mActivity;
    private BubbleLayout bubbleLayout;
    private View contentView;
    /**
     * Stays BOTTOM unless setPosition is called before show.
     */
    private Position position = Position.BOTTOM;

    public BubbleDialog(Context context) {
        super(context);
        // Has to come before any content is set, which show does later.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Null when the dialog is built from a context that is not an activity.
        mActivity = context instanceof Activity ? (Activity) context : null;
    }

    public Activity getmActivity() {
        return mActivity;
    }

    public void setPosition(Position position) {
        this.position = position;
    }

    /**
     * No dimmed or coloured window behind the bubble.
     */
    public void setTransParentBackground() {
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // A dim amount of 0 removes the darkening behind the dialog.
            window.setDimAmount(0f);
        }
    }

    public void setBubbleLayout(BubbleLayout bubbleLayout) {
        this.bubbleLayout = bubbleLayout;
    }

    public void setBubbleContentView(View view) {
        this.contentView = view;
    }

    @Override
    public void show() {
        if (bubbleLayout == null) {
            bubbleLayout = new BubbleLayout(getContext());
        }
        // A content view that already has a parent, including this bubble after an earlier show,
        // is not added again.
        if (contentView != null && contentView.getParent() == null) {
            bubbleLayout.addView(contentView);
        }
        // Once set as the content, the layout has a parent, so later shows skip this step.
        if (bubbleLayout.getParent() == null) {
            setContentView(bubbleLayout);
        }
        Window window = getWindow();
        if (window != null) {
            switch (position) {
                case TOP:
                    window.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                    break;
                case LEFT:
                    window.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                    break;
                case RIGHT:
                    window.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                    break;
                // BOTTOM lands here, as does the default position.
                default:
                    window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                    break;
            }
        }
        super.show();
    }
}
