/*
 * Shrinks an activity's content view when the soft keyboard covers part of the window. attach or
 * assist builds an instance whose global layout listener, registered on the first child of
 * android.R.id.content, keeps it alive and records that view's height on the first layout. On each
 * layout it compares the visible frame with the root height and either shrinks the view or
 * restores the recorded height.
 */
package com.minevan.base.other;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class SoftInputResizer {
    private int originalHeight;
    private int statusBarHeight;
    private boolean firstLayout = true;
    private android.widget.FrameLayout.LayoutParams contentLayoutParams;
    private Activity activity;
    private View contentView;
    private int lastVisibleHeight;

    private SoftInputResizer(Activity act) {
        // getIdentifier returns 0 if this platform dimen is absent, and getDimensionPixelSize then
        // throws Resources.NotFoundException.
        int i = act.getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = act.getResources().getDimensionPixelSize(i);
        activity = act;
        contentView = ((FrameLayout) act.findViewById(android.R.id.content)).getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (firstLayout) {
                    originalHeight = contentView.getHeight();
                    firstLayout = false;
                }

                resizeContent();
            }
        });

        contentLayoutParams = (android.widget.FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    private void resizeContent() {
        int visibleHeight = computeVisibleHeight();
        // lastVisibleHeight starts at 0, so the first layout always resizes. The check also keeps
        // requestLayout from looping, because the next layout sees an unchanged height.
        if (visibleHeight != lastVisibleHeight) {
            int screenHeight = contentView.getRootView().getHeight();
            int delta = screenHeight - visibleHeight;
            // For example, a root height of 1920 and a visible height of 1100 give a delta of 820,
            // which is above 480, so on KitKat and later the height becomes 1100 plus the status
            // bar height.
            if (delta > screenHeight / 4) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    contentLayoutParams.height = screenHeight - delta + statusBarHeight;
                } else {
                    contentLayoutParams.height = screenHeight - delta;
                }
            } else {
                contentLayoutParams.height = originalHeight;
            }
            contentView.requestLayout();
            lastVisibleHeight = visibleHeight;
        }
    }

    public static void assist(Activity act) {
        new SoftInputResizer(act);
    }

    private int computeVisibleHeight() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        return r.bottom - r.top;
    }

    public static void attach(Activity act) {
        assist(act);
    }
}
