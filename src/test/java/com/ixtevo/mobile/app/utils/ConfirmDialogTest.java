/*
 * Robolectric tests for DialogUtils.showConfirmDialog on a plain Activity, run under a bare
 * Application so the app's own Application class is not created. The first test records listener
 * calls in order to show that cancel dismisses while confirm only calls back. The second closes a
 * dialog with back, destroys its screen, then shows another on a new screen and expects a
 * different dialog object. DialogUtils.dismissDialog closes the dialog still open at the end of a
 * test.
 */
package com.ixtevo.mobile.app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;

import com.ixtevo.mobile.app.TestBackend;
import com.minevan.base.dialog.CommonDialog2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The app's confirm dialog: cancel closes it and tells the caller, confirm is left to the caller. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfirmDialogTest {

    @Test
    public void cancelClosesAndReportsConfirmOnlyReports() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // calls keeps the order of callbacks across both dialogs, so the final check proves cancel
        // came first and nothing else fired.
        final List<String> calls = new ArrayList<>();
        DialogUtils.ConfirmCancelListener listener = new DialogUtils.ConfirmCancelListener() {
            @Override
            public void onConfirmListener() {
                calls.add("confirm");
            }

            @Override
            public void onCancelListener() {
                calls.add("cancel");
            }
        };

        DialogUtils.showConfirmDialog(activity, "删除", "确定删除吗？", "确定", "取消", false, false, listener);
        // getLatestDialog returns the dialog just shown, cast to CommonDialog2 to reach cancelView
        // and confirmView.
        CommonDialog2 dialog = (CommonDialog2) ShadowDialog.getLatestDialog();
        TestBackend.tap(dialog.cancelView);
        assertFalse(dialog.isShowing());

        DialogUtils.showConfirmDialog(activity, "删除", "确定删除吗？", "确定", "取消", false, false, listener);
        dialog = (CommonDialog2) ShadowDialog.getLatestDialog();
        TestBackend.tap(dialog.confirmView);
        // Confirm leaves the dialog open; closing it is left to the caller, done here by
        // dismissDialog.
        assertTrue(dialog.isShowing());
        assertEquals("[cancel, confirm]", calls.toString());
        DialogUtils.dismissDialog();
        assertFalse(dialog.isShowing());
    }

    /** A dialog closed by back on a screen that then closes is not shown again on the next screen. */
    @Test
    public void dialogClosedByBackIsNotReusedOnTheNextScreen() {
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        DialogUtils.showConfirmDialog(first.get(), "提示", "确定吗？", "确定", "取消", false, true, () -> { });
        Dialog closed = ShadowDialog.getLatestDialog();
        // Back closes this dialog, and idling lets the dismissal finish before the activity is
        // destroyed.
        closed.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        first.pause().stop().destroy();

        Activity next = Robolectric.buildActivity(Activity.class).setup().get();
        DialogUtils.showConfirmDialog(next, "提示", "确定吗？", "确定", "取消", false, true, () -> { });
        // A new dialog must be built for the new screen instead of reusing the one tied to the
        // destroyed activity.
        assertNotSame(closed, ShadowDialog.getLatestDialog());
        DialogUtils.dismissDialog();
    }
}
