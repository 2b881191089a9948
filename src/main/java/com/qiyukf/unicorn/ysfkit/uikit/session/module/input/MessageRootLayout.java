/*
 * A root FrameLayout that works out the soft keyboard's state from its own size changes and passes
 * it to the bottom container. On each global layout, a height change larger than the status bar
 * plus navigation bar becomes a new bottom height for MessageInputPanel. When the stored height
 * changes, the bottom container and emoticon picker are resized. onLayout sets the keyboard flag
 * by comparing the bottom edge with a recorded bottom, and onMeasure hides or reshows the bottom
 * container when the height changes by more than that threshold. A configuration change resets
 * every baseline.
 */
package com.qiyukf.unicorn.ysfkit.uikit.session.module.input;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.qiyukf.unicorn.ysfkit.uikit.session.emoji.EmoticonPickerView;
import com.qiyukf.unicorn.ysfkit.unicorn.util.ScreenUtils;

public class MessageRootLayout extends FrameLayout implements ViewTreeObserver.OnGlobalLayoutListener {
    private static final String TAG = "CustomRootLayout";
    /**
     * keyboardThreshold is the sum of the two bar heights; smaller size changes are treated as bar
     * changes, not as the keyboard.
     */
    private int baseHeight, extraHeight, keyboardThreshold;
    private boolean keyboardShowing = false;
    /**
     * A value of -1 means no measure has happened yet; lastBottom and lastLayoutHeight use 0 for
     * the same purpose.
     */
    private int lastMeasuredHeight = -1;
    private int lastBottom = 0;
    private MessageBottomContainer bottomContainer;
    private EmoticonPickerView emoticonPicker;
    private int lastLayoutHeight = 0;

    public MessageRootLayout(Context context) {
        super(context);
        init();
    }

    public MessageRootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MessageRootLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MessageRootLayout(Context context, AttributeSet attrs, int defStyleAttr,
                             int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        getViewTreeObserver().addOnGlobalLayoutListener(this);

        baseHeight = ScreenUtils.getStatusBarHeight();
        extraHeight = ScreenUtils.getNavigationBarHeight();
        keyboardThreshold = baseHeight + extraHeight;
    }

    private MessageBottomContainer findBottomContainer(View view) {
        // The first container found is cached, and later calls ignore the view argument.
        if (bottomContainer == null) {
            bottomContainer = findChildOfType(MessageBottomContainer.class, view);
        }
        return bottomContainer;
    }

    private EmoticonPickerView findEmoticonPicker(View view) {
        if (this.emoticonPicker == null) {
            this.emoticonPicker = findChildOfType(EmoticonPickerView.class, view);
        }
        return this.emoticonPicker;
    }

    /**
     * Searches depth first: the view itself is tested, then its children in index order. The first
     * match is returned, or null if there is none.
     */
    private <T extends View> T findChildOfType(Class<T> clazz, View view) {
        if (clazz.isInstance(view)) {
            return clazz.cast(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T t = findChildOfType(clazz, ((ViewGroup) view).getChildAt(i));
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {

        super.onConfigurationChanged(newConfig);
        // The baselines are cleared so the next layout and measure record fresh values instead of
        // comparing against the old orientation. The bar heights are read again because they can
        // differ after the change.
        lastMeasuredHeight = -1;
        lastBottom = 0;
        lastLayoutHeight = 0;
        baseHeight = ScreenUtils.getStatusBarHeight();
        extraHeight = ScreenUtils.getNavigationBarHeight();
        keyboardThreshold = baseHeight + extraHeight;
    }

    @Override
    public void onGlobalLayout() {
        int layoutHeight = getHeight();
        // The first callback only records the height.
        if (this.lastLayoutHeight == 0) {
            this.lastLayoutHeight = layoutHeight;
            return;
        } else if (this.lastLayoutHeight == layoutHeight) {
            return;
        }

        // For example, a change from 1800 to 1100 px gives a diff of 700 px, which passes the
        // threshold, becomes the new baseline and is sent as the bottom height. Changes at or
        // below the threshold leave the baseline unchanged.
        int diff = Math.abs(this.lastLayoutHeight - layoutHeight);
        if (diff <= keyboardThreshold) {
            return;
        }
        this.lastLayoutHeight = layoutHeight;
        // Views are resized only when the stored height actually changed.
        if (MessageInputPanel.updateBottomHeight(diff)) {
            MessageBottomContainer container = findBottomContainer(this);
            if (container != null) {
                container.updateHeight();
            }
            EmoticonPickerView picker = findEmoticonPicker(this);
            if (picker != null) {
                picker.updateHeight();
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // a bottom shift that matches none of the bar heights is taken as the keyboard
        if (this.lastBottom != 0) {
            // For example, with lastBottom at 2000 and b at 1300, the diff of 700 matches no bar
            // height, so the keyboard counts as showing. When b returns to 2000, the diff is 0 and
            // it counts as hidden.
            final int diff = Math.abs(this.lastBottom - b);
            if (diff != 0 && diff != baseHeight && diff != extraHeight && diff != keyboardThreshold) {
                setKeyboardShowing(true);
            } else {
                setKeyboardShowing(false);
            }
        }

        // lastBottom only moves down the screen, and only by more than the threshold. The first
        // layout sets it when b exceeds the threshold.
        if (this.lastBottom + keyboardThreshold < b) {
            this.lastBottom = b;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (heightSize >= 0) {
            if (lastMeasuredHeight < 0) {
                lastMeasuredHeight = heightSize;
            } else {
                // A positive diff means the height shrank. Shrinking past the threshold marks the
                // container hidden, which takes effect at its next measure. Growing past it shows
                // the container only if the keyboard flag is still set from the last layout.
                int diff = lastMeasuredHeight - heightSize;
                lastMeasuredHeight = heightSize;
                if (diff != 0) {
                    MessageBottomContainer container = findBottomContainer(this);
                    if (container != null) {
                        if (diff > keyboardThreshold) {
                            container.setHide(true);
                        } else if (diff < -keyboardThreshold) {
                            if (keyboardShowing) {
                                container.showContainer();
                            }
                        }
                    }
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * The flag is copied to the container, where it blocks setVisibility(VISIBLE).
     */
    protected void setKeyboardShowing(boolean keyboardShowing) {
        this.keyboardShowing = keyboardShowing;
        MessageBottomContainer container = findBottomContainer(this);
        if (container != null) {
            container.setKeyboardShowing(keyboardShowing);
        }
    }
}
