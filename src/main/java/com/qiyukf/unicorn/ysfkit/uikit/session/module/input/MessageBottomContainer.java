/*
 * A FrameLayout for the bottom panel whose height follows MessageInputPanel.getValidBottomHeight.
 * Two flags set from outside control its visibility. The hidden flag makes it GONE and zero-sized
 * at its next measure. The keyboard flag makes it ignore setVisibility(VISIBLE), and showContainer
 * skips that check.
 */
package com.qiyukf.unicorn.ysfkit.uikit.session.module.input;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class MessageBottomContainer extends FrameLayout {

    private static final String TAG = "CustomBottomContainer";

    /**
     * While this is true, setVisibility(VISIBLE) is ignored unless the view is already visible.
     */
    private boolean keyboardShowing = false;

    /**
     * Set through setHide and cleared by any setVisibility(VISIBLE) call, even one the keyboard
     * check then rejects.
     */
    private boolean hidden = false;

    public MessageBottomContainer(Context context) {
        super(context);
        initialize();
    }

    public MessageBottomContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public MessageBottomContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MessageBottomContainer(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize();
    }

    private void initialize() {
        updateHeight();
    }

    /**
     * Returns early in the layout editor or when the height already matches. Otherwise it posts
     * the change to the view's queue. During construction getHeight is still 0, which never equals
     * the clamped height, so a resize is posted there.
     */
    public void updateHeight() {
        if (isInEditMode()) {
            return;
        }
        if (getHeight() == MessageInputPanel.getValidBottomHeight()) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams params = getLayoutParams();
                // If the runnable runs before a parent has assigned layout params, full-width
                // params with the panel height are created.
                if (params == null) {
                    params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, MessageInputPanel.getValidBottomHeight());
                } else {
                    params.height = MessageInputPanel.getValidBottomHeight();
                }
                setLayoutParams(params);
            }
        });
    }

    public void showContainer() {
        // Calls the superclass directly, skipping the keyboard check; the hidden flag is left
        // unchanged.
        super.setVisibility(VISIBLE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // When hidden, the view sets itself GONE through its own setVisibility and measures as 0
        // by 0, whatever spec the parent passed.
        if (hidden) {
            setVisibility(GONE);
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setHide(boolean hide) {
        hidden = hide;
    }

    public void setKeyboardShowing(boolean keyboardShowing) {
        this.keyboardShowing = keyboardShowing;
    }

    @Override
    public void setVisibility(int visibility) {
        if (visibility == VISIBLE) {
            hidden = false;
        }
        // Repeating the current visibility does nothing more than clear hidden.
        if (visibility == getVisibility()) {
            return;
        }

        if (keyboardShowing && visibility == VISIBLE) {
            return;
        }
        super.setVisibility(visibility);
    }
}
