/*
 * Drives the team-creation screen under Robolectric through its one rule and its result. The
 * screen opens with a member count of 5 and shows it in a sentence. A save tap with an empty name
 * is refused with exactly one toast, and the screen stays open. After a name and an introduction
 * are typed, a second save finishes the screen with RESULT_OK and hands both strings back as
 * extras. The click throttle is cleared before each tap so that neither tap is dropped.
 */
package com.ixtevo.mobile.app.ui.casecenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.TestBackend;
import com.ixtevo.mobile.app.ui.casecenter.activity.CreateTeamActivity;
import com.minevan.base.app.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 25 (teams): the case's group needs a name; the name and introduction go back to the case. */
@RunWith(RobolectricTestRunner.class)
public class CreateTeamActivityTest {

    @Test
    public void teamNeedsANameThenReturnsIt() throws Exception {
        // Clears the throttle before the first tap, so a tap left over from an earlier test cannot
        // swallow this one.
        TestBackend.enableClicks();
        AppConfig.setContext(RuntimeEnvironment.getApplication()); // the Application class is still pending
        // The count travels as the int extra teamsMemberCount; with 5, the label must read exactly
        // 案件参与人员共5人将加入群聊.
        Intent intent = new Intent().putExtra("teamsMemberCount", 5);
        Activity screen = Robolectric.buildActivity(CreateTeamActivity.class, intent).setup().get();
        assertEquals("案件参与人员共5人将加入群聊", ((TextView) screen.findViewById(R.id.teamsMemberCount)).getText().toString());

        // The right title word is the save action; with the name field still empty, nothing may be
        // returned yet.
        TestBackend.tap(screen.findViewById(R.id.tv_title_right));
        assertFalse(screen.isFinishing());
        assertEquals(1, ShadowToast.shownToastCount()); // "请填写群名称"

        ((EditText) screen.findViewById(R.id.teamName)).setText("张三案团队");
        ((EditText) screen.findViewById(R.id.teamIntroduce)).setText("执行阶段");
        TestBackend.enableClicks(); // taps closer than the click throttle are dropped
        TestBackend.tap(screen.findViewById(R.id.tv_title_right));

        // Both the name and the introduction come back in the result intent under the same keys as
        // the screen's fields, teamName and teamIntroduce.
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("张三案团队", shadowOf(screen).getResultIntent().getStringExtra("teamName"));
        assertEquals("执行阶段", shadowOf(screen).getResultIntent().getStringExtra("teamIntroduce"));
    }
}
