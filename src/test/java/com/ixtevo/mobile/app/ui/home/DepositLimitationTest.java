/*
 * Checks that confirming a typed date on the two deposit-time screens finishes each one with
 * RESULT_OK and a result intent. That intent carries the date unchanged and a period in years for
 * the kind of case. setDate builds a screen, types the date and taps confirm, and the test reads
 * the result back through Robolectric's shadow of the finished activity.
 */
package com.ixtevo.mobile.app.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.TestBackend;
import com.ixtevo.mobile.app.ui.home.activity.oldcasedeposit.SetDepositTime1Activity;
import com.ixtevo.mobile.app.ui.home.activity.oldcasedeposit.SetDepositTimeActivity;
import com.minevan.base.app.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 11 (case deposit): the limitation date set from a deposit's detail goes back with the
 * period of its kind of case: two years for an enforcement case, three for a lawsuit.
 */
@RunWith(RobolectricTestRunner.class)
public class DepositLimitationTest {

    /**
     * Builds and sets up the given screen, fills et_date and taps tv_confirm. It returns the
     * activity so the caller can read its finishing state and result. The context is set first so
     * it is in place before the activity's setup runs.
     */
    private static Activity setDate(Class<? extends Activity> screen, String date) {
        AppConfig.setContext(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        ((EditText) activity.findViewById(R.id.et_date)).setText(date);
        TestBackend.tap(activity.findViewById(R.id.tv_confirm));
        return activity;
    }

    @Test
    public void limitationGoesBackWithThePeriodOfTheCase() {
        Activity enforcement = setDate(SetDepositTimeActivity.class, "2026-03-01");
        assertTrue(enforcement.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(enforcement).getResultCode());
        Intent result = shadowOf(enforcement).getResultIntent();
        assertEquals("2026-03-01", result.getStringExtra("date"));
        // The default of -1 makes a missing timeLong extra fail the check rather than pass as
        // zero.
        assertEquals(2, result.getIntExtra("timeLong", -1));

        // Same date on the lawsuit screen, so only the period can differ: 3 here against 2 for
        // enforcement.
        Activity lawsuit = setDate(SetDepositTime1Activity.class, "2026-03-01");
        assertEquals(3, shadowOf(lawsuit).getResultIntent().getIntExtra("timeLong", -1));
    }
}
