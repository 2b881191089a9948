/*
 * A FrameLayout that, after its normal detach work, passes its own detachment from the window to
 * one registered BaseMessageViewHolder by calling onDetached. A later setDetachListener call
 * replaces the earlier holder, and with none set the detach adds nothing.
 */
package com.qiyukf.unicorn.ysfkit.uikit.session.viewholder;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MsgContainerLayout extends FrameLayout {

    /**
     * Null until setDetachListener is called; only one holder is held at a time.
     */
    private BaseMessageViewHolder detachListener = null;

    public MsgContainerLayout(Context context) {
        super(context);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (detachListener != null) {
            detachListener.onDetached();
        }
    }

    public void setDetachListener(BaseMessageViewHolder detachListener) {
        this.detachListener = detachListener;
    }

    public MsgContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MsgContainerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * FrameLayout gained this four-argument constructor at API 21, which the annotation records.
     */
    @TargetApi(21)
    public MsgContainerLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
