/*
 * Robolectric tests for two widgets: the top bar, whose back and right buttons report taps through
 * a TopBarCallbacks object, and CustomPopupWindow, whose builder sets how much the screen dims and
 * a dismiss listener. Each test builds a plain Activity with the app theme and attaches or shows
 * the widget. It then taps or dismisses it and checks the order of the recorded callbacks and the
 * state of the activity window.
 */
package com.ixtevo.mobile.app.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.TestBackend;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.ixtevo.mobile.app.widget.view.TopBarCallbacks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TopBarAndPopupTest {
    private Activity activity;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so it has a window whose
        // attributes the popup test reads later.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
    }

    @Test
    public void backClosesTheScreenUnlessTheCallbackKeepsIt_rightActionReachesTheCallback() {
        TopBar bar = new TopBar(activity);
        activity.setContentView(bar);
        List<String> calls = new ArrayList<>();
        bar.setTopBarCallback(new TopBarCallbacks() {
            @Override
            public Boolean shouldIntercept(View v) {
                calls.add("back");
                // Returning false is what keeps the activity from finishing on the back tap below.
                return false;
            }

            @Override
            public void onRightClick(View v) {
                calls.add("right");
            }

            @Override
            public void onViewHidden(View v) {
                calls.add("hidden");
            }
        });
        // The right view gets a label before the tap. The expected list puts "hidden" after
        // "right", so one tap on the right view reports onRightClick and then onViewHidden.
        bar.setTv_rightContent("编辑");
        TestBackend.tap(bar.getBtn_left());
        assertFalse(activity.isFinishing());
        TestBackend.tap(bar.getTv_right());
        assertEquals(Arrays.asList("back", "right", "hidden"), calls);

        // With no callback set, the same back tap finishes the activity.
        bar.setTopBarCallback(null);
        TestBackend.tap(bar.getBtn_left());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void popupDimsTheScreenWhileShownAndRestoresItOnDismiss() {
        List<String> dismissed = new ArrayList<>();
        // -1 and -2 are the platform's MATCH_PARENT and WRAP_CONTENT values, so the popup fills
        // the width and wraps its content's height.
        CustomPopupWindow popup = new CustomPopupWindow.Builder(activity)
                .setView(new TextView(activity))
                .size(-1, -2)
                .setBackgroundAlpha(0.7f)
                .setOnDismissListener(() -> dismissed.add("dismissed"))
                .create()
                .showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        assertTrue(popup.getPopupWindow().isShowing());
        // While the popup shows, the builder's 0.7 alpha sits in the activity window's attributes;
        // the 0.001 delta absorbs float rounding.
        assertEquals(0.7f, activity.getWindow().getAttributes().alpha, 0.001f);

        popup.dismissPopup();
        assertFalse(popup.getPopupWindow().isShowing());
        // Dismissing puts the window alpha back to 1 and fires the listener exactly once.
        assertEquals(1f, activity.getWindow().getAttributes().alpha, 0.001f);
        assertEquals(1, dismissed.size());
    }
}
