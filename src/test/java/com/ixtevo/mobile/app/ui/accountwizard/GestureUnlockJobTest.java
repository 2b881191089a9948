/*
 * Drives the gesture-lock screen through GestureUnlockManager and Robolectric. Each test asks the
 * manager to start a setup or login screen, builds GestureUnlockActivity from the intent the
 * application recorded, and feeds it touch paths through draw. The saved password is the digit
 * sequence of the touched cells, so cells 1, 2, 3, 6 are stored as "1236". The first test depends
 * on that password lasting through all of its steps: the gesture saved during setup is the one
 * later drawn to log in and to switch the lock off in the settings screen.
 */
package com.ixtevo.mobile.app.ui.accountwizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.TestBackend;
import com.ixtevo.mobile.app.ui.accountwizard.activity.WizardIndexActivity;
import com.ixtevo.mobile.app.ui.accountwizard.activity.remind.GestureUnlockActivity;
import com.ixtevo.mobile.app.ui.accountwizard.activity.remind.GestureUnlockSettingsAcy;
import com.ixtevo.mobile.backend.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 41 (gesture unlock): a gesture drawn twice is saved and opens the account wizard; drawn again it unlocks it. */
@RunWith(RobolectricTestRunner.class)
public class GestureUnlockJobTest {

    @Test
    public void gestureSetTwiceIsSavedThenUnlocks() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The screen is built from the intent the manager recorded on the application rather than
        // created bare, so it starts the way the manager starts it.
        GestureUnlockManager.getInstance().startGestureSetupWithFlag(app, true);
        Intent setupIntent = shadowOf(app).getNextStartedActivity();
        GestureUnlockActivity setup = Robolectric.buildActivity(GestureUnlockActivity.class, setupIntent).setup().get();

        // A first valid four-cell drawing is not saved yet; the screen only asks for it again,
        // which the tip text shows.
        draw(setup, 1, 2, 3, 6);
        assertEquals("请再次绘制手势密码", ((TextView) setup.findViewById(R.id.tv_tip)).getText().toString());
        // The same drawing repeated saves the digits of the touched cells and moves on to the
        // account wizard.
        draw(setup, 1, 2, 3, 6);
        assertEquals("1236", GestureUnlockManager.getInstance().getPassword(app));
        assertEquals(WizardIndexActivity.class.getName(), shadowOf(setup).getNextStartedActivity().getComponent().getClassName());

        // Login runs against the password saved just above; nothing clears it in between.
        GestureUnlockManager.getInstance().startGestureLogin(app);
        GestureUnlockActivity login = Robolectric.buildActivity(GestureUnlockActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // Three cells is a wrong gesture here, and the tip then reports four tries left, so five
        // wrong attempts are allowed in all, as the last test checks.
        draw(login, 1, 2, 3);
        assertEquals("手势密码错误，还可以再试4次", ((TextView) login.findViewById(R.id.tv_tip)).getText().toString());
        // The correct gesture finishes the login screen and opens the wizard.
        draw(login, 1, 2, 3, 6);
        assertTrue(login.isFinishing());
        assertEquals(WizardIndexActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        // the settings show the switch on (已开启); turning it off asks for the gesture, and once drawn they read 已关闭
        try (Backend backend = TestBackend.start("firefly-login/UserExtBizInfos", "{\"bizSwitch\":\"1\"}")) {
            GestureUnlockSettingsAcy settings = Robolectric.buildActivity(GestureUnlockSettingsAcy.class).setup().get();
            // The test waits for the request and then idles the main looper, so the reply reaches
            // the views before they are checked.
            TestBackend.await(backend, "firefly-login/UserExtBizInfos");
            shadowOf(Looper.getMainLooper()).idle();
            ViewGroup on = settings.findViewById(R.id.openStatus);
            assertTrue(on.isShown() && "已开启".contentEquals(((TextView) on.getChildAt(0)).getText()));
            // Turning the switch off does not flip it at once; it first starts the gesture screen
            // to confirm.
            TestBackend.tap(settings.findViewById(R.id.passwordSwitch));
            Intent off = TestBackend.nextStarted(settings);
            assertEquals(GestureUnlockActivity.class.getName(), off.getComponent().getClassName());
            // The gesture saved earlier in this test is drawn on that confirmation screen, and
            // idling afterwards lets the settings screen react to the outcome.
            draw(Robolectric.buildActivity(GestureUnlockActivity.class, off).setup().get(), 1, 2, 3, 6);
            shadowOf(Looper.getMainLooper()).idle();
            TextView closed = settings.findViewById(R.id.closeStatus);
            assertTrue(closed.isShown() && "已关闭".contentEquals(closed.getText()) && !on.isShown());
        }
    }

    @Test
    public void setupRejectsShortAndMismatchedGestures() {
        Application app = RuntimeEnvironment.getApplication();
        // Clearing first makes the final hasGesturePassword check depend only on this test's
        // drawings.
        GestureUnlockManager.getInstance().clearPassword(app);
        GestureUnlockManager.getInstance().startGestureSetupWithFlag(app, false);
        GestureUnlockActivity setup = Robolectric.buildActivity(GestureUnlockActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        TextView tip = setup.findViewById(R.id.tv_tip);

        // Fewer than four cells are refused before the repeat step is reached.
        draw(setup, 1, 2, 3);
        assertEquals("至少连接4个点，请重新绘制", tip.getText().toString());
        // A valid first drawing followed by a different valid one is a mismatch, and neither
        // drawing is saved.
        draw(setup, 1, 2, 3, 6);
        draw(setup, 1, 4, 7, 8);
        assertEquals("两次绘制不一致，请重新绘制", tip.getText().toString());
        assertFalse(GestureUnlockManager.getInstance().hasGesturePassword(app));
    }

    @Test
    public void fiveWrongGesturesDropTheSavedOne() {
        Application app = RuntimeEnvironment.getApplication();
        // The password is saved directly, which skips the setup screen.
        GestureUnlockManager.getInstance().savePassword(app, "1236");
        GestureUnlockManager.getInstance().startGestureLogin(app);
        GestureUnlockActivity login = Robolectric.buildActivity(GestureUnlockActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // Five wrong drawings use up the attempts announced after the first failure, which were
        // four left after one.
        for (int i = 0; i < 5; i++) {
            draw(login, 1, 4, 7, 8);
        }
        // Running out of attempts finishes the screen and removes the saved gesture.
        assertTrue(login.isFinishing());
        assertFalse(GestureUnlockManager.getInstance().hasGesturePassword(app));
    }

    /** Touches the cells (1..9, three to a row, each a quarter of the screen width) on the pad's line view. */
    private static void draw(GestureUnlockActivity screen, int... cells) {
        // Touches go to the first child of the gesture container, the view that tracks the drawn
        // line, not to the container itself.
        View line = ((ViewGroup) screen.findViewById(R.id.gesture_container)).getChildAt(0);
        // Each cell is a quarter of the screen width; on a screen 320 pixels wide, a cell is 80
        // pixels.
        int cell = screen.getResources().getDisplayMetrics().widthPixels / 4;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            // Cells are numbered 1 to 9 row by row, so the column is (n-1)%3 and the row is
            // (n-1)/3, and each touch lands on a cell's centre. For cell 6 with 80-pixel cells, x
            // = 2*80+40 = 200 and y = 1*80+40 = 120.
            float x = ((cells[i] - 1) % 3) * cell + cell / 2f;
            float y = ((cells[i] - 1) / 3) * cell + cell / 2f;
            // The first point is a press and every later point is a move, all stamped with the
            // same time, so one call makes one continuous stroke.
            line.dispatchTouchEvent(MotionEvent.obtain(t, t, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
            if (i == cells.length - 1) {
                // The lift is sent at the last point and ends the stroke; a one-cell call
                // therefore sends a press and a lift at the same spot.
                line.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
    }
}
